/*
 * Holds the PDF reader's Compose state, so composables reading it redraw when it changes. The
 * issue and start page are read from the SavedStateHandle under SdkNavigator's extra keys. Each
 * page move re-reads that page's bookmark, and toggleBookmark adds or deletes it through
 * PdfReaderInteractor. Requests that need the activity, the table of contents and text tools, go
 * out on a channel that PdfReaderActivity collects.
 */
package com.calnovo.sdk.reader.presentation

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calnovo.core.presentation.coroutine.CoroutineDispatchers
import com.calnovo.sdk.CalnovoPro
import com.calnovo.sdk.CalnovoProPreferences
import com.calnovo.sdk.base.domain.model.IssueInformation
import com.calnovo.sdk.base.navigator.SdkNavigator
import com.calnovo.sdk.base.presentation.events.EventManager
import com.calnovo.sdk.configuration.domain.UserRepository
import com.calnovo.sdk.pdfpassword.domain.PdfPasswordRepository
import com.calnovo.sdk.reader.domain.PdfReaderInteractor
import com.calnovo.sdk.reader.domain.analytics.ReaderAnalytics
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * The state of the PDF reader's page and bars, for the issue and the page SdkNavigator opened the
 * reader with. Bookmarks are stored through the SDK's bookmarks.
 */
@HiltViewModel
class PdfReaderViewModel @Inject constructor(
    private val context: Context,
    savedStateHandle: SavedStateHandle,
    private val pdfReaderInteractor: PdfReaderInteractor,
    private val userRepository: UserRepository,
    private val pdfPasswordRepository: PdfPasswordRepository,
    private val sdkNavigator: SdkNavigator,
    private val readerAnalytics: ReaderAnalytics,
    private val eventManager: EventManager,
    private val calnovoProPreferences: CalnovoProPreferences,
    private val coroutineDispatchers: CoroutineDispatchers,
) : ViewModel() {

    /**
     * Null when no issue was passed; the bookmark and navigation calls then do nothing, and
     * pagesCount is 0.
     */
    val issueInformation: IssueInformation? = savedStateHandle[SdkNavigator.EXTRA_ISSUE_INFORMATION]
    val isBookmarkEnabled = CalnovoPro.configuration.isBookmarkEnabled
    val isThumbnailsNavigationEnabled = userRepository.isThumbnailsNavigationEnabled

    enum class Action { TOC, TEXT_TOOLS }

    /**
     * With UNLIMITED capacity trySend does not drop actions, and actions sent before the activity
     * starts collecting wait in the buffer.
     */
    private val actionChannel = Channel<Action>(Channel.UNLIMITED)
    val actions = actionChannel.receiveAsFlow()

    var currentPage by mutableIntStateOf(savedStateHandle[SdkNavigator.EXTRA_PAGE_INDEX] ?: 0)
        private set
    var showBars by mutableStateOf(true)
        private set
    var currentPageBookmarked by mutableStateOf(false)
        private set

    /** Raised when a bookmark is added or removed, so the animation plays once. */
    var bookmarkAnimation by mutableStateOf(false)

    val pagesCount get() = issueInformation?.pagesCount ?: 0

    /**
     * Runs once per view model, so a recreated activity neither reports the issue again nor loses
     * its page.
     */
    init {
        goToPage(currentPage)
        issueInformation?.let(readerAnalytics::trackIssueOpened)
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
        // The page is captured, so a toggle always changes the page that was shown when tapped;
        // the flag is only updated if the reader is still on that page.
        val page = currentPage
        viewModelScope.launch {
            val bookmark = bookmarkOf(page)
            if (bookmark != null) {
                pdfReaderInteractor.deletePdfBookmark(bookmark)
            } else {
                pdfReaderInteractor.addPdfBookmark(issue.publicationId, issue.issueId, page)
            }
            // No bookmark before means one was just added.
            if (page == currentPage) currentPageBookmarked = bookmark == null
            // PdfReaderBookmarkAnimation sets this back to false after 800 ms.
            bookmarkAnimation = true
        }
    }

    fun openToc() {
        actionChannel.trySend(Action.TOC)
    }

    fun openTextToolsDialog() {
        actionChannel.trySend(Action.TEXT_TOOLS)
    }

    /** The issue's text, from the first story of the current page on. */
    fun navigateToTextMode() {
        issueInformation?.let { sdkNavigator.openText(it, currentPage) }
    }

    fun openStory(storyId: Int) {
        issueInformation?.let { sdkNavigator.openIssue(it, storyId = storyId) }
    }

    /**
     * Null when there is no issue or the page has no bookmark.
     */
    private fun bookmarkOf(pageIndex: Int) = issueInformation?.let { pdfReaderInteractor.getPdfBookmark(it.issueId, pageIndex) }
}
