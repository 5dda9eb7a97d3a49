/*
 * Builds the library screen from the state and actions of LibraryMagazinesViewModel. For every
 * tab, a launched effect collects the flow tabItems picks and stores each emission as the tab's
 * current items. The effect restarts when the sort order or search query changes. The body then
 * shows a syncing screen, an empty state or the grid of the selected tab. The top bar switches
 * between edit, search and title modes. The grid registers the issue-actions tutorial in a
 * RevealState that the view model holds too.
 */
package com.calnovo.app.library.presentation.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.calnovo.app.R
import com.calnovo.app.base.presentation.components.EmptyScreen
import com.calnovo.app.base.presentation.components.LoadingDialog
import com.calnovo.app.base.presentation.components.SnackbarHostWithWindowSize
import com.calnovo.app.base.presentation.util.WindowSize
import com.calnovo.app.library.presentation.model.BookmarkListViewItem
import com.calnovo.app.library.presentation.model.DownloadStatus
import com.calnovo.app.library.presentation.model.IssueCardViewItem
import com.calnovo.app.library.presentation.model.IssueItem
import com.calnovo.app.library.presentation.model.LibraryItem
import com.calnovo.app.library.presentation.model.LibrarySortOption
import com.calnovo.app.library.presentation.model.LibraryTabId
import com.calnovo.app.library.presentation.model.LibraryViewItem
import com.calnovo.app.library.presentation.model.PublicationViewItem
import com.calnovo.app.library.presentation.viewmodel.LibraryMagazinesViewModel
import com.calnovo.app.library.presentation.viewmodel.LibraryTab
import com.calnovo.styles.AppTheme
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import sync.SyncResult

/**
 * The reading library: its tabs, each listing the issues or bookmarks it holds in the chosen
 * order and search, with the options, editing, sorting and dialogs the view model drives. Pulled
 * down, it syncs the library.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun LibraryMagazinesScreen(
    libraryMagazineListViewModel: LibraryMagazinesViewModel,
    windowSizeClass: WindowSize
) {
    val vm = libraryMagazineListViewModel
    // The value is false until the flow first emits, so the first frames treat the user as a guest
    // and never show the syncing screen.
    val logged by vm.isUserLogged.collectAsState(initial = false)
    // Created once per composition and handed to the view model, so the screen and the view model
    // read and change the same tutorial state.
    val revealState = remember { RevealState().also { vm.revealState = it } }

    // One effect runs per tab, not only for the selected one. A change of tab, sorting or query
    // cancels that tab's collection and starts a new one with the new values.
    vm.tabsState.tabs.forEach { tab ->
        LaunchedEffect(tab, vm.currentSorting, vm.currentQuery) {
            // Each emission replaces the tab's whole list.
            tabItems(vm, tab).collect { tab.current = LibraryTab.Items(it) }
        }
    }

    Scaffold(
        topBar = { LibraryTopBar(vm) },
        snackbarHost = { SnackbarHostWithWindowSize(hostState = vm.snackbarState, windowSize = windowSizeClass) }
    ) { padding ->
        Column(modifier = Modifier.padding(padding)) {
            if (vm.showTabs) {
                TabRow(selectedTabIndex = vm.selectedTabIndex, backgroundColor = AppTheme.colors.surface) {
                    vm.tabsState.tabs.forEachIndexed { index, tab ->
                        Tab(selected = index == vm.selectedTabIndex, onClick = { vm.onTabSelected(index) }, text = { Text(tab.name) })
                    }
                }
            }
            val tab = vm.selectedTab
            // refreshing is always false, so the indicator only follows the pull and springs back.
            // A pull just calls syncLibrary.
            val pullRefreshState = rememberPullRefreshState(false, vm::syncLibrary)
            Box(modifier = Modifier.pullRefresh(pullRefreshState)) {
                when {
                    // This case is tested first, so a signed-in user whose sync state is Idle sees
                    // the syncing screen even when the tab already holds items.
                    logged && vm.syncState == SyncResult.Idle -> LibrarySyncingScreen()
                    // With no selected tab, or an empty list, the empty state appears with a
                    // button leading to the storefront.
                    tab == null || tab.current.items.isEmpty() -> EmptyScreen(
                        stringResource(R.string.my_library_empty_title),
                        stringResource(R.string.my_library_empty_message),
                        painterResource(R.drawable.empty_state_search_no_results),
                        stringResource(R.string.my_library_go_to_storefront),
                        vm::navigateToStorefront
                    )
                    else -> LibraryGrid(vm, tab, windowSizeClass, revealState)
                }
                // The indicator is placed last in the Box, so it draws over whichever content is
                // shown.
                PullRefreshIndicator(refreshing = false, state = pullRefreshState, modifier = Modifier.align(Alignment.TopCenter))
            }
        }
    }

    // The loading dialog and the other dialogs are composed after the Scaffold, outside its
    // layout.
    if (vm.isLoading) LoadingDialog()
    LibraryDialogs(vm, windowSizeClass)
}

/**
 * Sorted by title, the issue tabs of the whole library list their issues' publications, each
 * opening that publication's issues on the same tab.
 */
