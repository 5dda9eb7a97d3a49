/*
 * Tests of DeepLinkActivity: each link opens the activity, which must forward to HomeActivity and
 * finish. The test then reads the forwarded intent's extras, and for a product link starts
 * HomeActivity with that intent to see where it goes.
 */
package com.calnovo.app.deeplink

import android.content.Intent
import android.net.Uri
import com.calnovo.app.CalnovoApplication
import com.calnovo.app.deeplink.presentation.DeepLinkActivity
import com.calnovo.app.home.presentation.view.activity.HomeActivity
import com.calnovo.app.issue.storeNewsstand
import com.calnovo.app.storefront.presentation.view.StorefrontFragment
import home.HomeNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import testing.Program

/** The program's deep-link screen, opened with the last-issue shortcut's link or a product's. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = CalnovoApplication::class)
class DeepLinkTest {

    @get:Rule
    val program = Program()

    /**
     * Starts the deep-link screen with a VIEW intent for the link and asserts that it forwarded to
     * home and is finishing. It returns home's intent so callers can check its extras.
     */
    private fun open(link: String): Intent {
        val app = program.application
        val screen = program.start(DeepLinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link), app, DeepLinkActivity::class.java))
        val next = program.nextStarted()
        assertEquals(HomeActivity::class.java.name, next.component?.className)
        assertTrue(screen.isFinishing)
        return next
    }

    @Test
    fun theLastIssueLinkOpensHomeOnThatIssueAndAnIncompleteOneOnlyHome() {
        val issue = open("calnovo://calnovo.com/reader?publicationId=3&issueId=30")
        // The query values publicationId=3 and issueId=30 become int extras on the home intent.
        assertEquals(3 to 30, issue.getIntExtra(HomeActivity.EXTRA_PUBLICATION_ID, 0) to issue.getIntExtra(HomeActivity.EXTRA_ISSUE_ID, 0))

        val home = open("calnovo://calnovo.com/reader?publicationId=3")
        // Without issueId the issue extra is not set at all, so home opens as it normally would.
        assertFalse(home.hasExtra(HomeActivity.EXTRA_ISSUE_ID))
    }

    @Test
    fun aProductLinkHandsTheProductToTheShopWhichAsksAGuestToSignInFirst() {
        val product = open("calnovo://calnovo.com/product?productId=9900")
        // The productId 9900 is carried as a long extra.
        assertEquals(9900L, product.getLongExtra(HomeNavigator.EXTRA_PRODUCT_ID, 0))

        program.storeNewsstand()
        val home = program.start(HomeActivity::class.java, product)
        program.waitFor {
            // Drains the activities home started for a result until one has the storefront's
            // authentication request code. waitFor retries until such an activity shows up. No
            // reader is signed in, so the product leads to sign-in.
            generateSequence { shadowOf(home).nextStartedActivityForResult }
                .firstOrNull { it.requestCode == StorefrontFragment.REQUEST_CODE_AUTHENTICATION_AYCR }
        }
    }
}
