package com.calnovo.app.archive.presentation.viewmodel

import android.app.Application
import android.content.Context
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calnovo.app.base.presentation.viewmodel.SnackbarViewModel
import com.calnovo.app.issue.main.navigator.IssueListNavigator
import com.calnovo.app.library.data.LibraryItemsRepository
import com.calnovo.app.library.domain.ArchiveInteractor
import com.calnovo.app.library.domain.LibraryIssuesInteractor
import com.calnovo.app.library.presentation.model.IssueItem
import com.calnovo.app.library.presentation.model.LibraryItem
import com.calnovo.app.library.presentation.model.LibrarySelectedItem
import com.calnovo.app.library.presentation.model.LibrarySortOption
import com.calnovo.app.library.presentation.viewmodel.LibraryEvent
import com.calnovo.app.reader.domain.interactor.CalnovoSdkInteractor
import com.calnovo.core.R as CoreR
import com.calnovo.core.domain.exception.CalnovoErrorType
import com.calnovo.core.presentation.coroutine.CoroutineDispatchers
import com.calnovo.core.presentation.coroutine.isConnectionException
import com.calnovo.core.presentation.coroutine.isServerException
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import library.LibraryAnalytics

/**
 * The archived issues of the library, searched by [query]; an issue opens in the reader or, from
 * its sheet, at its article list.
 */
class ArchiveViewModel @Inject constructor(
    context: Context,
    archiveInteractor: ArchiveInteractor,
    private val calnovoSdkInteractor: CalnovoSdkInteractor,
    private val issueListNavigator: IssueListNavigator,
    libraryAnalytics: LibraryAnalytics,
    libraryIssuesInteractor: LibraryIssuesInteractor,
    private val libraryItemsRepository: LibraryItemsRepository,
    private val dispatchers: CoroutineDispatchers
) : ViewModel(), SnackbarViewModel {

    var state: ArchiveState by mutableStateOf(ArchiveState.Loading)
        private set
    var query: String? by mutableStateOf(null)
        private set
    var selectedIssue: IssueItem? by mutableStateOf(null)
        private set
    var isLoading by mutableStateOf(false)
        private set
    var dialogs: List<LibraryEvent> by mutableStateOf(listOf())
        private set

    override val application = context.applicationContext as Application
    override var snackbarState = SnackbarHostState()

    private var contentJob: Job? = null

    init {
        reload()
    }

    fun reload() {
        state = ArchiveState.Loading
        viewModelScope.launch {
            runCatching { libraryItemsRepository.refreshLibraryItems() }
                .onSuccess { showContent() }
                .onFailure {
                    state = if (it.isConnectionException()) ArchiveState.NetworkError else ArchiveState.UnexpectedError
                }
        }
    }

    /** A null [text] leaves search, showing every archived issue again. */
    fun search(text: String?) {
        query = text
        if (state is ArchiveState.Content) showContent()
    }

    private fun showContent() {
        contentJob?.cancel()
        contentJob = libraryItemsRepository.getIssuesFlowSortedBy(
            { (it as IssueItem).isArchived }, LibrarySortOption.SortByPublishDate, query.orEmpty()
        ).onEach { cards -> state = ArchiveState.Content(cards.map { it.issueItem }) }.launchIn(viewModelScope)
    }

    fun onIssueClick(issue: IssueItem) {
        isLoading = true
        viewModelScope.launch {
            runCatching { calnovoSdkInteractor.openReader(issue.publicationId, issue.issueId, issue.isCheckout()) }
                .onFailure { throwable ->
                    when {
                        throwable is CalnovoErrorType.MobileDataDownloadNotAllowed ->
                            dialogs = dialogs + LibraryEvent.ForbiddenDownload(setOf(LibrarySelectedItem(issue.issueId)))
                        throwable.isConnectionException() || throwable.isServerException() ->
                            showSnackbarWithRetry(CoreR.string.network_error, { onIssueClick(issue) })
                        else -> showSnackbarWithRetry(CoreR.string.unexpected_error, { onIssueClick(issue) })
                    }
                }
            isLoading = false
        }
    }

    fun onMoreOptionsClick(issue: IssueItem) {
        selectedIssue = issue
    }

    fun onDismissRequest() {
        selectedIssue = null
    }

    fun onReadIssueClick(issue: IssueItem) {
        selectedIssue = null
        onIssueClick(issue)
    }

    fun onViewTocClick(issue: IssueItem) {
        selectedIssue = null
        issueListNavigator.navigateToTocList(issue.issueId, issue.publicationId, "IssueTOC-Archive")
    }

    fun confirmDialogShown(dialog: LibraryEvent) {
        dialogs = dialogs.filter { it.uuid != dialog.uuid }
    }

    fun cancelIssues(items: Set<LibraryItem>) {
        items.forEach { viewModelScope.launch { calnovoSdkInteractor.cancelDownload(it.issueId) } }
    }
}