private fun tabItems(vm: LibraryMagazinesViewModel, tab: LibraryTab): Flow<List<LibraryViewItem>> {
    // A missing query is passed on as an empty string.
    val query = vm.currentQuery.orEmpty()
    // The filter serves the issue tabs only and casts each item to IssueItem. Downloaded keeps
    // issues that are downloaded or downloading and not archived, Archived keeps only archived
    // issues, and every other tab keeps the issues that are not archived.
    val filter: (LibraryItem) -> Boolean = when (tab.id) {
        LibraryTabId.V1.Downloaded -> { item ->
            (item as IssueItem).downloadStatus in setOf(DownloadStatus.Downloaded, DownloadStatus.Downloading) && !item.isArchived
        }
        LibraryTabId.V1.Archived -> { item -> (item as IssueItem).isArchived }
        else -> { item -> !(item as IssueItem).isArchived }
    }
    // The Bookmarks tab never uses the filter. It asks for bookmarks in the current order and
    // query, limited to publicationId when one is set.
    return if (tab.id == LibraryTabId.V1.Bookmarks) vm.getBookmarksFlowSortedBy(vm.currentSorting, query, vm.publicationId)
    else if (vm.currentSorting == LibrarySortOption.SortByAlphabetical && vm.publicationId == null) {
        vm.getIssuesFlowSortedBy(filter, vm.currentSorting, query).map { cards ->
            cards.map { PublicationViewItem(it.issueItem.publicationId, it.issueItem.publicationName) }.distinct()
        }
    } else vm.getIssuesFlowSortedBy(filter, vm.currentSorting, query, vm.publicationId)
}

/**
 * Lays out the selected tab's items in a fixed-column grid and overlays the issue-actions tutorial
 * panel at the bottom while that tutorial is revealed.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun LibraryGrid(vm: LibraryMagazinesViewModel, tab: LibraryTab, windowSize: WindowSize, revealState: RevealState) {
    // The column count comes from an integer resource, so it can differ by device configuration.
    val columns = LocalContext.current.resources.getInteger(R.integer.issues_columns)
    val items = tab.current.items
    // Runs again only when the tab or its first item changes, not on every change to the list.
    LaunchedEffect(tab, items.firstOrNull()) {
        // The key is registered only when the view model allows the tutorial for index 0.
        // showTutorial is called either way.
        if (vm.canSetTutorialIssueActions(0)) revealState.revealableKeys += LibraryTutorialKeys.IssueCardActions
        vm.showTutorial()
    }
    Box(modifier = Modifier.fillMaxSize()) {
        LazyVerticalGrid(
            columns = GridCells.Fixed(columns),
            contentPadding = PaddingValues(12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // Issue cards take one cell; bookmarks and publication entries span the full row, so
            // those tabs read as lists.
            itemsIndexed(items, span = { _, item -> if (item is IssueCardViewItem) GridItemSpan(1) else GridItemSpan(maxLineSpan) }) { _, item ->
                when (item) {
                    is IssueCardViewItem -> LibraryIssueCard(
                        item, windowSize,
                        onClick = { vm.onClick(item) },
                        isDark = false, isContinuous = false, isPlaying = false,
                        onOptionsMenuItem = { vm.onMoreOptionsClick(item) },
                        onLongClick = { vm.onLongClick(item) },
                        selected = vm.isSelected(item),
                        onCancelDownload = { vm.onCancelDownloadClick(item) }
                    )
                    is BookmarkListViewItem -> BookmarkRow(item, vm.isSelected(item), { vm.onClick(item) }, { vm.onLongClick(item) })
                    is PublicationViewItem -> Text(
                        item.publicationName,
                        modifier = Modifier.fillMaxWidth().clickable { vm.onClick(item) }.padding(vertical = 12.dp),
                        style = AppTheme.typography.body1, color = AppTheme.colors.textPrimary
                    )
                }
            }
        }
        if (revealState.currentRevealableKey == LibraryTutorialKeys.IssueCardActions) {
            Column(
                modifier = Modifier.fillMaxWidth().align(Alignment.BottomCenter).background(AppTheme.colors.secondaryContainerLow).padding(20.dp)
            ) {
                Text(stringResource(R.string.my_library_tutorial_issue_actions), color = AppTheme.colors.onSecondaryContainer)
                // triggerAction = true is passed when the user confirms the tip, as opposed to
                // other ways of hiding it.
                TextButton(onClick = { vm.hideTutorial(triggerAction = true) }) { Text(stringResource(R.string.my_library_tutorial_got_it)) }
            }
        }
    }
}

/**
 * Shows one bookmark as a two-line row. Selection is shown by the background colour rather than a
 * border.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun BookmarkRow(item: BookmarkListViewItem, selected: Boolean, onClick: () -> Unit, onLongClick: () -> Unit) {
    val bookmark = item.bookmarkItem
    Column(
        modifier = Modifier.fillMaxWidth().combinedClickable(onClick = onClick, onLongClick = onLongClick)
            .background(if (selected) AppTheme.colors.secondaryContainerLow else AppTheme.colors.background).padding(vertical = 8.dp)
    ) {
        // A PDF bookmark shows its page counted from 1, so pdfIndex 0 shows page 1. A story
        // bookmark shows its title instead.
        Text(
            bookmark.pdfIndex?.let { stringResource(R.string.my_library_bookmark_page, it + 1) } ?: bookmark.title,
            style = AppTheme.typography.body1, color = AppTheme.colors.textPrimary
        )
        Text("${bookmark.publicationName}, ${bookmark.issueName}", style = AppTheme.typography.caption, color = AppTheme.colors.textSecondary)
    }
}

/**
 * The title has three modes, tested in order: edit mode shows the number of selected items, a
 * non-null query shows the search field, and otherwise the publication's name or the library
 * title.
 */
