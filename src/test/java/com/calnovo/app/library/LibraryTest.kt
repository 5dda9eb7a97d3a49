/*
 * Robolectric tests of the home screen's Read tab and archive, connected to the local backend
 * server and the reader SDK. `library()` puts the device on Wi-Fi and saves a newsstand. It signs
 * the user in at the backend, saves that user in the app database, builds HomeActivity on the Read
 * tab, and waits for the sync indicator and then a successful sync with issues. Robolectric only
 * records started services, so `until` and `check` run each queued service through a
 * ServiceController and move the main looper on between polls; most waits go through `check`.
 * Other helpers read issues from the view model's flows, download state from the SDK, messages
 * from notifications and snackbars, and started screens through `opened`.
 */
package com.calnovo.app.library

import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.test.hasProgressBarRangeInfo
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import androidx.lifecycle.ViewModelProvider
import com.calnovo.app.CalnovoApplication
import com.calnovo.app.archive.presentation.view.ArchiveFragment
import com.calnovo.app.archive.presentation.viewmodel.ArchiveState
import com.calnovo.app.archive.presentation.viewmodel.ArchiveViewModel
import com.calnovo.app.home.presentation.view.activity.HomeActivity
import com.calnovo.app.library.presentation.components.LibraryIssueOption
import com.calnovo.app.library.presentation.components.LibraryTutorialKeys
import com.calnovo.app.library.presentation.components.libraryIssueOptions
import com.calnovo.app.library.presentation.model.DownloadStatus
import com.calnovo.app.library.presentation.model.IssueItem
import com.calnovo.app.library.presentation.model.LibrarySortOption
import com.calnovo.app.library.presentation.model.LibraryTabId
import com.calnovo.app.library.presentation.model.PublicationViewItem
import com.calnovo.app.library.presentation.view.activity.PublicationLibraryItemsActivity
import com.calnovo.app.library.presentation.view.fragment.LibraryFragment
import com.calnovo.app.library.presentation.viewmodel.LibraryEvent
import com.calnovo.app.library.presentation.viewmodel.LibraryIssueOptionsViewModel
import com.calnovo.app.library.presentation.viewmodel.LibraryMagazinesViewModel
import com.calnovo.data.db.AppDatabase
import com.calnovo.data.repository.NewsstandsRepositoryImpl
import com.calnovo.data.repository.UserRepositoryImpl
import com.calnovo.sdk.CalnovoPro
import com.calnovo.sdk.base.domain.model.DownloadState
import com.calnovo.sdk.base.domain.model.IssueInformation
import com.calnovo.sdk.base.navigator.SdkNavigator
import com.calnovo.sdk.downloader.presentation.DownloaderLauncher
import com.calnovo.sdk.reader.presentation.PdfReaderActivity
import com.calnovo.services.StubBackend.Companion.PROJECT_ID
import com.calnovo.services.StubBackend.Companion.READER
import com.calnovo.services.service.FulfillmentServiceImpl
import com.calnovo.services.service.NewsstandsServiceImpl
import kotlinx.coroutines.flow.first
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import kotlinx.coroutines.runBlocking
import model.NewsstandIssueCount
import model.User
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowNetworkInfo
import sync.SyncResult
import testing.Program
import testing.pressTab

