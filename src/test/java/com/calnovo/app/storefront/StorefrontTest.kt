/*
 * Drives the Shop tab of the home activity through Compose nodes and checks the intents and
 * recorded events that each click produces. Before each test one newsstand is saved. shop() then
 * starts home on the shop menu item and waits for "New issues", giving the fragment and its
 * StorefrontViewModel. opened() drains started screens up to one class. signIn() signs in at the
 * backend and saves the user locally. Besides navigation, the tests cover reloads after OK
 * results, failures once the server is stopped, saving articles, and the bundle deeplink for a
 * subscribed and a new reader.
 */
package com.calnovo.app.storefront

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import arguments.IssueListParams
import com.calnovo.app.CalnovoApplication
import com.calnovo.app.R
import com.calnovo.app.aycr.subscriptionpage.presentation.AycrStartReadingActivity
import com.calnovo.app.explore.model.ArticlesTab
import com.calnovo.app.explore.presentation.view.ExploreViewAllActivity
import com.calnovo.app.home.presentation.view.activity.HomeActivity
import com.calnovo.app.issue.magazineprofile.presentation.MagazineProfileActivity
import com.calnovo.app.issue.main.navigator.IssueListNavigator
import com.calnovo.app.issue.main.navigator.IssueNavigator
import com.calnovo.app.issue.main.presentation.view.IssueCoverActivity
import com.calnovo.app.issuelist.presentation.IssueListActivity
import com.calnovo.app.storefront.domain.model.BannerSection
import com.calnovo.app.storefront.presentation.view.StorefrontFragment
import com.calnovo.app.storefront.presentation.viewmodel.StorefrontState
import com.calnovo.app.storefront.presentation.viewmodel.StorefrontViewModel
import com.calnovo.data.db.AppDatabase
import com.calnovo.data.repository.NewsstandsRepositoryImpl
import com.calnovo.data.repository.UserRepositoryImpl
import com.calnovo.sdk.article.domain.model.IssueArticleId
import com.calnovo.sdk.article.navigator.ArticleNavigator
import com.calnovo.services.StubBackend.Companion.PROJECT_ID
import com.calnovo.services.StubBackend.Companion.READER
import com.calnovo.services.service.NewsstandsServiceImpl
import issues.IssuesSection
import kotlinx.coroutines.runBlocking
import model.NewsstandIssueCount
import model.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog
import testing.Program
import testing.recorded

