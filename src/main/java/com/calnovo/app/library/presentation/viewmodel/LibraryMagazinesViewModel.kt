/*
 * Drives the library screen. It holds Compose state for the tabs, sort option, search query, edit
 * mode and selection, the loading flag and a queue of pending dialogs. Items reach the screen as
 * flows from LibraryItemsRepository. User actions call an interactor, the reader SDK interactor or
 * a navigator, then patch the repository's cached state so cards update without a full reload. A
 * sync pipeline started in init runs on login changes and on explicit sync requests, and it
 * reloads items after each successful sync. An inner DownloadListener, registered in init and
 * unregistered in onCleared, writes SDK download progress and state back into the repository.
 */
package com.calnovo.app.library.presentation.viewmodel

import android.app.Application
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calnovo.app.R
import com.calnovo.app.base.presentation.tutorial.TutorialAnalytics
import com.calnovo.app.base.presentation.tutorial.TutorialRepository
import com.calnovo.app.base.presentation.viewmodel.SnackbarViewModel
import com.calnovo.app.issue.main.navigator.IssueListNavigator
import com.calnovo.app.issue.main.navigator.IssueNavigator
import com.calnovo.app.library.data.LibraryItemsRepository
import com.calnovo.app.library.domain.ArchiveInteractor
import com.calnovo.app.library.domain.LibraryBookmarksInteractor
import com.calnovo.app.library.domain.LibraryIssuesInteractor
import com.calnovo.app.library.domain.LibraryRenewSubscriptionInteractor
import com.calnovo.app.library.domain.SyncLibraryInteractor
import com.calnovo.app.library.navigator.LibraryNavigator
import com.calnovo.app.library.presentation.components.LibraryTutorialKeys
import com.calnovo.app.library.presentation.components.RevealState
import com.calnovo.app.library.presentation.model.BookmarkItem
import com.calnovo.app.library.presentation.model.BookmarkListViewItem
import com.calnovo.app.library.presentation.model.BookmarkViewItem
import com.calnovo.app.library.presentation.model.DownloadStatus
import com.calnovo.app.library.presentation.model.IssueCardViewItem
import com.calnovo.app.library.presentation.model.IssueItem
import com.calnovo.app.library.presentation.model.IssueViewItem
import com.calnovo.app.library.presentation.model.LibraryItem
import com.calnovo.app.library.presentation.model.LibrarySelectedItem
import com.calnovo.app.library.presentation.model.LibrarySortOption
import com.calnovo.app.library.presentation.model.LibraryTabId
import com.calnovo.app.library.presentation.model.LibraryViewItem
import com.calnovo.app.library.presentation.model.PublicationViewItem
import com.calnovo.app.reader.domain.interactor.CalnovoSdkInteractor
import com.calnovo.core.R as CoreR
import com.calnovo.core.domain.exception.CalnovoErrorType
import com.calnovo.core.presentation.coroutine.CoroutineDispatchers
import com.calnovo.core.presentation.coroutine.isConnectionException
import com.calnovo.core.presentation.coroutine.isServerException
import com.calnovo.sdk.downloader.presentation.DownloaderListener
import configuration.ConfigurationRepository
import androidx.compose.material.SnackbarHostState
import home.HomeNavigator
import model.Issue
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import push.PushNotificationManager
import magazineprofile.MagazineProfileAnalytics
import sync.SyncResult
import timber.log.Timber
import analytics.Analytics
import user.UserManagerRepository
import javax.inject.Inject

