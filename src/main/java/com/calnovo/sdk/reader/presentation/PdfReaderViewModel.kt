package com.calnovo.sdk.reader.presentation

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calnovo.sdk.base.domain.model.IssueInformation
import com.calnovo.sdk.bookmarks.data.network.model.PdfBookmark
import com.calnovo.sdk.bookmarks.domain.BookmarkInteractor
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * The state of the PDF reader's page and bars. Bookmarks are stored through the SDK's
 * [BookmarkInteractor].
 */
class PdfReaderViewModel(
    val issueInformation: IssueInformation?,
    startPage: Int,
    val isBookmarkEnabled: Boolean,
    private val bookmarkInteractor: BookmarkInteractor,
) : ViewModel() {

    enum class Action { TOC, TEXT_TOOLS, TEXT_MODE }

    private val actionChannel = Channel<Action>(Channel.UNLIMITED)
    val actions = actionChannel.receiveAsFlow()

    var currentPage by mutableIntStateOf(startPage)
        private set
    var showBars by mutableStateOf(true)
        private set
    var currentPageBookmarked by mutableStateOf(false)
        private set

    /** Raised when a bookmark is added or removed, so the animation plays once. */
    var bookmarkAnimation by mutableStateOf(false)

    val pagesCount get() = issueInformation?.pagesCount ?: 0

    init {
        goToPage(startPage)
    }

    fun goToPage(pageIndex: Int) {
        currentPage = pageIndex
        currentPageBookmarked = bookmarkOf(pageIndex) != null
    }

    fun toggleBars() {
        showBars = !showBars
    }

    fun toggleBookmark() {
        val issue = issueInformation ?: return
        val page = currentPage
        viewModelScope.launch {
            val bookmark = bookmarkOf(page)
            if (bookmark != null) {
                bookmarkInteractor.deletePdfBookmarks(listOf(bookmark))
            } else {
                bookmarkInteractor.addPdfBookmark(issue.publicationId, issue.issueId, page)
            }
            if (page == currentPage) currentPageBookmarked = bookmark == null
            bookmarkAnimation = true
        }
    }

    fun openToc() {
        actionChannel.trySend(Action.TOC)
    }

    fun openTextToolsDialog() {
        actionChannel.trySend(Action.TEXT_TOOLS)
    }

    fun navigateToTextMode() {
        actionChannel.trySend(Action.TEXT_MODE)
    }

    private fun bookmarkOf(pageIndex: Int): PdfBookmark? = bookmarkInteractor.getPdfBookmarks()
        .firstOrNull { it.issueId == issueInformation?.issueId && it.pageIndex == pageIndex }
}