/** The Read tab (and the archive) of the program's home screen over the backend stand-in and the reader SDK. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = CalnovoApplication::class, qualifiers = "w360dp-h1600dp")
class LibraryTest {

    @get:Rule
    val program = Program()
    private val app get() = program.application
    /**
     * Created on first use from the backend's adapter. Tests use it to change a user's library on
     * the server directly, outside the app.
     */
    private val fulfillment by lazy { FulfillmentServiceImpl(program.backend.adapter) }
    /**
     * Holds one controller per service class, so a later start of the same service is given to the
     * existing instance unless that instance has stopped itself.
     */
    private val services = mutableMapOf<Class<*>, ServiceController<Service>>()
    /**
     * Counts every command sent, so each `startCommand` gets a new start id: 1, 2, 3 and so on.
     */
    private var commands = 0
    private lateinit var home: HomeActivity
    private lateinit var homeScreen: ActivityController<HomeActivity>

    /** Runs each service that the program started (the library sync, the downloader) as Android would. */
    private fun runServices() = generateSequence { shadowOf(app).nextStartedService }.forEach { intent ->
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Service>
        // `generateSequence` ends when `nextStartedService` returns null, so one call uses up
        // every queued start, in order. A class with no controller, or whose service stopped
        // itself, gets a newly built and created one.
        val running = services[type]?.takeUnless { shadowOf(it.get()).isStoppedBySelf }
        services[type] = (running?.withIntent(intent) ?: Robolectric.buildService(type, intent).create()).startCommand(0, ++commands)
    }

    /** Waits as Program.waitFor does, with the started services run and the main thread's clock moving on (delayed work). */
    private fun <T : Any> until(what: () -> T?): T =
        program.waitFor { runServices(); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); what() }
    /**
     * Turns a false condition into null, so `until` keeps polling until it is true.
     */
    private fun check(condition: () -> Boolean) = until { condition().takeIf { it } }
    /**
     * Counts all nodes with the text, so it does not fail when the same text appears more than
     * once, the way a single-node finder would.
     */
    private fun shows(text: String) = program.compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    /** Signs [email] in, opens the Read tab and waits for its first sync and load. */
    private fun library(email: String = "reader@example.com", password: String = "reading", userId: Long = READER): LibraryMagazinesViewModel {
        // Starts on Wi-Fi, so downloads are not refused. The download test later switches to
        // mobile data to get a refusal.
        network(ConnectivityManager.TYPE_WIFI)
        runBlocking {
            // The newsstand and user are saved in the app database, with the backend sign-in in
            // between. `userId` defaults to READER, and the borrower test passes 9.
            val database = AppDatabase.provideDatabase(app)
            NewsstandsRepositoryImpl(database, NewsstandsServiceImpl(program.backend.adapter, PROJECT_ID)).save(NewsstandIssueCount(1, "us", "US"))
            program.backend.signIn(email, password)
            UserRepositoryImpl(database).saveState(User(userId))
        }
        // `setup()` takes the activity through create, start and resume. The controller is kept so
        // that a later test can pause and resume the screen.
        homeScreen = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.getCallingIntent(app, common.R.id.menu_read)).setup()
        home = homeScreen.get()
        // `single()` fails unless exactly one LibraryFragment is attached. The view model is
        // scoped to that fragment.
        val viewModel = ViewModelProvider(home.supportFragmentManager.fragments.filterIsInstance<LibraryFragment>().single())[LibraryMagazinesViewModel::class.java]
        // The tab shows that it syncs until the sync service has run.
        program.waitFor { program.compose.onAllNodes(hasProgressBarRangeInfo(ProgressBarRangeInfo.Indeterminate)).fetchSemanticsNodes().isNotEmpty().takeIf { it } }
        // Passes only when the sync has succeeded, loading has ended and at least one issue is
        // listed.
        check { viewModel.syncState == SyncResult.SyncSuccess && !viewModel.isLoading && issues(viewModel).isNotEmpty() }
        return viewModel
    }

    /** [type] is a ConnectivityManager network type; null is no connection. */
    private fun network(type: Int?) = shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(
        type?.let { ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, it, 0, true, NetworkInfo.State.CONNECTED) }
    )

    /**
     * Takes one snapshot: the first emission of the issues flow, keeping every item, in the
     * current sorting.
     */
    private fun issues(viewModel: LibraryMagazinesViewModel) =
        runBlocking { viewModel.getIssuesFlowSortedBy({ true }, viewModel.currentSorting).first() }

    /**
     * `first` throws if the id is not in the library, so a missing issue makes the test fail at
     * once.
     */
    private fun issue(viewModel: LibraryMagazinesViewModel, id: Int) = issues(viewModel).first { it.issueId == id }.issueItem

    /** Whether the reader holds the whole issue on the device. */
    private fun held(id: Int) = runBlocking { CalnovoPro.sdk().content.getIssueInformation(id) }?.downloadState == DownloadState.COMPLETED

    private fun download(viewModel: LibraryMagazinesViewModel, id: Int) {
        viewModel.downloadIssue(issue(viewModel, id), fromBulkDownload = false)
        // Waits until both the SDK reports the issue COMPLETED and the card shows Downloaded.
        check { held(id) && issue(viewModel, id).downloadStatus == DownloadStatus.Downloaded }
    }

    /** The system notifications that tell of [name]. */
    private fun told(name: String) = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        .count { name in it.extras.getCharSequence(Notification.EXTRA_TEXT).toString() }

    /**
     * The message of the snackbar now showing, or null if none is showing.
     */
    private fun snackbar(viewModel: LibraryMagazinesViewModel) = viewModel.snackbarState.currentSnackbarData?.message

    /**
     * Started screens that have been drained from the shadow but not yet claimed, so one `opened`
     * call does not lose an intent meant for a later one.
     */
    private val started = mutableListOf<Intent>()

    /** The first screen of [type] that the program started and the test hasn't taken yet. */
    private fun opened(type: String): Intent = until {
        // Moves every newly started activity into `started` first. The first intent of the wanted
        // class is then removed and returned; if there is none, the result is null and `until`
        // polls again.
        generateSequence { shadowOf(app).nextStartedActivity }.forEach { started += it }
        started.firstOrNull { it.component?.className == type }?.also { started.remove(it) }
    }

    @Test
    fun `the library syncs into its tabs, and an issue opens in the reader once it is downloaded`() {
        val viewModel = library()
        // The Read tab has four tabs, in this order.
        assertEquals(listOf("Magazines", "Downloaded", "Archived", "Bookmarks"), viewModel.tabsState.tabs.map { it.name })
        check { shows("March 2025") && shows("April 2025") }
        // An issue added to the library on the server shows once the tab is pulled down.
        runBlocking { fulfillment.addToLibrary(READER, 1003) }
        // Drags down from the card to three times its bottom edge, far enough to trigger the
        // pull-to-refresh.
        program.compose.onNodeWithContentDescription("March 2025").performTouchInput { swipeDown(endY = bottom * 3) }
        check { shows("Special: Eclipses") }

        // The first tap on an issue that is not downloaded starts its download. The second tap,
        // once it is downloaded, opens the PDF reader with that issue's information.
        program.compose.onNodeWithContentDescription("March 2025").performClick()
        check { issue(viewModel, 1001).downloadStatus == DownloadStatus.Downloaded }
        program.compose.onNodeWithContentDescription("March 2025").performClick()
        assertEquals(1001, (opened(SdkNavigator.PDF_READER).getSerializableExtra(SdkNavigator.EXTRA_ISSUE_INFORMATION) as IssueInformation).issueId)
        assertEquals(DownloadStatus.Downloaded, issue(viewModel, 1001).downloadStatus)

        // Pressing the Downloaded tab filters the list to downloaded issues. Only 1001 has been
        // downloaded, so April 2025 disappears.
        program.compose.onAllNodesWithText("Downloaded").onFirst().performClick()
        check { shows("March 2025") && !shows("April 2025") }

        // A publication's own library has one tab, named after it, and no tab row.
        val publication = program.start(PublicationLibraryItemsActivity::class.java,
            PublicationLibraryItemsActivity.getCallingIntent(app, 100, "Orbit Monthly", LibraryTabId.V1.Magazines))
        val own = ViewModelProvider(publication)[LibraryMagazinesViewModel::class.java]
        assertEquals(listOf("Orbit Monthly"), own.tabsState.tabs.map { it.name })
        assertFalse(own.showTabs)
    }

    @Test
    fun `the reader's bookmarks show in the library, open the reader at their page or story, and are deleted`() {
        // Bookmarks made in the reader on another device, kept by the stand-in.
        OkHttpClient().newCall(Request.Builder().url("http://127.0.0.1:${program.backend.server.port()}/reader/users/$READER/bookmarks").put(
            """{"pdf":[{"publicationId":100,"issueId":1002,"pageIndex":3,"createdAt":50}],"stories":[{"publicationId":100,"issueId":1001,"storyId":5001,"title":"Why the Moon drifts away","createdAt":60}]}"""
                .toRequestBody("application/json".toMediaType())
        ).build()).execute().close()
        // The bookmarks are stored on the server before `library()`. Issue 1002 gets a PDF
        // bookmark on page 3, and story 5001 in issue 1001 gets a story bookmark, so the first
        // sync brings both in.
        val viewModel = library()
        val bookmarks = runBlocking { viewModel.getBookmarksFlowSortedBy(LibrarySortOption.SortByDateAdded).first() }
        // Sorted by date added, newest first: the story bookmark (createdAt 60) comes before the
        // page bookmark (createdAt 50), which has an empty title.
        assertEquals(listOf("Why the Moon drifts away" to "March 2025", "" to "April 2025"), bookmarks.map { it.bookmarkItem.title to it.bookmarkItem.issueName })

        // The reader downloads an issue it doesn't hold yet; once held, it opens there.
        bookmarks.forEach { viewModel.onClick(it) }
        // The first clicks only download issues 1001 and 1002. The second round of clicks, once
        // both are held, opens the readers.
        check { held(1001) && held(1002) }
        bookmarks.forEach { viewModel.onClick(it) }
        // The two readers are found by class through `opened`, so the order in which they were
        // started does not matter.
        assertEquals(5001, opened(SdkNavigator.HTML_READER).getIntExtra(SdkNavigator.EXTRA_STORY_ID, 0))
        val page = opened(SdkNavigator.PDF_READER)
        assertEquals(3, page.getIntExtra(SdkNavigator.EXTRA_PAGE_INDEX, 0))

        // Deletes the page bookmark, which is the last one. One bookmark is left, and the SDK then
        // holds no PDF bookmarks.
        viewModel.deleteBookmarks(listOf(bookmarks.last().bookmarkItem))
        check { runBlocking { viewModel.getBookmarksFlowSortedBy(LibrarySortOption.SortByDateAdded).first() }.size == 1 }
        assertTrue(runBlocking { CalnovoPro.sdk().content.getPdfBookmarks() }.isEmpty())

        // A page bookmarked in the reader shows once the Read tab shows again.
        program.start(PdfReaderActivity::class.java, page)
        // The reader is started again with the same page intent, and its add-bookmark button is
        // found by its accessibility description.
        val bookmark = app.getString(com.calnovo.sdk.R.string.zsdk_a11y_add_bookmark)
        check { program.compose.onAllNodesWithContentDescription(bookmark).fetchSemanticsNodes().isNotEmpty() }
        program.compose.onNodeWithContentDescription(bookmark).performClick()
        check { runBlocking { CalnovoPro.sdk().content.getPdfBookmarks() }.isNotEmpty() }
        // Pausing and resuming the home screen makes the Read tab show again; the new page
        // bookmark should then appear as the second one.
        homeScreen.pause().resume()
        check { runBlocking { viewModel.getBookmarksFlowSortedBy(LibrarySortOption.SortByDateAdded).first() }.size == 2 }
    }

    @Test
    fun `an issue the reader may read downloads, and one refused on mobile data asks to cancel`() {
        val viewModel = library()
        // The options sheet's issue takes up the state that the reader reports when the download completes.
        val options = ViewModelProvider(home.supportFragmentManager.fragments.filterIsInstance<LibraryFragment>().single())[LibraryIssueOptionsViewModel::class.java]
        // The options view model is given the card's item before the download, so the test can
        // check that the item picks up the finished state.
        options.updateIssueItem(issue(viewModel, 1002))
        download(viewModel, 1002)
        check { options.issueItem?.downloadStatus == DownloadStatus.Downloaded }

        // On mobile data the download is refused: a ForbiddenDownload dialog is raised and the
        // card shows MobileDataNotAllowed.
        network(ConnectivityManager.TYPE_MOBILE)
        viewModel.downloadIssue(issue(viewModel, 1001))
        check { viewModel.dialogs.any { it is LibraryEvent.ForbiddenDownload } }
        assertEquals(DownloadStatus.MobileDataNotAllowed, issue(viewModel, 1001).downloadStatus)
        // Cancels the issues carried by the dialog.
        viewModel.cancelIssues((viewModel.dialogs.first { it is LibraryEvent.ForbiddenDownload } as LibraryEvent.ForbiddenDownload).itemsSelected)
        // Uses `program.waitFor` instead of `until`, because `runServices` would use up the cancel
        // start before the test could read its action and issue id.
        val cancel = program.waitFor { shadowOf(app).nextStartedService?.takeIf { it.action == DownloaderLauncher.ACTION_CANCEL } }
        assertEquals(1001, cancel.getIntExtra(DownloaderLauncher.EXTRA_ISSUE_ID, 0))
        // Opening it on mobile data is refused the same way.
        viewModel.dialogs.filterIsInstance<LibraryEvent.ForbiddenDownload>().forEach(viewModel::confirmDialogShown)
        // Earlier ForbiddenDownload dialogs are confirmed as shown first; then opening 1001 on
        // mobile data brings the same refusal.
        viewModel.openIssue(issue(viewModel, 1001))
        check { viewModel.dialogs.any { it is LibraryEvent.ForbiddenDownload } && issue(viewModel, 1001).downloadStatus == DownloadStatus.MobileDataNotAllowed }

        // Without a connection the download waits and the card stays on it; cancelled, it fails.
        network(null)
        // With no active network, the SDK pauses the download. The looper is then idled so the
        // card's state catches up, and the card still shows Downloading.
        viewModel.downloadIssue(issue(viewModel, 1001), fromBulkDownload = false)
        check { runBlocking { CalnovoPro.sdk().content.getIssueInformation(1001) }?.downloadState == DownloadState.PAUSED }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(DownloadStatus.Downloading, issue(viewModel, 1001).downloadStatus)
        // Cancelling the paused download leaves the card in Failed.
        viewModel.cancelIssue(1001)
        check { issue(viewModel, 1001).downloadStatus == DownloadStatus.Failed }

        // Offline, an issue not held can't open: a snackbar says so.
        program.backend.server.stop()
        // Once the backend server is stopped, opening an issue that is not held shows the core
        // network error text in a snackbar.
        viewModel.openIssue(issue(viewModel, 1001))
        check { snackbar(viewModel) == app.getString(com.calnovo.core.R.string.network_error) }
    }

    @Test
    fun `a download is removed, and an archived issue moves to the archive and back`() {
        val viewModel = library()
        download(viewModel, 1001)
        // Removes only the download and keeps the bookmarks. The snackbar names the publication
        // and the issue, and the SDK then has no information for 1001.
        viewModel.deleteIssues(listOf(issue(viewModel, 1001)), deleteBookmarks = false)
        check { snackbar(viewModel) == "Orbit Monthly, March 2025 was removed from this device" }
        assertEquals(DownloadStatus.NotDownloaded, issue(viewModel, 1001).downloadStatus)
        assertNull(runBlocking { CalnovoPro.sdk().content.getIssueInformation(1001) })

        // The archive flag reaches the server library as well as the card.
        viewModel.toggleArchiveIssue(issue(viewModel, 1001), archive = true)
        check { issue(viewModel, 1001).isArchived }
        assertTrue(runBlocking { fulfillment.getLibrary(READER) }.first { it.issueId == 1001 }.archived)

        // `pressTab` switches the bottom menu to the archive and returns its fragment.
        val archive = home.pressTab<ArchiveFragment>(common.R.id.menu_archive)
        val archived = ViewModelProvider(archive)[ArchiveViewModel::class.java]
        // The archive's Content state lists only 1001.
        check { (archived.state as? ArchiveState.Content)?.items?.map { it.issueId } == listOf(1001) }
        archived.onMoreOptionsClick(issue(viewModel, 1001))
        check { shows("View article list") }
        // The options sheet's "View article list" entry opens the table-of-contents screen.
        program.compose.onNodeWithText("View article list").performClick()
        opened("com.calnovo.app.issue.toc.presentation.view.TocListActivity")
        // Reading from the archive on mobile data is refused the same way as in the Read tab.
        network(ConnectivityManager.TYPE_MOBILE)
        archived.onReadIssueClick(issue(viewModel, 1001))
        check { archived.dialogs.any { it is LibraryEvent.ForbiddenDownload } }
        network(ConnectivityManager.TYPE_WIFI)
        // A search with no match still gives a Content state, with an empty list.
        archived.search("nothing like it")
        check { (archived.state as? ArchiveState.Content)?.items == emptyList<IssueItem>() }

        // Unarchiving clears the flag both on the card and on the server.
        viewModel.toggleArchiveIssue(issue(viewModel, 1001), archive = false)
        check { !issue(viewModel, 1001).isArchived }
        assertFalse(runBlocking { fulfillment.getLibrary(READER) }.first { it.issueId == 1001 }.archived)
    }

    @Test
    fun `a borrowed issue is returned, and an expired one asks for renewal on the subscription page`() {
        // Signs in the borrower, user 9, whose library holds loans.
        val viewModel = library("borrower@example.com", "lending", 9)
        // Issue 1101 is an expired loan. Opening it raises one CheckoutExpired dialog with ids 101
        // and 1101, and renewing opens the subscription start-reading screen.
        assertTrue(issue(viewModel, 1101).isAnExpiredCheckout())

        viewModel.openIssue(issue(viewModel, 1101))
        assertEquals(LibraryEvent.CheckoutExpired(101, 1101, isReaderClause = true), viewModel.dialogs.single())
        viewModel.renewSubscription(101, 1101)
        opened("com.calnovo.app.aycr.subscriptionpage.presentation.AycrStartReadingActivity")

        // The server takes the expired one back as the borrower returns the other: only the first is told, by its name.
        runBlocking { fulfillment.removeFromLibrary(9, 1101) }
        // The server has already taken back 1101, and the borrower returns 1201. Afterwards both
        // the local list and the server library are empty.
        viewModel.uncheckoutIssue(issue(viewModel, 1201))
        check { issues(viewModel).isEmpty() }
        assertEquals(emptyList<Int>(), runBlocking { fulfillment.getLibrary(9) }.map { it.issueId })
        check { told("Spring 2025") == 1 }
        // Exactly one notification is posted in total: the one naming Spring 2025.
        assertEquals(1, shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.size)
    }

    @Test
    fun `revoked and hidden issues are told once, by notification`() {
        val viewModel = library()
        download(viewModel, 1002)
        // Issue 1003 is downloaded through the SDK directly, outside the library. Issue 1002 is
        // downloaded through the library and then removed on the server.
        runBlocking { CalnovoPro.sdk().content.downloadIssue(1003) }
        check { held(1003) }
        runBlocking { fulfillment.removeFromLibrary(READER, 1002) }

        // After the refresh, each of the two issues is named in exactly one notification.
        viewModel.refreshLibraryItems()
        check { told("April 2025") == 1 && told("Special: Eclipses") == 1 }
    }

    @Test
    fun `editing, sorting, search and the tutorial follow the library's rules`() {
        val viewModel = library()
        val first = issues(viewModel).first()

        // The screen points the tutorial at the first card until it is closed.
        check { viewModel.revealState?.currentRevealableKey == LibraryTutorialKeys.IssueCardActions }
        // Closing the tutorial clears the highlighted key and turns the tutorial off.
        viewModel.hideTutorial()
        check { viewModel.revealState?.currentRevealableKey == null }
        assertFalse(viewModel.isTutorialEnabled())

        // A long click enters edit mode with that issue selected. Select-all then selects both of
        // the library's issues, and toggling leaves edit mode.
        viewModel.onLongClick(first)
        assertTrue(viewModel.editMode && viewModel.isSelected(first))
        viewModel.toggleSelectAll()
        assertEquals(2, viewModel.selectedItems.size)
        viewModel.toggleEditMode()

        // With the alphabetical sort, a long click no longer enters edit mode.
        viewModel.setSorting(LibrarySortOption.SortByAlphabetical)
        viewModel.onLongClick(first)
        assertFalse(viewModel.editMode)
        // Sorted by title, the tab lists its issues' publications; one opens on its own screen, on the same tab.
        check { viewModel.selectedTab?.current?.items == listOf(PublicationViewItem(100, "Orbit Monthly")) }
        // Sorted by title, the tab lists publications. Tapping one opens its own screen with the
        // publication id and the same tab, passed under the "LIBRARY_TAB_ID" key.
        program.compose.onNodeWithText("Orbit Monthly").performClick()
        val publication = opened(PublicationLibraryItemsActivity::class.java.name)
        assertEquals(100, publication.getIntExtra(PublicationLibraryItemsActivity.EXTRA_PUBLICATION_ID, 0))
        assertEquals(LibraryTabId.V1.Magazines, publication.getSerializableExtra("LIBRARY_TAB_ID"))
        // The lowercase query "april" matches April 2025, so only 1002 passes the query filter.
        viewModel.updateQuery("april")
        assertEquals(listOf(1002), runBlocking { viewModel.getIssuesFlowSortedBy({ true }, viewModel.currentSorting, viewModel.currentQuery!!).first() }.map { it.issueId })

        // The options click adds an IssueOptions dialog for the issue as the last dialog.
        viewModel.onMoreOptionsClick(first)
        assertEquals(LibraryEvent.IssueOptions(first.issueItem), viewModel.dialogs.last())
        viewModel.openArticleList(first.issueItem)
        opened("com.calnovo.app.issue.toc.presentation.view.TocListActivity")
        // The sorting chosen is the one the Read tab opens with next time.
        val next = program.start(HomeActivity::class.java, HomeActivity.getCallingIntent(app, common.R.id.menu_read))
        // A new home screen opens the Read tab with the sort chosen earlier in this test.
        assertEquals(LibrarySortOption.SortByAlphabetical,
            ViewModelProvider(next.supportFragmentManager.fragments.filterIsInstance<LibraryFragment>().single())[LibraryMagazinesViewModel::class.java].currentSorting)
    }

    @Test
    fun `the options offer the article list only with a text version, and returning only for a loan`() {
        // `libraryIssueOptions` is a plain function of the item. A downloaded issue with a text
        // version allowed gets the article list, remove-download and Archive(true).
        val bought = IssueItem(1, 100, "May", "Orbit Monthly", "", DownloadStatus.Downloaded, isAllowXml = true, isHasXml = true)
        assertEquals(
            listOf(LibraryIssueOption.Read, LibraryIssueOption.OpenTableOfContents, LibraryIssueOption.RemoveDownload,
                LibraryIssueOption.Archive(true), LibraryIssueOption.IssueProfile),
            libraryIssueOptions(bought)
        )
        // With the text version not allowed, the article list is dropped. Not downloaded gives
        // Download, archived gives Archive(false), and a checkout expiry adds RemoveFromLibrary.
        val borrowed = bought.copy(isAllowXml = false, downloadStatus = DownloadStatus.NotDownloaded, checkoutExpires = Long.MAX_VALUE, isArchived = true)
        assertEquals(
            listOf(LibraryIssueOption.Read, LibraryIssueOption.Download, LibraryIssueOption.Archive(false),
                LibraryIssueOption.RemoveFromLibrary, LibraryIssueOption.IssueProfile),
            libraryIssueOptions(borrowed)
        )
    }
}
