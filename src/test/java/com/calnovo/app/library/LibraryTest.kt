package com.calnovo.app.library

import com.calnovo.payments.domain.mapper.SubscriptionMapper
import com.calnovo.payments.domain.mapper.PriceMapper
import com.calnovo.payments.domain.interactors.CountryCurrencyInteractor
import com.calnovo.app.issue.entitlements.mapper.IssueMapperImpl
import com.calnovo.app.issue.entitlements.NewsstandInteractor
import aycrnavigation.AycrSubscriptionPageNavigator
import aycrinteractor.AycrStartReadingInteractor
import analyticsdata.CalnovoAnalyticsRepositoryImpl
import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.flags.ResourceStringProvider
import app.reader.sdk.ReaderService
import app.shortcut.LastReadIssueShortcutsImpl
import com.calnovo.app.archive.presentation.components.ArchiveBottomSheet
import com.calnovo.app.archive.presentation.viewmodel.ArchiveState
import com.calnovo.app.archive.presentation.viewmodel.ArchiveViewModel
import com.calnovo.app.base.presentation.tutorial.TutorialAnalytics
import com.calnovo.app.base.presentation.tutorial.TutorialRepository
import com.calnovo.app.base.presentation.util.WindowSize
import com.calnovo.app.issue.main.navigator.IssueListNavigator
import com.calnovo.app.issue.main.navigator.IssueNavigator
import com.calnovo.app.library.data.LibraryItemsRepository
import com.calnovo.app.library.data.LibraryPreferences
import com.calnovo.app.library.domain.ArchiveInteractor
import com.calnovo.app.library.domain.LibraryBookmarksInteractor
import com.calnovo.app.library.domain.LibraryIssuesInteractor
import com.calnovo.app.library.domain.LibraryIssuesLoaderInteractor
import com.calnovo.app.library.domain.LibraryIssuesSyncInteractor
import com.calnovo.app.library.domain.LibraryRenewSubscriptionInteractor
import com.calnovo.app.library.domain.SyncLibraryInteractor
import com.calnovo.app.library.navigator.LibraryNavigator
import com.calnovo.app.library.presentation.components.LibraryIssueOption
import com.calnovo.app.library.presentation.components.LibraryMagazinesScreen
import com.calnovo.app.library.presentation.components.LibraryTutorialKeys
import com.calnovo.app.library.presentation.components.RevealState
import com.calnovo.app.library.presentation.components.libraryIssueOptions
import com.calnovo.app.library.presentation.model.BookmarkListViewItem
import com.calnovo.app.library.presentation.model.DownloadStatus
import com.calnovo.app.library.presentation.model.IssueCardViewItem
import com.calnovo.app.library.presentation.model.IssueItem
import com.calnovo.app.library.presentation.model.LibrarySortOption
import com.calnovo.app.library.presentation.model.LibraryTabId
import com.calnovo.app.library.presentation.viewmodel.LibraryEvent
import com.calnovo.app.library.presentation.viewmodel.LibraryIssueOptionsViewModel
import com.calnovo.app.library.presentation.viewmodel.LibraryMagazinesViewModel
import com.calnovo.app.library.presentation.viewmodel.LibraryTab
import com.calnovo.app.reader.domain.interactor.CalnovoSdkInteractor
import com.calnovo.core.domain.exception.CalnovoErrorType
import com.calnovo.core.navigation.NavigationDispatcher
import com.calnovo.core.presentation.coroutine.CoroutineDispatchers
import com.calnovo.data.repository.LibraryIssueRepositoryImpl
import com.calnovo.sdk.base.domain.connectivity.ConnectivityRepository
import com.calnovo.sdk.base.domain.model.DownloadState
import com.calnovo.sdk.base.domain.model.IssueInformation
import com.calnovo.sdk.base.presentation.events.Event
import com.calnovo.sdk.base.presentation.events.EventManager
import com.calnovo.sdk.bookmarks.data.network.model.PdfBookmark
import com.calnovo.sdk.bookmarks.data.network.model.StoryBookmark
import com.calnovo.sdk.downloader.presentation.DownloaderListener
import com.calnovo.services.StubBackend
import com.calnovo.services.StubBackend.Companion.PROJECT_ID
import com.calnovo.services.StubBackend.Companion.READER
import com.calnovo.services.service.EntitlementServiceImpl
import com.calnovo.services.service.FulfillmentServiceImpl
import com.calnovo.styles.Theme
import home.HomeNavigator
import java.lang.reflect.Proxy
import java.time.Duration
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import launcher.LauncherShortcutsInteractor
import library.LibraryAnalytics
import librarysync.SyncLibraryServiceRepository
import librarysync.SyncLibraryServiceRepositoryImpl
import analytics.LibrarySyncAnalytics
import com.calnovo.app.library.domain.LibrarySavedArticlesInteractor
import com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation.LibrarySyncServicePresenter
import com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation.LibrarySyncView
import com.calnovo.data.repository.SavedArticlesRepositoryImpl
import com.calnovo.services.savedarticles.services.SavedArticlesService
import magazineprofile.MagazineProfileAnalytics
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import push.PushNotificationManager
import retrofit2.HttpException
import retrofit2.Response
import sync.SyncResult
import testing.CatalogGraph
import testing.Call
import testing.composeRules