@Suppress("TooManyFunctions")
class LibraryMagazinesViewModel @Inject constructor(
    override val application: Application,
    private val savedStateHandle: SavedStateHandle,
    private val userManagerRepository: UserManagerRepository,
    private val syncLibraryInteractor: SyncLibraryInteractor,
    private val libraryItemsRepository: LibraryItemsRepository,
    private val issuesInteractor: LibraryIssuesInteractor,
    private val calnovoSdkInteractor: CalnovoSdkInteractor,
    private val archiveInteractor: ArchiveInteractor,
    private val bookmarksInteractor: LibraryBookmarksInteractor,
    private val libraryRenewSubscriptionInteractor: LibraryRenewSubscriptionInteractor,
    private val pushNotificationManager: PushNotificationManager,
    val analytics: Analytics,
    private val magazineProfileAnalytics: MagazineProfileAnalytics,
    private val homeNavigator: HomeNavigator,
    private val libraryNavigator: LibraryNavigator,
    private val issueNavigator: IssueNavigator,
    private val issueListNavigator: IssueListNavigator,
    private val configurationRepository: ConfigurationRepository,
    private val tutorialRepository: TutorialRepository,
    private val tutorialAnalytics: TutorialAnalytics,
    private val dispatchers: CoroutineDispatchers
) : ViewModel(), SnackbarViewModel {

    /**
     * Public and set from outside. The tutorial methods read it and do nothing while it is null.
     */
    var revealState: RevealState? = null

    // Args
    private val tabId: LibraryTabId? = savedStateHandle["LIBRARY_TAB_ID"]
    /**
     * Together with tabId, these navigation arguments switch the screen into single-publication
     * mode, but only when all three are present (see createLibraryTabs and showTabs).
     */
    val publicationId: Int? = savedStateHandle["PUBLICATION_ID"]
    val publicationName: String? = savedStateHandle["PUBLICATION_TITLE"]

    // Filters
    val sortingOptions = issuesInteractor.getAvailableSortingOptions()

    /**
     * Starts from the persisted sort option. Kotlin runs property initializers in declaration
     * order, so this must stay above tabsState: createLibraryTabs, called from tabsState's
     * initializer, may assign SortByPublishDate here, and that needs this delegate to exist
     * already.
     */
    var currentSorting by mutableStateOf(issuesInteractor.getSortTypeFilter())
        private set

    /**
     * Never reassigned in this class, so the tab list and its order are fixed once
     * createLibraryTabs returns.
     */
    var tabsState by mutableStateOf(LibraryTabs(createLibraryTabs()))
        private set

    /**
     * Defaults to the first tab, or null if the list is empty. Many actions below go through
     * selectedTab?.also and do nothing while it is null.
     */
    var selectedTab by mutableStateOf(tabsState.tabs.firstOrNull())
        internal set
    /**
     * Recomputed only when selectedTab or tabsState change. Falls back to 0 when no tab is
     * selected. indexOf gives -1 if the selected tab is not in the list.
     */
    val selectedTabIndex by derivedStateOf {
        selectedTab?.let { tabsState.tabs.indexOf(it) } ?: 0
    }

    var isLoading by mutableStateOf(false)
        private set
    /**
     * A Flow rather than Compose state. The sync pipeline in init collects it.
     */
    val isUserLogged = userManagerRepository.isUserLoggedFlow()
    /**
     * Overwritten with every result the sync interactor emits, not only with the final one.
     */
    var syncState: SyncResult by mutableStateOf(SyncResult.Idle)
        private set
    /**
     * null means search mode is off, and "" means search is on with an empty query (see
     * toggleSearchMode).
     */
    var currentQuery: String? by mutableStateOf(null)
        private set

    var editMode by mutableStateOf(false)
        private set
    /**
     * Holds LibrarySelectedItem keys, not view items. They are matched back to view items with
     * isEqualTo.
     */
    var selectedItems: Set<LibrarySelectedItem> by mutableStateOf(setOf())
        private set

    override var snackbarState = SnackbarHostState()

    /**
     * Queue of pending UI events. Entries are appended and removed only by uuid in
     * confirmDialogShown, so an event stays queued until the UI confirms it.
     */
    var dialogs: List<LibraryEvent> by mutableStateOf(listOf())
        internal set

    /**
     * Tabs are hidden in single-publication mode and while editing. Example: tabId and
     * publicationId set but publicationName null gives true here, and createLibraryTabs builds the
     * full tab list.
     */
    val showTabs by derivedStateOf { (tabId == null || publicationId == null || publicationName == null) && !editMode }
    /**
     * Alphabetical sort disables editing. While this is false, toggleItem, toggleSelectAll and
     * toggleEditMode all return at once.
     */
    val editAllowed by derivedStateOf { currentSorting != LibrarySortOption.SortByAlphabetical }
    /**
     * Kept as one instance so that the same object registered in init can be unregistered in
     * onCleared.
     */
    private val downloadListener = DownloadListener()

    /**
     * With a buffer of one, the tryEmit in syncLibrary can hold one request without suspending. A
     * further request made while that slot is still full is dropped.
     */
    private val syncLibraryFlow = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    init {
        // Both login-state changes and manual sync requests trigger a sync. On logout the cached
        // items are cleared before the sync starts. flatMapLatest cancels a running sync when a
        // new trigger arrives.
        merge(
            isUserLogged.onEach { isUserLogged ->
                if (!isUserLogged) libraryItemsRepository.clear()
            },
            syncLibraryFlow
        ).flatMapLatest {
            // The trigger value is ignored. The interactor returns a flow of SyncResult values.
            syncLibraryInteractor()
        }.onEach { result ->
            syncState = result
            // Only a successful sync reloads items. Every other result just updates syncState.
            if (result is SyncResult.SyncSuccess) {
                refreshLibraryItems()
            }
        }.launchIn(viewModelScope)

        calnovoSdkInteractor.registerDownloaderListener(downloadListener)
    }

    @Suppress("SpreadOperator")
    private fun createLibraryTabs(): List<LibraryTab> = when {
        // Single-publication mode builds one tab titled with the publication name. The
        // publish-date sort is set for this instance only and is not saved through
        // saveSortTypeFilter.
        tabId != null && publicationId != null && publicationName != null -> {
            currentSorting = LibrarySortOption.SortByPublishDate
            listOf(LibraryTab(tabId, publicationName))
        }
        else -> {
            // Both layouts read indexes 0 to 3, so the string array needs at least four entries.
            // Names are taken by position, so each name goes with whichever tab sits at that index
            // in the chosen layout.
            val tabNames =
                application.resources.getStringArray(R.array.my_library_tabs).toList()
            // The two layouts hold the same four tabs in a different order: Bookmarks comes last
            // when hasMultipleTabs is true and second otherwise.
            if (configurationRepository.hasMultipleTabs())
                listOf(
                    LibraryTab(LibraryTabId.V1.Magazines, tabNames[0]),
                    LibraryTab(LibraryTabId.V1.Downloaded, tabNames[1]),
                    LibraryTab(LibraryTabId.V1.Archived, tabNames[2]),
                    LibraryTab(LibraryTabId.V1.Bookmarks, tabNames[3]),
                )
            else
                listOf(
                    LibraryTab(LibraryTabId.V1.Magazines, tabNames[0]),
                    LibraryTab(LibraryTabId.V1.Bookmarks, tabNames[1]),
                    LibraryTab(LibraryTabId.V1.Downloaded, tabNames[2]),
                    LibraryTab(LibraryTabId.V1.Archived, tabNames[3])
                )
        }
    }

//    Data Fetches
    fun getIssuesFlowSortedBy(
        filter: (LibraryItem) -> Boolean,
        sorting: LibrarySortOption,
        searchQuery: String = "",
        publicationId: Int? = null
    ): Flow<List<IssueCardViewItem>> {
        // Pure pass-through to the repository. The filter decides which library items a given tab
        // shows.
        return libraryItemsRepository.getIssuesFlowSortedBy(
            filter,
            sorting,
            searchQuery,
            publicationId
        )
    }

    fun getBookmarksFlowSortedBy(
        sorting: LibrarySortOption,
        searchQuery: String = "",
        publicationId: Int? = null
    ): Flow<List<BookmarkListViewItem>> {
        // Same pass-through for bookmarks. There is no filter predicate, only sorting, query and
        // an optional publication.
        return libraryItemsRepository.getBookmarksFlowSortedBy(sorting, searchQuery, publicationId)
    }

    /**
     * The locally flag is forwarded to the repository unchanged. runCatching swallows any failure,
     * so isLoading always drops back to false. The revoked and hidden checks launch their own
     * coroutines, so isLoading clears before their notifications appear.
     */
    fun refreshLibraryItems(locally: Boolean = false) {
        viewModelScope.launch {
            isLoading = true

            runCatching {
                libraryItemsRepository.refreshLibraryItems(locally)
                checkRevokedIssues()
                checkHiddenIssues()
            }

            isLoading = false
        }
    }

    /**
     * One revoked issue gives a notification naming it, two or more give a count notification, and
     * none gives nothing. Lookup failures are swallowed.
     */
    internal fun checkRevokedIssues() {
        viewModelScope.launch {
            runCatching {
                // The interactor call runs on the io dispatcher, and the notification step resumes
                // on the scope's dispatcher.
                withContext(dispatchers.io) {
                    issuesInteractor.getRevokedIssues()
                }
            }.onSuccess { issues ->
                if (issues.size == 1) {
                    pushNotificationManager.showRevokedIssueNotification(issues.first().name)
                } else if (issues.size > 1) {
                    pushNotificationManager.showRevokedIssuesNotification(issues.size)
                }
            }
        }
    }

    /**
     * Same rule as the revoked check: one issue gives a named notification, more give a count, and
     * errors are swallowed.
     */
    internal fun checkHiddenIssues() {
        viewModelScope.launch {
            runCatching {
                withContext(dispatchers.io) {
                    issuesInteractor.getHiddenIssues()
                }
            }.onSuccess { issues ->
                if (issues.size == 1) {
                    pushNotificationManager.showHiddenIssueNotification(issues.first().name)
                } else if (issues.size > 1) {
                    pushNotificationManager.showHiddenIssuesNotification(issues.size)
                }
            }
        }
    }

//    Selection & Options

    fun onClick(viewItem: LibraryViewItem) {
        // Outside edit mode a click opens the item. In edit mode the same click only toggles its
        // selection.
        if (!editMode) {
            when (viewItem) {
                is IssueViewItem -> openIssue(viewItem.issueItem)
                is BookmarkViewItem -> {
                    val bookmark = viewItem.bookmark
                    // The open is tracked before the expiry check, so expired bookmarks are
                    // counted as well.
                    analytics.trackOpenBookmark(
                        bookmark.publicationId,
                        bookmark.issueId,
                        bookmark.isCheckout(),
                        bookmark.isPdf(),
                        bookmark.pdfIndex,
                        bookmark.storyId
                    )
                    // A bookmark from an expired checkout queues the checkout-expired dialog
                    // instead of opening the reader.
                    if (bookmark.isFromAnExpiredCheckout()) {
                        showCheckoutExpiredMessage(bookmark.publicationId, bookmark.issueId)
                    } else openBookmark(bookmark, bookmark.isCheckout())
                }
                is PublicationViewItem -> {
                    // Navigation carries the current tab's id. Nothing happens when no tab is
                    // selected.
                    selectedTab?.also {
                        libraryNavigator.navigateToPublicationLibraryItems(
                            viewItem.publicationId,
                            viewItem.publicationName,
                            it.id
                        )
                    }
                }
            }
        } else {
            toggleItem(viewItem)
        }
    }

    /**
     * A long click is the gesture that can enter edit mode with analytics enabled.
     */
    fun onLongClick(viewItem: LibraryViewItem) {
        toggleItem(viewItem, trackAction = true)
    }

    /**
     * Does nothing under alphabetical sort or when the view item has no LibrarySelectedItem form.
     * Selecting an item while not editing turns edit mode on first. Deselecting the last item
     * leaves edit mode on with an empty selection.
     */
    internal fun toggleItem(viewItem: LibraryViewItem, trackAction: Boolean = false) {
        if (!editAllowed) return
        LibrarySelectedItem.toLibrarySelectedItem(viewItem)?.also {
            if (isSelected(viewItem))
                selectedItems = selectedItems.minus(it)
            else {
                // The analytics fromOnClick flag takes the value of trackAction, which is true
                // when the call comes from onLongClick.
                if (!editMode) toggleEditMode(fromOnClick = trackAction, trackAction = true)
                selectedItems = selectedItems.plus(it)
            }
        }
    }

    /**
     * All or nothing by count. Example: the tab has 5 items and 3 are selected, so all 5 become
     * selected; with 5 selected, the selection empties. Items with no LibrarySelectedItem form are
     * left out of the new set.
     */
    fun toggleSelectAll() {
        if (!editAllowed) return
        selectedTab?.also {
            selectedItems =
                if (it.current.items.size == selectedItems.size) emptySet()
                else it.current.items.mapNotNull { item -> LibrarySelectedItem.toLibrarySelectedItem(item) }
                    .toSet()
            analytics.trackActionSelectAll(it.id)
        }
    }

    fun isSelected(viewItem: LibraryViewItem): Boolean {
        // A linear scan with isEqualTo, because the set holds keys rather than view items.
        return selectedItems.any { it.isEqualTo(viewItem) }
    }

    /**
     * enabled defaults to flipping the current mode. Leaving edit mode also clears the selection.
     * Under alphabetical sort even calls with enabled = false, such as those from the archive and
     * delete paths, change nothing.
     */
    fun toggleEditMode(
        enabled: Boolean = !editMode,
        fromOnClick: Boolean = false,
        trackAction: Boolean = false
    ) {
        if (!editAllowed) return

        editMode = enabled
        if (!editMode) selectedItems = emptySet()

        if (trackAction) {
            selectedTab?.also {
                analytics.trackActionStartEditActionMode(it.id, fromOnClick)
            }
        }
    }

    fun onSortClick() {
        // Only queues a ClearIssueSelection event. The sort itself changes through setSorting.
        dialogs = dialogs.plus(LibraryEvent.ClearIssueSelection)
    }

    fun onMoreOptionsClick(issue: IssueCardViewItem) {
        // In edit mode the card's menu button acts as a selection toggle, and no menu is opened.
        if (editMode) toggleItem(issue)
        else {
            analytics.trackClickIssueCardMenu(issue.issueItem.publicationId, issue.issueId)
            dialogs = dialogs.plus(LibraryEvent.IssueOptions(issue.issueItem))
        }
    }

    fun onCancelDownloadClick(issue: IssueCardViewItem) {
        cancelIssue(issue.issueId)
    }

    fun toggleSearchMode() {
        // Entering search sets an empty query and is tracked. Leaving it sets null.
        currentQuery = if (currentQuery == null) {
            analytics.trackSearchAction()
            ""
        } else null
    }

    fun navigateToStorefront() {
        homeNavigator.navigateToTab(HomeNavigator.Destination.TabDestination())
    }

    override fun onCleared() {
        super.onCleared()
        // Pairs with the registration in init, so this listener gets no more download callbacks
        // after the ViewModel is cleared.
        calnovoSdkInteractor.unregisterDownloaderListener(downloadListener)
    }

//    Issue Actions

    fun onTabSelected(tabIndex: Int) {
        // The index is clamped to 0..size, and getOrNull then gives null for an index equal to
        // size. Example: 4 tabs and tabIndex 7 gives 4, then null, which clears selectedTab and
        // skips the analytics call. Negative indexes map to the first tab.
        tabsState.tabs.getOrNull(tabIndex.coerceIn(minimumValue = 0, maximumValue = tabsState.tabs.size)).also {
            selectedTab = it
            selectedTab?.also { tab -> analytics.trackActionOnPageChanged(tab.id) }
        }
    }

    /**
     * An expired checkout queues the expiry dialog and returns before any tracking. Otherwise the
     * click is tracked, the card is marked as downloading, and the reader is opened in a
     * coroutine.
     */
    fun openIssue(issueItem: IssueItem) {
        if (issueItem.isAnExpiredCheckout()) {
            showCheckoutExpiredMessage(issueItem.publicationId, issueItem.issueId)
            return
        }
        analytics.trackOpenIssueClick(
            issueItem.publicationId,
            issueItem.issueId,
            issueItem.isCheckout()
        )

        // A card that is not yet Downloaded is shown as downloading at once, before the reader
        // reports progress.
        if (issueItem.downloadStatus != DownloadStatus.Downloaded) {
            libraryItemsRepository.updateDownloadState(issueItem.issueId, DownloadStatus.Downloading)
        }
        viewModelScope.launch {
            runCatching {
                // This call can fail for several reasons, and each kind of failure is handled
                // separately below.
                calnovoSdkInteractor.openReader(
                    issueItem.publicationId,
                    issueItem.issueId,
                    issueItem.isCheckout()
                )
            }.onFailure { throwable ->
                when (throwable) {
                    is CalnovoErrorType.CheckoutExpiredException -> {
                        // An expired checkout only queues Reset. The Downloading state set above
                        // is left as it is.
                        dialogs += LibraryEvent.Reset
                    }
                    else -> {
                        // A connection failure while offline offers a retry, and while online it
                        // queues ForbiddenDownload for this one issue. A server error shows the
                        // network message, and anything else shows the generic error. Every retry
                        // re-enters openIssue with the same item.
                        if (throwable.isConnectionException()) {
                            if (!issuesInteractor.isConnected()) {
                                showSnackbarWithRetry(CoreR.string.network_error, { openIssue(issueItem) })
                            } else {
                                dialogs = dialogs.plus(
                                    LibraryEvent.ForbiddenDownload(
                                        setOf(
                                            LibrarySelectedItem(issueItem.issueId)
                                        )
                                    )
                                )
                            }
                        } else if (throwable.isServerException()) {
                            showSnackbarWithRetry(CoreR.string.network_error, { openIssue(issueItem) })
                        } else {
                            showSnackbarWithRetry(CoreR.string.unexpected_error, { openIssue(issueItem) })
                        }
                        // Except for the mobile-data case, a failed open reverses the checkout and
                        // marks the issue as un-checked-out in the repository. An uncheckout
                        // failure is swallowed and the repository update still runs. In the
                        // mobile-data case the card is marked MobileDataNotAllowed instead.
                        if (throwable !is CalnovoErrorType.MobileDataDownloadNotAllowed) {
                            launch {
                                runCatching { calnovoSdkInteractor.unCheckoutIssue(issueItem.issueId) }
                                libraryItemsRepository.updateUncheckedOutIssues(listOf(issueItem.issueId))
                            }
                        } else {
                            libraryItemsRepository.updateDownloadState(issueItem.issueId, DownloadStatus.MobileDataNotAllowed)
                        }
                    }
                }
            }
        }
    }

    fun openArticleList(issueItem: IssueItem) {
        // Opens the issue's table of contents with a fixed source label.
        issueListNavigator.navigateToTocList(
            issueItem.issueId,
            issueItem.publicationId,
            "IssueTOC-MyLibrary"
        )
    }

    private fun openBookmark(bookmark: BookmarkItem, checkout: Boolean = false) {
        // Passes the bookmark's pdf page index and story id through, so the reader opens at the
        // bookmarked spot.
        openReader(
            bookmark.publicationId,
            bookmark.issueId,
            bookmark.pdfIndex,
            bookmark.storyId,
            checkout
        )
    }

    /**
     * A non-null pdfIndex opens a preview at that page. Otherwise the reader opens, optionally at
     * storyLabel.
     */
    fun openReader(
        publicationId: Int,
        issueId: Int,
        pdfIndex: Int?,
        storyLabel: Int?,
        checkout: Boolean = false
    ) {
        // Set before the launch so the spinner shows at once. It is cleared after success and
        // after failure alike.
        isLoading = true
        viewModelScope.launch {
            runCatching {
                pdfIndex?.let {
                    calnovoSdkInteractor.openPreview(issueId, it, checkout)
                }
                    ?: calnovoSdkInteractor.openReader(
                        publicationId,
                        issueId,
                        checkout,
                        storyLabel
                    )
            }.onFailure { throwable ->
                when (throwable) {
                    is CalnovoErrorType.CheckoutExpiredException -> {
                        // An expired checkout queues Reset and offers no retry.
                        dialogs = dialogs.plus(LibraryEvent.Reset)
                    }
                    else -> {
                        // Connection and server errors share the network message. Everything else
                        // maps to the generic error.
                        val errorMessage = when {
                            throwable.isConnectionException() -> CoreR.string.network_error
                            throwable.isServerException() -> CoreR.string.network_error
                            else -> CoreR.string.unexpected_error
                        }

                        // The retry repeats the call with identical arguments, which sets
                        // isLoading again.
                        showSnackbarWithRetry(errorMessage, {
                            openReader(
                                publicationId,
                                issueId,
                                pdfIndex,
                                storyLabel,
                                checkout
                            )
                        })
                    }
                }
            }
            isLoading = false
        }
    }

    fun openMagazineDetails(issueItem: IssueItem) {
        // Builds an Issue from the card's fields for analytics and navigation. A null title is
        // tracked as an empty string.
        val issue = Issue(
            issueItem.issueId,
            issueItem.publicationId,
            issueItem.name,
            issueItem.coverImage,
            issueItem.publicationName
        )
        magazineProfileAnalytics.trackOpenIssueProfileEvent(
            issue.issueId,
            issue.publicationId,
            issue.getTitle().orEmpty(),
            "MyLibrary"
        )
        issueNavigator.navigateToIssueDetail(issue)
    }

    fun renewSubscription(publicationId: Int, issueId: Int) {
        // The click is tracked before the attempt, and isLoading spans the call. On failure a
        // snackbar offers a retry with the same ids.
        analytics.trackClickRenewSubscription(publicationId, issueId)
        viewModelScope.launch {
            isLoading = true

            runCatching {
                libraryRenewSubscriptionInteractor.renewSubscription(publicationId, issueId)
            }.onFailure {
                showSnackbarWithRetry(CoreR.string.unexpected_error, {
                    renewSubscription(publicationId, issueId)
                })
            }

            isLoading = false
        }
    }

    fun cancelIssue(issueId: Int) {
        cancelIssues(setOf(LibrarySelectedItem(issueId)))
    }

    /**
     * One independent coroutine per item, keyed only by issueId. cancelIssue passes
     * LibrarySelectedItem values here, so that type is a LibraryItem.
     */
    fun cancelIssues(selectionItems: Set<LibraryItem>) {
        selectionItems.map { issue ->
            viewModelScope.launch {
                calnovoSdkInteractor.cancelDownload(issue.issueId)
            }
        }
    }

    /**
     * An expired checkout shows the expiry dialog and starts nothing. Otherwise the card is marked
     * Downloading at once, and then Downloaded or a failure state. fromBulkDownload decides
     * whether a mobile-data refusal may raise ForbiddenDownload. When it is true, the dialog
     * covers the current selection, or only this issue if nothing is selected.
     */
    @Suppress("EmptyFunctionBlock")
    fun downloadIssue(issueItem: IssueItem, fromBulkDownload: Boolean = true) {
        if (issueItem.isAnExpiredCheckout()) {
            showCheckoutExpiredMessage(issueItem.publicationId, issueItem.issueId)
            return
        }

        libraryItemsRepository.updateDownloadState(issueItem.issueId, DownloadStatus.Downloading)
        // Captured before the launch. downloadSelectedItems clears the selection right after
        // starting its downloads, so this snapshot still holds the full selection when a failure
        // arrives later.
        val selectedItem = if (fromBulkDownload) {
            selectedItems.toSet().ifEmpty {
                setOf(LibrarySelectedItem(issueItem.issueId))
            }
        } else null
        viewModelScope.launch {
            runCatching {
                calnovoSdkInteractor.downloadIssue(issueItem.issueId, issueItem.isCheckout())
            }.onSuccess {
                // Success writes Downloaded here, independently of the listener's
                // onIssueCompleted.
                libraryItemsRepository.updateDownloadState(issueItem.issueId, DownloadStatus.Downloaded)
            }.onFailure { throwable ->
                when (throwable) {
                    is CalnovoErrorType.CheckoutExpiredException -> {
                        // An expired checkout marks the card Failed and then queues Reset.
                        libraryItemsRepository.updateDownloadState(
                            issueItem.issueId,
                            DownloadStatus.Failed
                        )
                        dialogs += LibraryEvent.Reset
                    }
                    is CalnovoErrorType.MobileDataDownloadNotAllowed -> {
                        // The card shows MobileDataNotAllowed. The dialog is queued only when
                        // selectedItem is non-null, which means fromBulkDownload was true.
                        libraryItemsRepository.updateDownloadState(
                            issueItem.issueId,
                            DownloadStatus.MobileDataNotAllowed
                        )
                        selectedItem?.also {
                            dialogs =
                                dialogs.plus(LibraryEvent.ForbiddenDownload(it))
                        }
                    }
                    else -> libraryItemsRepository.updateDownloadState(issueItem.issueId, DownloadStatus.Failed)
                }
            }
        }
    }

    /**
     * Resolves the selection against the current tab, keeps only issue cards still NotDownloaded,
     * and starts each one. Example: 3 selected with 1 already downloaded gives 2 downloads, where
     * only the second may raise the dialog, and a snackbar reporting 2. A count of 0 still shows
     * the snackbar.
     */
    fun downloadSelectedItems() {
        selectedTab?.also { tab ->
            selectedItems.mapNotNull { selectedItem ->
                tab.current.items.firstOrNull { selectedItem.isEqualTo(it) }
                    .run { (this as? IssueCardViewItem)?.issueItem }
            }.filter { it.downloadStatus == DownloadStatus.NotDownloaded }.also { issuesToDownload ->
                // Only the last download may raise the forbidden-download dialog
                issuesToDownload.forEachIndexed { index, issueItem ->
                    downloadIssue(issueItem, fromBulkDownload = index == issuesToDownload.lastIndex)
                }
                // Runs after every downloadIssue call has captured the selection. The default flip
                // normally leaves edit mode and clears the selection.
                toggleEditMode()
                analytics.trackBulkDownload(tab.id)
                application.getString(
                    R.string.bulk_items_downloading,
                    issuesToDownload.size
                )
                    .also {
                        showSnackbar(it)
                    }
            }
        }
    }

    /**
     * Three steps in order, and the first failure skips the rest. On success refreshLibraryItems
     * takes over the isLoading flag and clears it when done. On failure the flag is cleared here,
     * and the error is shown and logged.
     */
    fun uncheckoutIssue(issueItem: IssueItem) {
        isLoading = true
        viewModelScope.launch {
            runCatching {
                calnovoSdkInteractor.checkout(issueItem.publicationId, issueItem.issueId, false)
                calnovoSdkInteractor.deleteIssue(issueItem.issueId, true)
                issuesInteractor.removeReturnedIssue(issueItem.issueId)
            }.onSuccess {
                refreshLibraryItems()
            }.onFailure {
                isLoading = false
                showSnackbar(CoreR.string.unexpected_error)
                Timber.w("Unexpected error making unCheckout", it)
            }
        }
    }

//    Archive

    fun toggleArchiveIssue(issue: IssueItem, archive: Boolean) {
        // A single-issue wrapper around the list version.
        toggleArchiveIssueItems(listOf(issue), isArchive = archive)
    }

    /**
     * Archives or unarchives on the io dispatcher. On success it marks the navigator result OK,
     * patches the repository's archive state and leaves edit mode. The snackbar names the issue
     * for one item, shows a count for several and shows nothing for an empty list. On failure it
     * only clears loading and shows the generic error.
     */
    internal fun toggleArchiveIssueItems(issueItems: List<IssueItem>, isArchive: Boolean) {
        isLoading = true

        viewModelScope.launch {
            runCatching {
                withContext(dispatchers.io) {
                    archiveInteractor.archiveOrUnarchive(issueItems, isArchive)
                }
            }.onSuccess {
                libraryNavigator.setResultOk()
                isLoading = false
                libraryItemsRepository.updateArchiveState(
                    issueItems,
                    isArchive
                )
                toggleEditMode(enabled = false)
                if (issueItems.size == 1) {
                    val issueItem = issueItems.first()
                    val resId = if (isArchive)
                        R.string.my_library_issue_archive_success
                    else R.string.my_library_issue_unarchive_success

                    application.getString(
                        resId,
                        issueItem.publicationName,
                        issueItem.name
                    ).also {
                        showSnackbar(it)
                    }
                } else if (issueItems.size > 1) {
                    val resId = if (isArchive)
                        R.string.my_library_bulk_items_archived
                    else R.string.my_library_bulk_items_unarchived

                    application.getString(resId, issueItems.size).also {
                        showSnackbar(it)
                    }
                }
            }.onFailure {
                isLoading = false
                showSnackbar(CoreR.string.unexpected_error)
            }
        }
    }

    fun archiveSelectedItems() {
        toggleArchiveSelectedItems(toArchive = true)
    }

    fun unarchiveSelectedItems() {
        toggleArchiveSelectedItems(toArchive = false)
    }

    private fun toggleArchiveSelectedItems(toArchive: Boolean) {
        selectedTab?.also { tab ->
            val allTypesOfLibraryItems = tab.current.items.filterIsInstance<LibraryItem>().associateBy { it.issueId }
            val selectedIssueItems =
                selectedItems.mapNotNull { selectedItem ->
                    allTypesOfLibraryItems[selectedItem.issueId].run { (this as? IssueCardViewItem)?.issueItem }
                }

            // Called even when no issue cards are selected, in which case no snackbar appears.
            // Bulk analytics is tracked at once, before the archive call finishes.
            toggleArchiveIssueItems(selectedIssueItems, isArchive = toArchive)
            if (toArchive) analytics.trackBulkArchive(tab.id) else analytics.trackBulkUnarchive(tab.id)
        }
    }

//    Delete

    fun deleteItem(item: LibrarySelectedItem) {
        deleteItems(setOf(item))
    }

    /**
     * On the Bookmarks tab nothing is deleted here; a DeleteBookmarks event is queued with the
     * matching bookmark items. On other tabs only issue cards that are not NotDownloaded are
     * deleted, and their bookmarks are kept.
     */
    fun deleteItems(items: Set<LibrarySelectedItem>) {
        selectedTab?.also { tab ->
            if (tab.id == LibraryTabId.V1.Bookmarks) {
                items.mapNotNull { selectedItem ->
                    val allTypesOfLibraryItems = tab.current.items
                    // The bookmark branch matches every key with isEqualTo. Keys that resolve to
                    // anything other than a bookmark row drop out.
                    allTypesOfLibraryItems.firstOrNull { selectedItem.isEqualTo(it) }
                        .run { (this as? BookmarkListViewItem)?.bookmarkItem }
                }.also {
                    dialogs = dialogs.plus(LibraryEvent.DeleteBookmarks(it))
                }
            } else {
                val allTypesOfLibraryItems = tab.current.items
                val selectedIssueItems = items.mapNotNull { selectedItem ->
                    allTypesOfLibraryItems.firstOrNull { selectedItem.isEqualTo(it) }
                        .run { (this as? IssueCardViewItem)?.issueItem }
                }
                    .filter { it.downloadStatus != DownloadStatus.NotDownloaded }

                // deleteIssues launches its own coroutine, so trackBulkDelete runs right away
                // rather than after the deletion finishes.
                viewModelScope.launch {
                    deleteIssues(selectedIssueItems, false)
                    analytics.trackBulkDelete(tab.id)
                }
            }
        }
    }

    /**
     * Deletes on the io dispatcher, then patches the repository. Analytics and the snackbar cover
     * only the requested ids whose cached status is now NotDownloaded. toggleEditMode(false) runs
     * straight away, before the deletion completes.
     */
    fun deleteIssues(issueItems: List<IssueItem>, deleteBookmarks: Boolean) {
        val listIssueIdsToDelete = issueItems.map { it.issueId }

        viewModelScope.launch {
            runCatching {
                withContext(dispatchers.io) {
                    issuesInteractor.deleteIssues(listIssueIdsToDelete, deleteBookmarks)
                }
            }.onSuccess {
                libraryItemsRepository.updateDeletedIssues(listIssueIdsToDelete)
                // Read after updateDeletedIssues, so the filter sees the patched statuses.
                // Example: ids 4 and 9 requested, and only 4 is NotDownloaded afterwards, gives
                // one tracked deletion and the single-issue message.
                val issuesDeleted =
                    libraryItemsRepository.getAllItems().value.mapNotNull { it as? IssueItem }
                        .filter { it.issueId in listIssueIdsToDelete && it.downloadStatus == DownloadStatus.NotDownloaded }

                issuesDeleted.forEach {
                    analytics.trackActionDeleteIssue(
                        it.publicationId,
                        it.issueId,
                        deleteBookmarks,
                        it.isCheckout()
                    )
                }

                // No message when no item qualifies. One item gets a message naming the
                // publication and issue, and more get a count.
                when (issuesDeleted.size) {
                    0 -> {
                        // DO NOTHING
                    }
                    1 -> issuesDeleted.first().also {
                        application.getString(
                            R.string.my_library_issue_single_deletion_success,
                            it.publicationName, it.name
                        )
                            .also { message ->
                                showSnackbar(message)
                            }
                    }
                    else -> application.getString(
                        R.string.my_library_issue_multiple_deletion_success,
                        issuesDeleted.size
                    )
                        .also { message ->
                            showSnackbar(message)
                        }
                }
                // The navigator result is set only after a successful deletion.
                libraryNavigator.setResultOk()
            }
        }

        toggleEditMode(enabled = false)
    }

    /**
     * Deletes on the io dispatcher, then tracks, patches the repository and shows a plural
     * message. toggleEditMode(false) runs at once, before the deletion finishes. On failure the
     * error is logged and the generic error is shown.
     */
    fun deleteBookmarks(bookmarks: List<BookmarkItem>) {
        isLoading = true
        viewModelScope.launch {
            runCatching {
                withContext(dispatchers.io) {
                    libraryItemsRepository.deleteBookmarks(bookmarks)
                }
            }.onSuccess {
                isLoading = false
                analytics.trackBulkDelete(LibraryTabId.V1.Bookmarks)
                libraryItemsRepository.updateDeleteBookmarks(bookmarks)
                // bookmarks.size is both the plural quantity and the format argument, so 1 and 3
                // bookmarks pick different plural forms.
                application.resources.getQuantityString(
                    R.plurals.my_library_bookmarks_deletion_success,
                    bookmarks.size, bookmarks.size
                )
                    .also { message ->
                        showSnackbar(message)
                    }
                libraryNavigator.setResultOk()
            }.onFailure {
                isLoading = false
                Timber.w("deletion error", it)
                showSnackbar(CoreR.string.unexpected_error)
            }
        }
        toggleEditMode(enabled = false)
    }

    fun deleteSelectedItems() {
        deleteItems(selectedItems)
    }

    fun updateQuery(value: String) {
        currentQuery = value
    }

    fun confirmDialogShown(dialog: LibraryEvent) {
        // Removes by uuid, so two events of the same kind are confirmed separately.
        dialogs = dialogs.filter { it.uuid != dialog.uuid }
    }

    fun showUncheckoutIssueDialog(issueItem: IssueItem) {
        dialogs = dialogs.plus(LibraryEvent.UncheckoutIssue(issueItem))
    }

    /**
     * Each time this dialog is queued, the renew-subscription click is tracked and the
     * configuration's expiry info is attached to the event.
     */
    internal fun showCheckoutExpiredMessage(publicationId: Int, issueId: Int) {
        analytics.trackClickRenewSubscription(publicationId, issueId)
        dialogs = dialogs.plus(
            LibraryEvent.CheckoutExpired(
                publicationId,
                issueId,
                configurationRepository.getCheckoutExpiredInfo()
            )
        )
    }

    fun syncLibrary() {
        // Does not suspend. The result is ignored, so a request that finds the buffer full is
        // simply lost.
        syncLibraryFlow.tryEmit(Unit)
    }

    fun setSorting(sorting: LibrarySortOption) {
        // The choice is persisted and tracked, then applied. Switching to alphabetical turns
        // editAllowed off but does not leave edit mode on its own.
        issuesInteractor.saveSortTypeFilter(sorting)
        analytics.trackSorting(sorting)
        currentSorting = sorting
    }

    /**
     * After a 200 ms delay it reveals the issue-card actions, but only when revealState knows that
     * key and is not already showing it.
     */
    fun showTutorial() {
        if (!isTutorialEnabled()) return

        viewModelScope.launch {
            delay(200)

            revealState?.also { state ->
                if (state.revealableKeys.contains(LibraryTutorialKeys.IssueCardActions)) {
                    if (state.currentRevealableKey != LibraryTutorialKeys.IssueCardActions) {
                        revealState?.reveal(LibraryTutorialKeys.IssueCardActions)
                        tutorialAnalytics.trackLibraryIssueCardActions()
                    }
                }
            }
        }
    }

    fun isTutorialEnabled(): Boolean {
        // Requires the tutorial to be enabled and not yet shown, a non-empty current tab whose
        // first item is an issue card, and that card not being an expired checkout. The return
        // inside let leaves isTutorialEnabled itself.
        val isTutorialEnabled = configurationRepository.isTutorialEnabled()

        if (!isTutorialEnabled || tutorialRepository.hasShownIssueAction()) return false

        val issueItem = selectedTab?.current?.items?.let { viewItems ->
            if (viewItems.isEmpty()) return false
            (viewItems.first() as? IssueCardViewItem)?.issueItem
        } ?: return false

        return !issueItem.isAnExpiredCheckout()
    }

    fun canSetTutorialIssueActions(index: Int): Boolean {
        // Only the card at index 0 may anchor the tutorial.
        return isTutorialEnabled() && index == 0
    }

    /**
     * Hides whatever key is currently revealed. closedByUser records the tutorial as shown, so
     * isTutorialEnabled returns false from then on. triggerAction waits 200 ms and then opens the
     * options for the first item of the current tab.
     */
    fun hideTutorial(closedByUser: Boolean = true, triggerAction: Boolean = false) {
        viewModelScope.launch {
            revealState?.also { state ->
                state.currentRevealableKey?.also { key ->
                    revealState?.hide(key)
                    if (closedByUser) tutorialRepository.setHasShownIssueAction(true)
                    if (triggerAction) {
                        delay(200)
                        selectedTab?.current?.items?.first()
                            ?.also { onMoreOptionsClick(it as IssueCardViewItem) }
                    }
                }
            }
        }
    }

    /**
     * Inner, so it can reach viewModelScope and the repository. It mirrors SDK download events
     * into repository state. Page, story and finish callbacks are ignored.
     */
    inner class DownloadListener : DownloaderListener {

        override fun onPdfPageCompleted(
            publicationId: Int,
            issueId: Int,
            pageIndex: Int
        ) = Unit

        override fun onAllPdfPagesCompleted(
            publicationId: Int,
            issueId: Int
        ) = Unit

        override fun onProgressChanged(
            publicationId: Int,
            issueId: Int,
            progress: Float,
            file: String
        ) {
            // Progress updates are written on the io dispatcher.
            viewModelScope.launch(dispatchers.io) {
                libraryItemsRepository.updateDownloadProgress(issueId, progress)
            }
        }

        override fun onIssueCompleted(
            publicationId: Int,
            issueId: Int
        ) {
            // Completion marks the card Downloaded.
            viewModelScope.launch {
                libraryItemsRepository.updateDownloadState(issueId, DownloadStatus.Downloaded)
            }
        }

        override fun onIssueStarted(
            publicationId: Int,
            issueId: Int
        ) {
            // A start writes progress 0.01f, which differs from the 0f written on stop and pause.
            libraryItemsRepository.updateDownloadProgress(issueId, 0.01f)
            analytics.trackActionDownloadStarted(publicationId, issueId)
        }

        override fun onIssueStopped(
            publicationId: Int,
            issueId: Int
        ) {
            // Stop resets the progress and is tracked.
            libraryItemsRepository.updateDownloadProgress(issueId, 0f)
            analytics.trackActionDownloadStopped(publicationId, issueId)
        }

        override fun onPause(
            publicationId: Int,
            issueId: Int
        ) {
            // Pause resets the progress but is not tracked.
            libraryItemsRepository.updateDownloadProgress(issueId, 0f)
        }

        override fun onError(
            errorType: Int,
            issueId: Int,
            e: Exception
        ) {
            // An error marks the card Stopped, not Failed. The publication id comes from the
            // cached items, and 0 is used when the issue is not cached.
            libraryItemsRepository.updateDownloadState(issueId, DownloadStatus.Stopped)
            val issue = libraryItemsRepository.getAllItems().value
                .filterIsInstance<IssueItem>().firstOrNull { it.issueId == issueId }
            analytics.trackActionDownloadStopped(issue?.publicationId ?: 0, issueId)
        }

        override fun onAllStoriesCompleted(
            publicationId: Int,
            issueId: Int
        ) = Unit

        override fun onStoryCompleted(
            publicationId: Int,
            issueId: Int,
            storyId: Int,
            storiesLeft: Int
        ) = Unit

        override fun onFinished() = Unit
    }

    companion object {
        private const val DELAY_HIDE_ISSUE_DOWNLOADING_STATUS_INDICATOR: Long = 3000L
    }
}