/** The Shop tab of the program's home screen over the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = CalnovoApplication::class, qualifiers = "w360dp-h1600dp")
class StorefrontTest {

    @get:Rule
    val program = Program()
    private val app get() = program.application
    /**
     * Lazy, so the database is opened on first use rather than when the test instance is built.
     */
    private val database by lazy { AppDatabase.provideDatabase(app) }

    @Before
    fun newsstand() = runBlocking {
        // Runs before every test, so each shop load starts with newsstand 1 for "us" saved.
        NewsstandsRepositoryImpl(database, NewsstandsServiceImpl(program.backend.adapter, PROJECT_ID)).save(NewsstandIssueCount(1, "us", "US"))
    }

    /**
     * Defaults to the READER account. Tests that need the shop to load as a user call it before
     * shop().
     */
    private fun signIn(email: String = "reader@example.com", password: String = "reading", user: Long = READER) = runBlocking {
        program.backend.signIn(email, password)
        UserRepositoryImpl(database).saveState(User(user))
    }

    /** Starts home on the Shop tab and waits for the storefront; gives the tab's view model. */
    private fun shop(): Pair<StorefrontFragment, StorefrontViewModel> {
        val home = program.start(HomeActivity::class.java, HomeActivity.getCallingIntent(app, common.R.id.menu_shop))
        // single() fails if home holds no storefront or more than one, so the Shop tab must be
        // attached by the time start returns.
        val fragment = home.supportFragmentManager.fragments.filterIsInstance<StorefrontFragment>().single()
        // "New issues" is a section title, so its appearance means the sections have loaded.
        waitShown("New issues")
        // With the fragment as owner, the provider returns the view model already in the
        // fragment's store rather than building another.
        return fragment to ViewModelProvider(fragment)[StorefrontViewModel::class.java]
    }

    private fun shows(text: String) = program.compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
    /**
     * takeIf turns false into null, so the wait goes on until the text is on screen.
     */
    private fun waitShown(text: String) = program.waitFor { shows(text).takeIf { it } }

    /** The next screen of [type] that the program started; others started meanwhile are passed over. */
    private fun opened(type: String): Intent = program.waitFor {
        // Reads from the application's shadow, so starts from any activity are seen. Each call
        // consumes one start, and the ones passed over are gone for later calls.
        generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == type }
    }

    private fun click(text: String) = program.compose.onNodeWithText(text).performClick()

    @Test
    fun theShopShowsItsSectionsAndEachOpensWhatItNames() {
        val (_, viewModel) = shop()
        assertTrue(recorded("screen Shop/ScreenShop"))

        program.compose.onNodeWithContentDescription("Banner: Science month").performClick()
        assertEquals(IssueListParams.CategoryParams("Science month", 10, false),
            opened(IssueListActivity::class.java.name).getParcelableExtra<IssueListParams>(IssueListActivity.EXTRA_PARAMS))
        assertTrue(recorded("event ClickShopBanner", "Title=Science month"))

        click("Technology")
        assertEquals(IssueListParams.CategoryParams("Technology", 11, false),
            opened(IssueListActivity::class.java.name).getParcelableExtra<IssueListParams>(IssueListActivity.EXTRA_PARAMS))

        // The cast fails the test unless the shop is in Success; the indices below follow this
        // loaded order.
        val sections = (viewModel.state as StorefrontState.Success).sections
        // Section 2 is the one whose issue clicks are recorded with ListId=new_issues.
        val issue = sections[2].issues!![0]
        program.compose.onNodeWithContentDescription(issue.name).performClick()
        opened(IssueCoverActivity::class.java.name)
        assertTrue(recorded("event ClickShopIssueItem", "ListId=new_issues", "IssueId=${issue.issueId}"))

        // Going by the expected params, the first "See all" opens the new issues list and the
        // second opens the free reads article list.
        program.compose.onAllNodesWithText("See all")[0].performClick()
        assertEquals(IssueListParams.TopicParams("New issues", "new_issues", "issues", 0, null, false),
            opened(IssueListActivity::class.java.name).getParcelableExtra<IssueListParams>(IssueListActivity.EXTRA_PARAMS))
        program.compose.onAllNodesWithText("See all")[1].performClick()
        assertEquals(ArticlesTab("Free reads", "storefront_list_08"),
            opened(ExploreViewAllActivity::class.java.name).getParcelableExtra<ArticlesTab>("EXPLORE_TAB"))
        // A campaign banner and a followed-publications section open their own lists.
        viewModel.onBannerClick((sections[0] as BannerSection).banners!![1])
        assertEquals(IssueListParams.CampaignParams("Summer reads", "summer_list", "summer", false),
            opened(IssueListActivity::class.java.name).getParcelableExtra<IssueListParams>(IssueListActivity.EXTRA_PARAMS))
        // The section is built here with the followed_publications id; only the class of the
        // started screen is checked.
        viewModel.onViewAllIssuesClick(IssuesSection("followed_publications", "issues", "Following", emptyList()))
        opened(IssueListNavigator.FOLLOWED_LIST)

        val articles = sections[3].articles!!
        program.compose.onNodeWithContentDescription("Article: ${articles[0].title}").performClick()
        // opened compares class names, so ARTICLE_READER, like FOLLOWED_LIST, is used as a class
        // name string.
        val reader = opened(ArticleNavigator.ARTICLE_READER)
        // The reader gets every article of the section as issue and article id pairs in order, not
        // just the clicked one.
        assertEquals(articles.map { IssueArticleId(it.issueId, it.id) }, reader.getSerializableExtra(ArticleNavigator.EXTRA_ARTICLES))
        // Pairing lets one assert check both extras; -1 is the fallback if the position is
        // missing, and the first article is position 0.
        assertEquals(0 to "Storefront", reader.getIntExtra(ArticleNavigator.EXTRA_SELECTED_POSITION, -1) to reader.getStringExtra(ArticleNavigator.EXTRA_SOURCE_SCREEN))
    }

    @Test
    fun aPurchaseOnAnIssuePageOrFromAListOpenedByTheShopReloadsTheShop() {
        val (fragment, viewModel) = shop()
        val home = fragment.requireActivity()
        // Drains the home screen's for-result starts until one carries this request code; the
        // others are dropped.
        fun startedForResult(requestCode: Int) = program.waitFor {
            generateSequence { shadowOf(home).nextStartedActivityForResult }.firstOrNull { it.requestCode == requestCode }
        }
        // Delivers RESULT_OK for a recorded start, then waits until the view model holds a Success
        // that is a different object. Identity (!==) is compared, so a reload equal in content
        // still counts.
        fun reloadsOn(started: ShadowActivity.IntentForResult) {
            val before = viewModel.state
            shadowOf(home).receiveResult(started.intent, Activity.RESULT_OK, null)
            program.waitFor { (viewModel.state as? StorefrontState.Success)?.takeIf { it !== before } }
        }

        val issue = (viewModel.state as StorefrontState.Success).sections[2].issues!![0]
        program.compose.onNodeWithContentDescription(issue.name).performClick()
        val cover = startedForResult(IssueNavigator.REQUEST_CODE_ISSUE)
        // Robolectric only records starts, so the cover screen is started by hand from its
        // recorded intent.
        program.start(IssueCoverActivity::class.java, cover.intent)
        val page = opened(MagazineProfileActivity::class.java.name)
        // FORWARD_RESULT passes the profile's result on to the cover's caller, home. That is why
        // delivering the cover's result to home below stands for the purchase.
        assertTrue(page.flags and Intent.FLAG_ACTIVITY_FORWARD_RESULT != 0)
        val profile = program.start(MagazineProfileActivity::class.java, page)
        profile.onPurchaseCompleted()
        // The purchase sets RESULT_OK on the profile; reloadsOn(cover) then delivers that result
        // to home by hand.
        assertEquals(Activity.RESULT_OK, shadowOf(profile).resultCode)
        reloadsOn(cover)

        program.compose.onAllNodesWithText("See all")[0].performClick()
        // An issue list opened from "See all" is also started for a result, and its OK result
        // reloads the shop as well.
        reloadsOn(startedForResult(IssueListNavigator.REQUEST_CODE_ISSUE_LIST))
    }

    @Test
    fun aFailedReloadKeepsTheShopWhileAFailedFirstLoadShowsTheError() {
        val (fragment) = shop()
        // Every request after this point fails.
        program.backend.server.stop()

        // With sections already shown, the failed refresh shows the error title while "New issues"
        // stays on screen.
        fragment.refresh()
        waitShown(app.getString(R.string.generic_error_title))
        assertTrue(shows("New issues"))

        // A new home over the stopped server has no loaded shop, so its first load ends in the
        // network error message.
        program.start(HomeActivity::class.java, HomeActivity.getCallingIntent(app, common.R.id.menu_shop))
        waitShown(app.getString(R.string.network_error))
    }

    @Test
    fun savingAnArticleNeedsASignedInUserAndPressingSavedUnsavesIt() {
        val (_, viewModel) = shop()
        // Pressed while no user is saved.
        program.compose.onAllNodesWithText("Save")[0].performClick()
        // Waits until the set is non-null, then checks that it is empty: with no user nothing was
        // saved.
        program.waitFor { viewModel.savedArticleIds }
        assertEquals(emptySet<String>(), viewModel.savedArticleIds)

        signIn()
        program.compose.onAllNodesWithText("Save")[0].performClick()
        waitShown("Saved")
        // One press gives one saved id.
        assertEquals(1, viewModel.savedArticleIds!!.size)
        // "Saved" shows before the save has reached the server; it can be taken back once it has.
        program.waitFor { recorded("event ActionSaveArticle", "Source=Storefront").takeIf { it } }

        // The same button, now labelled "Saved", removes the id; the wait ends once the set is
        // empty.
        click("Saved")
        program.waitFor { viewModel.savedArticleIds!!.isEmpty().takeIf { it } }
    }

    @Test
    fun aReaderWithAnActiveBundleIsToldSoAndAFailedCheckShowsAnError() {
        // READER is signed in before the shop loads; the test's name has this reader holding an
        // active bundle.
        signIn()
        val (fragment) = shop()

        fragment.onProductPageDeeplinkOpened(9900)
        assertEquals(app.getString(R.string.already_subscribed_dialog),
            program.waitFor { ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString() })

        // With the server stopped, the bundle check fails and the error title must appear.
        program.backend.server.stop()
        fragment.onProductPageDeeplinkOpened(9900)
        waitShown(app.getString(R.string.generic_error_title))
    }

    @Test
    fun aReaderWhoNeverHadABundleIsSentToItsPageAsANewSubscriber() {
        // User 8 with the guest credentials is the reader who never had the bundle.
        signIn("guest@example.com", "browsing", 8)
        val (fragment) = shop()

        fragment.onProductPageDeeplinkOpened(9900)

        val page = opened(AycrStartReadingActivity::class.java.name)
        // true is the fallback, so a missing flag fails; a new subscriber must get false.
        assertEquals(9900L to false, page.getLongExtra(AycrStartReadingActivity.EXTRA_PRODUCT_ID, 0) to
            page.getBooleanExtra(AycrStartReadingActivity.EXTRA_IS_REACTIVATING_SUBSCRIPTION, true))
    }
}