@Composable
private fun LibraryTopBar(vm: LibraryMagazinesViewModel) {
    val query = vm.currentQuery
    TopAppBar(
        title = {
            when {
                vm.editMode -> Text(vm.selectedItems.size.toString(), color = AppTheme.colors.textPrimary)
                // An empty query still counts as search mode; only null leaves it.
                query != null -> BasicTextField(
                    value = query,
                    onValueChange = vm::updateQuery,
                    singleLine = true,
                    textStyle = AppTheme.typography.body.copy(color = AppTheme.colors.primary),
                    cursorBrush = SolidColor(AppTheme.colors.primary)
                )
                else -> Text(vm.publicationName ?: stringResource(R.string.my_library_title), color = AppTheme.colors.textPrimary)
            }
        },
        actions = {
            if (vm.editMode) {
                // On the Archived tab the archive button turns into unarchive for the selection.
                val archived = vm.selectedTab?.id == LibraryTabId.V1.Archived
                TextButton(onClick = vm::toggleSelectAll) { Text(stringResource(R.string.my_library_select_all)) }
                // Bookmark selections get no download or archive buttons. Select all, delete and
                // close are offered on every tab.
                if (vm.selectedTab?.id != LibraryTabId.V1.Bookmarks) {
                    TextButton(onClick = vm::downloadSelectedItems) { Text(stringResource(R.string.my_library_issue_action_download)) }
                    TextButton(onClick = if (archived) vm::unarchiveSelectedItems else vm::archiveSelectedItems) {
                        Text(stringResource(if (archived) R.string.my_library_issue_action_unarchive else R.string.my_library_issue_action_archive))
                    }
                }
                IconButton(onClick = vm::deleteSelectedItems) { Icon(Icons.Filled.Delete, stringResource(R.string.delete_issues)) }
                IconButton(onClick = { vm.toggleEditMode(enabled = false) }) { Icon(Icons.Filled.Close, stringResource(R.string.my_library_close_edit)) }
            } else {
                IconButton(onClick = vm::toggleSearchMode) {
                    // One button both enters search and, shown as a close icon while a query is
                    // set, leaves it.
                    Icon(if (query == null) Icons.Filled.Search else Icons.Filled.Close, stringResource(resources.R.string.search))
                }
                TextButton(onClick = vm::onSortClick) { Text(stringResource(R.string.my_library_sort)) }
            }
        },
        backgroundColor = AppTheme.colors.surface,
        elevation = 2.dp
    )
}
