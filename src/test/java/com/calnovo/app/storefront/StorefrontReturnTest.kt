/*
 * Checks that when the shop's product deeplink needs a sign-in, the storefront starts an
 * authentication screen for a result, and that an OK result from it starts the start-reading page
 * for the same product. One newsstand is saved in the database before home starts. The test signs
 * in at the backend and stores user 8 before delivering the result. It then drains the screens
 * home started until it reaches the one it expects.
 */
package com.calnovo.app.storefront

import android.app.Activity
import com.calnovo.app.CalnovoApplication
import com.calnovo.app.aycr.subscriptionpage.presentation.AycrStartReadingActivity
import com.calnovo.app.home.presentation.view.activity.HomeActivity
import com.calnovo.app.storefront.presentation.view.StorefrontFragment
import com.calnovo.data.db.AppDatabase
import com.calnovo.data.repository.NewsstandsRepositoryImpl
import com.calnovo.data.repository.UserRepositoryImpl
import com.calnovo.services.StubBackend.Companion.PROJECT_ID
import com.calnovo.services.service.NewsstandsServiceImpl
import kotlinx.coroutines.runBlocking
import model.NewsstandIssueCount
import model.User
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import testing.Program

/** The Shop tab in the program's own home screen gets back what the screens it opened answer. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = CalnovoApplication::class)
class StorefrontReturnTest {

    @get:Rule
    val program = Program()
    private val backend get() = program.backend
    private fun <T : Any> waitFor(what: () -> T?): T = program.waitFor(what = what)

    @Test
    fun aSignInAskedForByTheShopComesBackToItAndOpensTheBundlesPage() {
        val app = program.application
        val database = AppDatabase.provideDatabase(app)
        // runBlocking finishes the suspending save on the test thread before the home screen is
        // started.
        runBlocking { NewsstandsRepositoryImpl(database, NewsstandsServiceImpl(backend.adapter, PROJECT_ID)).save(NewsstandIssueCount(1, "us", "US")) }
        val home = program.start(HomeActivity::class.java)
        // Polls until a StorefrontFragment is among the home screen's fragments.
        val shop = waitFor { home.supportFragmentManager.fragments.filterIsInstance<StorefrontFragment>().firstOrNull() }

        shop.onProductPageDeeplinkOpened(9900)
        // Other screens the home screen starts (the notifications permission) are passed over.
        val signIn = waitFor {
            // nextStartedActivityForResult removes one recorded start per call and gives null when
            // none are left, which ends the sequence. Starts with any other request code are
            // consumed and dropped.
            generateSequence { shadowOf(home).nextStartedActivityForResult }
                .firstOrNull { it.requestCode == StorefrontFragment.REQUEST_CODE_AUTHENTICATION_AYCR }
        }

        runBlocking {
            backend.signIn("guest@example.com", "browsing")
            UserRepositoryImpl(database).saveState(User(8))
        }
        // The sign-in and the saved user come before RESULT_OK is delivered to home for the
        // recorded sign-in intent.
        shadowOf(home).receiveResult(signIn.intent, Activity.RESULT_OK, null)
        val page = waitFor {
            generateSequence { shadowOf(home).nextStartedActivity }
                .firstOrNull { it.component?.className == AycrStartReadingActivity::class.java.name }
        }
        // 0 is the fallback for a missing extra, so a page started without the product id fails
        // here.
        assertEquals(9900L, page.getLongExtra(AycrStartReadingActivity.EXTRA_PRODUCT_ID, 0))
    }
}