private const val TIMEOUT = 20_000L

@RunWith(RobolectricTestRunner::class)
class LibraryTest {

    private val backend = StubBackend()
    private val compose = createComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(backend).around(composeRules(compose))

    private val graph by lazy { CatalogGraph(backend) }
    private val store = ViewModelStore()
    private val navigation = NavigationDispatcher()
    private val activity by lazy { Robolectric.buildActivity(Activity::class.java).setup().get() }

    /** The reader, the one outside part: its calls are recorded and answered from the fields below. */
    private val readerCalls = mutableListOf<Call>()
    private var copies = listOf<IssueInformation>()
    private val pdfBookmarks = mutableListOf(PdfBookmark(100, 1002, 3, 50))
    private val storyBookmarks = mutableListOf(StoryBookmark(100, 1001, 70, "Why the Moon drifts away", 60))
    private var listener: DownloaderListener? = null
    private var openFailure: Throwable? = null
    private var downloadFailure: Throwable? = null
    private val recorder = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ReaderService::class.java)) { _, method, args ->
        val arguments = args.orEmpty().filterNot { it is Continuation<*> }
        readerCalls += Call(method.name, arguments)
        when (method.name) {
            "getIssuesInformation" -> copies
            "getPdfBookmarks" -> pdfBookmarks.toList()
            "getStoryBookmarks" -> storyBookmarks.toList()
            "deletePdfBookmarks" -> pdfBookmarks.removeAll { it in arguments[0] as List<*> }.let { Unit }
            "deleteIssues" -> { copies = copies.filter { it.issueId !in arguments[0] as List<*> }; true }
            "deleteIssue" -> true
            "registerDownloaderListener" -> { listener = arguments[0] as DownloaderListener; Unit }
            else -> Unit
        }
    } as ReaderService
    private val reader = object : ReaderService by recorder {
        override suspend fun openReader(issueId: Int) = openFailure?.let { throw it } ?: recorder.openReader(issueId)
        override suspend fun downloadIssue(issueId: Int) = downloadFailure?.let { throw it } ?: recorder.downloadIssue(issueId)
    }

    private val collection by lazy { LibraryIssueRepositoryImpl(graph.database) }
    private val libraryPreferences by lazy { LibraryPreferences(graph.configuration, graph.preferences) }
    private val analytics by lazy { CalnovoAnalyticsRepositoryImpl(graph.context) }
    private val fulfillment by lazy { FulfillmentServiceImpl(backend.adapter) }
    private val archive by lazy { ArchiveInteractor(fulfillment, collection, LibraryAnalytics(analytics), graph.userManager) }
    private val loader by lazy {
        LibraryIssuesLoaderInteractor(
            LibraryIssuesSyncInteractor(graph.catalog, collection, reader, graph.userManager),
            archive, graph.newsstands, collection, reader, graph.userManager
        )
    }
    /** The library sync service's presenter runs each sync the repository asks for, as the service would. */
    private val sync: SyncLibraryServiceRepository by lazy {
        lateinit var service: LibrarySyncServicePresenter
        SyncLibraryServiceRepositoryImpl(graph.preferences) { force -> service.sync(force) }.also {
            val savedArticles = SavedArticlesRepositoryImpl(graph.database, SavedArticlesService(backend.adapter, PROJECT_ID), graph.preferences)
            service = LibrarySyncServicePresenter(
                object : LibrarySyncView { override fun stop() = Unit }, it, loader,
                LibrarySavedArticlesInteractor(savedArticles, graph.configuration, graph.userManager, EventManager()),
                LibrarySyncAnalytics(analytics), CoroutineDispatchers()
            )
        }
    }
    private val issues by lazy {
        LibraryIssuesInteractor(loader, libraryPreferences, collection, ConnectivityRepository(graph.context), reader, sync)
    }
    private val sdk by lazy {
        CalnovoSdkInteractor(
            reader, EntitlementServiceImpl(backend.adapter, PROJECT_ID), graph.userManager, ConnectivityRepository(graph.context),
            LauncherShortcutsInteractor(LastReadIssueShortcutsImpl(graph.context)), graph.configuration,
            ResourceStringProvider(graph.context.resources)
        )
    }
    private val items by lazy {
        LibraryItemsRepository(
            issues,
            LibraryBookmarksInteractor(libraryPreferences, collection, LibraryAnalytics(analytics), ConnectivityRepository(graph.context), sdk),
            CoroutineDispatchers()
        )
    }

    @After
    fun tearDown() {
        store.clear()
        graph.database.close()
    }

    private fun <T : ViewModel> kept(viewModel: T): T = ViewModelProvider(store, object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <V : ViewModel> create(modelClass: Class<V>) = viewModel as V
    })["${viewModel.hashCode()}", viewModel.javaClass]

    private val currency by lazy { CountryCurrencyInteractor(graph.newsstands, graph.userManager) }

    private fun viewModel(args: Map<String, Any?> = emptyMap()) = kept(
        LibraryMagazinesViewModel(
            graph.context, SavedStateHandle(args), graph.userManager, SyncLibraryInteractor(graph.userManager, sync), items, issues,
            sdk, archive, LibraryBookmarksInteractor(libraryPreferences, collection, LibraryAnalytics(analytics), ConnectivityRepository(graph.context), sdk),
            LibraryRenewSubscriptionInteractor(
                NewsstandInteractor(graph.catalog, graph.newsstands, graph.configuration, currency, graph.userManager),
                AycrSubscriptionPageNavigator(graph.context, navigation),
                AycrStartReadingInteractor(ResourceStringProvider(graph.context.resources), graph.configuration),
                IssueMapperImpl(PriceMapper(), graph.configuration, SubscriptionMapper(PriceMapper()), graph.newsstands, currency)
            ),
            PushNotificationManager(graph.context, graph.context.resources, NotificationManagerCompat.from(graph.context)),
            analytics, MagazineProfileAnalytics(analytics), HomeNavigator(graph.context, navigation), LibraryNavigator(graph.context, navigation),
            IssueNavigator(graph.context, navigation), IssueListNavigator(graph.context, navigation), graph.configuration,
            TutorialRepository(graph.preferences), TutorialAnalytics(analytics), CoroutineDispatchers()
        )
    )

    private fun archiveViewModel() = kept(
        ArchiveViewModel(graph.context, archive, sdk, IssueListNavigator(graph.context, navigation), LibraryAnalytics(analytics), issues, items, CoroutineDispatchers())
    )

    private fun until(condition: () -> Boolean) {
        repeat(800) {
            // The main clock moves on too, so that delayed work (the tutorial's reveal) comes due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25))
            if (condition()) return
            Thread.sleep(25)
        }
        throw AssertionError("Condition not met")
    }

    /** Signs in and waits for the library's first sync and load; the tabs get their items as the screen gives them. */
    private fun synced(email: String = "reader@example.com", password: String = "reading", userId: Long = READER): LibraryMagazinesViewModel {
        runBlocking { graph.start(); graph.signIn(email, password, userId) }
        val viewModel = viewModel()
        until { viewModel.syncState == SyncResult.SyncSuccess && !viewModel.isLoading && items.getAllItems().value.isNotEmpty() }
        return viewModel
    }

    private fun fill(viewModel: LibraryMagazinesViewModel, tab: LibraryTab) = runBlocking {
        tab.current = LibraryTab.Items(
            if (tab.id == LibraryTabId.V1.Bookmarks) viewModel.getBookmarksFlowSortedBy(viewModel.currentSorting).first()
            else viewModel.getIssuesFlowSortedBy({ !(it as IssueItem).isArchived }, viewModel.currentSorting).first()
        )
    }

    private fun issue(id: Int) = items.getAllItems().value.filterIsInstance<IssueItem>().first { it.issueId == id }

    private fun snackbar(viewModel: LibraryMagazinesViewModel) = viewModel.snackbarState.currentSnackbarData?.message

    /** The screen the navigation commands sent so far start. */
    private fun navigated(): String? {
        runBlocking { navigation.navigationCommands.first { it(activity); shadowOf(activity).peekNextStartedActivity() != null } }
        return shadowOf(activity).nextStartedActivity?.component?.className
    }

    private fun shows(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    private fun copy(id: Int, state: DownloadState) = IssueInformation(100, id, "Issue $id", "Orbit Monthly", 4, true, true, state, 1f, 0)

    @Test
    fun `the library syncs with the stand-in into its tabs, with the copies and bookmarks of the reader`() {
        copies = listOf(copy(1002, DownloadState.COMPLETED))
        val viewModel = synced()

        assertEquals(listOf("Magazines", "Downloaded", "Archived", "Bookmarks"), viewModel.tabsState.tabs.map { it.name })
        assertEquals(listOf(1001 to DownloadStatus.NotDownloaded, 1002 to DownloadStatus.Downloaded),
            items.getAllItems().value.filterIsInstance<IssueItem>().map { it.issueId to it.downloadStatus })
        val bookmarks = runBlocking { viewModel.getBookmarksFlowSortedBy(LibrarySortOption.SortByDateAdded).first() }
        assertEquals(listOf("Why the Moon drifts away" to "March 2025", "" to "April 2025"), bookmarks.map { it.bookmarkItem.title to it.bookmarkItem.issueName })

        compose.setContent { Theme { LibraryMagazinesScreen(viewModel, WindowSize.Compact) } }
        compose.waitUntil(TIMEOUT) { shows("March 2025") && shows("April 2025") }
        compose.onAllNodesWithText("Downloaded").onFirst().performClick()
        compose.waitUntil(TIMEOUT) { !shows("March 2025") && shows("April 2025") }

        // A publication's own screen has one tab, named after it and sorted by publish date.
        val publication = viewModel(mapOf("LIBRARY_TAB_ID" to LibraryTabId.V1.Magazines, "PUBLICATION_ID" to 100, "PUBLICATION_TITLE" to "Orbit Monthly"))
        assertEquals(listOf("Orbit Monthly"), publication.tabsState.tabs.map { it.name })
        assertFalse(publication.showTabs)
    }

    @Test
    fun `issues and bookmarks open in the reader, and a failure offers a retry`() {
        val viewModel = synced()

        viewModel.openIssue(issue(1001))
        until { readerCalls.any { it.name == "openReader" } }
        assertEquals(listOf(1001), readerCalls.first { it.name == "openReader" }.args)
        assertEquals(DownloadStatus.Downloading, issue(1001).downloadStatus)

        val bookmarks = runBlocking { viewModel.getBookmarksFlowSortedBy(LibrarySortOption.SortByDateAdded).first() }
        bookmarks.forEach { viewModel.onClick(it) }
        until { readerCalls.any { it.name == "openPdfByPage" } && readerCalls.any { it.name == "openStoryById" } }
        assertEquals(listOf(1002, 3), readerCalls.first { it.name == "openPdfByPage" }.args)
        assertEquals(listOf(1001, 70), readerCalls.first { it.name == "openStoryById" }.args)

        openFailure = HttpException(Response.error<Unit>(500, "".toResponseBody()))
        viewModel.openIssue(issue(1002))
        until { snackbar(viewModel) == graph.context.getString(com.calnovo.core.R.string.network_error) }
    }

    @Test
    fun `downloads follow the reader's progress, and one refused on mobile data asks to cancel`() {
        val viewModel = synced()

        viewModel.downloadIssue(issue(1001), fromBulkDownload = false)
        until { issue(1001).downloadStatus == DownloadStatus.Downloaded }
        listener!!.onIssueStarted(100, 1002)
        assertEquals(DownloadStatus.Downloading to 0.01f, issue(1002).run { downloadStatus to progress })
        listener!!.onError(0, 1002, Exception("lost"))
        assertEquals(DownloadStatus.Stopped, issue(1002).downloadStatus)

        downloadFailure = CalnovoErrorType.MobileDataDownloadNotAllowed()
        viewModel.downloadIssue(issue(1002))
        until { viewModel.dialogs.any { it is LibraryEvent.ForbiddenDownload } }
        assertEquals(DownloadStatus.MobileDataNotAllowed, issue(1002).downloadStatus)
        viewModel.cancelIssues((viewModel.dialogs.first() as LibraryEvent.ForbiddenDownload).itemsSelected)
        until { readerCalls.any { it.name == "cancelDownload" && it.args == listOf(1002) } }

        // The open options sheet takes up its issue's new state when the reader reports it downloaded.
        val events = EventManager()
        val options = kept(LibraryIssueOptionsViewModel(issues, events, CoroutineDispatchers()))
        options.updateIssueItem(issue(1002))
        until { options.issueItem?.downloadStatus == DownloadStatus.NotDownloaded }
        copies = listOf(copy(1002, DownloadState.COMPLETED))
        events.post(Event.DownloadIssueCompletedEvent(100, 1002))
        until { options.issueItem?.downloadStatus == DownloadStatus.Downloaded }
    }

    @Test
    fun `removing downloads and bookmarks, archiving and returning a loan reach the reader and the stand-in`() {
        copies = listOf(copy(1002, DownloadState.COMPLETED))
        val viewModel = synced()

        viewModel.deleteIssues(listOf(issue(1002)), deleteBookmarks = false)
        until { snackbar(viewModel) == "Orbit Monthly, April 2025 was removed from this device" }
        assertEquals(listOf(listOf(1002), false), readerCalls.first { it.name == "deleteIssues" }.args)
        assertEquals(DownloadStatus.NotDownloaded, issue(1002).downloadStatus)

        val bookmark = runBlocking { viewModel.getBookmarksFlowSortedBy(LibrarySortOption.SortByDateAdded).first() }.last().bookmarkItem
        viewModel.deleteBookmarks(listOf(bookmark))
        until { items.getAllItems().value.none { it == bookmark } }
        assertTrue(pdfBookmarks.isEmpty())

        viewModel.toggleArchiveIssue(issue(1001), archive = true)
        until { issue(1001).isArchived }
        assertTrue(runBlocking { fulfillment.getLibrary(READER) }.first { it.issueId == 1001 }.archived)
        val archived = archiveViewModel()
        until { (archived.state as? ArchiveState.Content)?.items?.map { it.issueId } == listOf(1001) }
        archived.search("nothing like it")
        until { (archived.state as? ArchiveState.Content)?.items == emptyList<IssueItem>() }

        archived.onViewTocClick(issue(1001))
        assertEquals("com.calnovo.app.issue.toc.presentation.view.TocListActivity", navigated())
        openFailure = CalnovoErrorType.MobileDataDownloadNotAllowed()
        archived.onReadIssueClick(issue(1001))
        until { archived.dialogs.any { it is LibraryEvent.ForbiddenDownload } }
        archived.cancelIssues((archived.dialogs.first() as LibraryEvent.ForbiddenDownload).itemsSelected)
        until { readerCalls.any { it.name == "cancelDownload" && it.args == listOf(1001) } }
    }

    @Test
    fun `a borrowed issue is returned, and an expired one asks for renewal on the subscription page`() {
        val viewModel = synced("borrower@example.com", "lending", 9)
        assertTrue(issue(1101).isAnExpiredCheckout())

        viewModel.openIssue(issue(1101))
        assertEquals(LibraryEvent.CheckoutExpired(101, 1101, isReaderClause = true), viewModel.dialogs.single())
        assertTrue(readerCalls.none { it.name == "openReader" })
        viewModel.renewSubscription(101, 1101)
        until { !viewModel.isLoading }
        assertEquals("com.calnovo.app.aycr.subscriptionpage.presentation.AycrStartReadingActivity", navigated())

        viewModel.uncheckoutIssue(issue(1201))
        until { items.getAllItems().value.filterIsInstance<IssueItem>().none { it.issueId == 1201 } }
        assertEquals(listOf(1201, true), readerCalls.first { it.name == "deleteIssue" }.args)
        assertEquals(listOf(1101), runBlocking { fulfillment.getLibrary(9) }.map { it.issueId })
    }

    @Test
    fun `revoked and hidden issues are told once, by notification`() {
        copies = listOf(copy(1002, DownloadState.COMPLETED), copy(1003, DownloadState.COMPLETED))
        val viewModel = synced()
        runBlocking { fulfillment.removeFromLibrary(READER, 1002) }

        viewModel.refreshLibraryItems()
        val notifications = shadowOf(graph.context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        until { notifications.allNotifications.size == 2 }
        val texts = notifications.allNotifications.map { it.extras.getCharSequence(Notification.EXTRA_TEXT).toString() }
        assertTrue(texts.toString(), texts.any { "Issue 1002" in it } && texts.any { "Issue 1003" in it })
        assertEquals(listOf(listOf(1002), false), readerCalls.first { it.name == "deleteIssues" }.args)
        assertTrue(runBlocking { issues.getRevokedIssues() + issues.getHiddenIssues() }.isEmpty())
    }

    @Test
    fun `editing, sorting, search and the tutorial follow the library's rules`() {
        val viewModel = synced()
        val magazines = viewModel.tabsState.tabs.first()
        fill(viewModel, magazines)
        val first = magazines.current.items.first() as IssueCardViewItem

        assertTrue(viewModel.canSetTutorialIssueActions(0))
        val reveal = RevealState().apply { revealableKeys += LibraryTutorialKeys.IssueCardActions }
        viewModel.revealState = reveal
        viewModel.showTutorial()
        until { reveal.currentRevealableKey == LibraryTutorialKeys.IssueCardActions }
        viewModel.hideTutorial()
        until { reveal.currentRevealableKey == null }
        assertFalse(viewModel.isTutorialEnabled())

        viewModel.onLongClick(first)
        assertTrue(viewModel.editMode && viewModel.isSelected(first))
        viewModel.toggleSelectAll()
        assertEquals(2, viewModel.selectedItems.size)
        viewModel.toggleEditMode()

        viewModel.setSorting(LibrarySortOption.SortByAlphabetical)
        viewModel.onLongClick(first)
        assertFalse(viewModel.editMode)
        assertEquals(LibrarySortOption.SortByAlphabetical, viewModel().currentSorting)
        viewModel.updateQuery("april")
        assertEquals(listOf(1002), runBlocking { viewModel.getIssuesFlowSortedBy({ true }, viewModel.currentSorting, viewModel.currentQuery!!).first() }.map { it.issueId })

        viewModel.onMoreOptionsClick(first)
        assertEquals(LibraryEvent.IssueOptions(first.issueItem), viewModel.dialogs.last())
        viewModel.openArticleList(first.issueItem)
        assertEquals("com.calnovo.app.issue.toc.presentation.view.TocListActivity", navigated())
    }

    @Test
    fun `the options and the archive's sheet offer the article list only with a text version, and returning only for a loan`() {
        val bought = IssueItem(1, 100, "May", "Orbit Monthly", "", DownloadStatus.Downloaded, isAllowXml = true, isHasXml = true)
        assertEquals(
            listOf(LibraryIssueOption.Read, LibraryIssueOption.OpenTableOfContents, LibraryIssueOption.RemoveDownload,
                LibraryIssueOption.Archive(true), LibraryIssueOption.IssueProfile),
            libraryIssueOptions(bought)
        )
        val borrowed = bought.copy(isAllowXml = false, downloadStatus = DownloadStatus.NotDownloaded, checkoutExpires = Long.MAX_VALUE, isArchived = true)
        assertEquals(
            listOf(LibraryIssueOption.Read, LibraryIssueOption.Download, LibraryIssueOption.Archive(false),
                LibraryIssueOption.RemoveFromLibrary, LibraryIssueOption.IssueProfile),
            libraryIssueOptions(borrowed)
        )

        var shown by mutableStateOf(bought)
        compose.setContent { Theme { ArchiveBottomSheet(WindowSize.Compact, shown, {}, {}, {}) } }
        compose.onNodeWithText("View article list").assertExists()
        shown = borrowed
        compose.waitForIdle()
        compose.onNodeWithText("View article list").assertDoesNotExist()
    }
}
