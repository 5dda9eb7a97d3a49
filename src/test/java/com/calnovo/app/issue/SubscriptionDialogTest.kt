/*
 * Opens MultisubscriptionDialogFragment from a MagazineProfileActivity by pressing its subscribe
 * label. It then takes the dialog's MultisubscriptionDialogViewModel and waits until the state is
 * Loaded. Store results are injected by calling the view model's private onGooglePurchaseUpdated
 * and processBillingErrorResponse through reflection. Tests then read alerts, launched intents and
 * recorded analytics events. The profile field keeps the activity, so a later dialog call with
 * reopen true presses on the same screen. Purchase tests sign in first, while a signed-out choice
 * is sent to AuthenticationActivity.
 */
package com.calnovo.app.issue

import android.os.Looper
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performFirstLinkClick
import androidx.compose.ui.text.LinkAnnotation
import androidx.lifecycle.ViewModelProvider
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.calnovo.app.CalnovoApplication
import com.calnovo.app.R
import com.calnovo.app.base.presentation.activity.WebViewActivity
import com.calnovo.app.home.presentation.view.activity.HomeActivity
import com.calnovo.app.issue.magazineprofile.presentation.MagazineProfileActivity
import com.calnovo.app.issue.subscription.presentation.MultisubscriptionDialogFragment
import com.calnovo.app.issue.subscription.presentation.viewmodel.MultisubscriptionDialogState
import com.calnovo.app.issue.subscription.presentation.viewmodel.MultisubscriptionDialogViewModel
import com.calnovo.app.profile.account.base.presentation.activity.AuthenticationActivity
import com.calnovo.app.purchases.thankyou.presentation.ThankYouActivity
import com.calnovo.app.storefront.presentation.view.StorefrontFragment
import com.calnovo.services.model.PromotionType
import com.calnovo.services.model.request.GooglePurchase
import java.time.Duration
import java.util.Date
import model.Issue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import products.IssueOrderResult
import resources.StringResources
import testing.Program
import testing.recorded

/**
 * The purchase dialog of a publication's subscriptions as the program opens it, and the
 * thank-you page after it. Play's store is absent: it refuses by itself, and a test hands the dialog the store's answer.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = CalnovoApplication::class)
class SubscriptionDialogTest {

    @get:Rule
    val program = Program()
    private val app get() = program.application
    /**
     * Set by the first dialog call; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var profile: MagazineProfileActivity

    @Before
    fun setUp() = program.storeNewsstand()

    /**
     * Each attempt advances the main looper's clock by 20 ms before asking, so delayed work the
     * dialog posted comes due while polling.
     */
    private fun <T : Any> waitFor(what: () -> T?): T = program.waitFor {
        // The dialog waits a moment before it loads: the main looper's clock is moved on for it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        what()
    }

    /** The dialog's view model once it shows its options, the dialog opened from [issue]'s profile. */
    private fun dialog(issue: Issue = Issue(1002, 100), reopen: Boolean = false): MultisubscriptionDialogViewModel {
        // On reopen the existing profile is kept, so the dialog reappears on the same activity
        // after it closed.
        if (!reopen) profile = program.start(MagazineProfileActivity::class.java, MagazineProfileActivity.getCallingIntent(app, issue))
        program.press(app.getString(StringResources.subscribe_options_title))
        val fragment = waitFor { profile.supportFragmentManager.findFragmentByTag(MultisubscriptionDialogFragment.TAG) }
        // ViewModelProvider over the fragment returns the instance already stored for that
        // fragment and class, so the test sees the dialog's own state.
        val viewModel = ViewModelProvider(fragment)[MultisubscriptionDialogViewModel::class.java]
        // The as? cast gives null until the state is Loaded, which keeps waitFor polling.
        waitFor { viewModel.state as? MultisubscriptionDialogState.Loaded }
        return viewModel
    }

    /**
     * Waits until the tag no longer finds the fragment; takeIf turns false into null until then.
     */
    private fun closed() = waitFor { (profile.supportFragmentManager.findFragmentByTag(MultisubscriptionDialogFragment.TAG) == null).takeIf { it } }

    /** Hands the dialog what the store answers on a purchase. */
    private fun MultisubscriptionDialogViewModel.storeSold(token: String) = javaClass
        .getDeclaredMethod("onGooglePurchaseUpdated", GooglePurchase::class.java, Date::class.java).apply { isAccessible = true }
        .invoke(this, GooglePurchase("orbit.monthly", token, "1000", "app", null), Date())

    /**
     * Int::class.java is the primitive int type, matching a Kotlin Int parameter.
     */
    private fun MultisubscriptionDialogViewModel.storeRefused(code: Int) =
        javaClass.getDeclaredMethod("processBillingErrorResponse", Int::class.java).apply { isAccessible = true }.invoke(this, code)

    @Test
    fun optionsAreOfferedWithTheFooterThatFitsTheirTrial() {
        program.signIn("guest@example.com", "browsing", 8)
        val orbit = dialog()
        program.shows("Orbit Monthly, 1 month · $4.99")
        // Orbit Monthly has a trial, so the footer is the free-trial variant.
        assertEquals(StringResources.multisubscription_autorenewal_disclaimer_freetrial_param, orbit.state.footerTextRes)
    }

    @Test
    fun withoutATrialTheFooterSpeaksOfRenewalOnly() {
        program.signIn("guest@example.com", "browsing", 8)
        // Circuit offers no free trial.
        assertEquals(StringResources.multisubscription_autorenewal_disclaimer_param, dialog(Issue(1101, 101)).state.footerTextRes)
    }

    @Test
    fun aUserWhoOwnsTheSubscriptionIsOfferedNothing() {
        program.signIn()
        val home = program.start(HomeActivity::class.java, HomeActivity.getCallingIntent(app, common.R.id.menu_shop))
        // The storefront is reached through home. Its deep link for publication 100 meets the
        // signed-in user's subscription and shows the already-subscribed alert.
        waitFor { home.supportFragmentManager.fragments.filterIsInstance<StorefrontFragment>().firstOrNull() }.onSubscriptionDeeplinkOpened(100)
        assertEquals(app.getString(StringResources.already_subscribed_dialog), program.alert())
    }

    @Test
    fun choosingAnOptionSignedOutAsksToSignInFirst() {
        dialog()
        program.press("Orbit Monthly, 1 month · $4.99")
        val signIn = waitFor { shadowOf(profile).nextStartedActivityForResult }
        // Sign-in is started for a result, and the request code is checked as 1006.
        assertEquals(AuthenticationActivity::class.java.name to 1006, signIn.intent.component?.className to signIn.requestCode)
        assertTrue(recorded("event ClickSubscriptionOption", "ProductId=9100"))
    }

    @Test
    fun onlyAPurchaseTheServerConfirmedIsThankedAndUnlocksTheIssue() {
        program.signIn("guest@example.com", "browsing", 8)
        dialog()
        program.press("Orbit Monthly, 1 month · $4.99")
        // Play is absent: its sheet refuses at once.
        assertEquals(app.getString(R.string.unexpected_error), program.alert())
        closed()

        // The token "unpaid" was never marked paid, so the order fails. The result is an error
        // alert and ErrorOrderEndpoint, with no ActionPurchaseSubs.
        dialog(reopen = true).storeSold("unpaid")
        assertEquals(app.getString(R.string.unexpected_error), program.alert())
        assertTrue(recorded("event ErrorOrderEndpoint", "PublicationId=100"))
        assertFalse(recorded("event ActionPurchaseSubs"))
        closed()

        // Only after markPaid("paid") does the same flow reach ThankYouActivity.
        program.backend.server.markPaid("paid")
        dialog(reopen = true).storeSold("paid")
        val thanks = program.nextStarted()
        assertEquals(ThankYouActivity::class.java.name, thanks.component?.className)
        assertEquals(100, thanks.getParcelableExtra<IssueOrderResult>(ThankYouActivity.EXTRA_ORDER_RESULT)!!.publicationId)
        assertTrue(recorded("event ActionPurchaseSubs", "PublicationId=100", "ItemType=Subscription", "Price=\$4.99"))
        // The profile's action turning into the read label shows the issue unlocked.
        program.shows(app.getString(R.string.my_library_issue_action_read))
    }

    @Test
    fun theStoresRefusalsAreToldApart() {
        program.signIn("guest@example.com", "browsing", 8)
        // USER_CANCELED leaves the option on screen, whereas ITEM_ALREADY_OWNED shows the
        // already-subscribed alert.
        dialog().storeRefused(BillingResponseCode.USER_CANCELED)
        program.shows("Orbit Monthly, 1 month · $4.99")
        dialog(reopen = true).storeRefused(BillingResponseCode.ITEM_ALREADY_OWNED)
        assertEquals(app.getString(StringResources.already_subscribed_dialog), program.alert())
    }

    /** On a tablet-sized screen, where a dialog window that wraps its content is measured at more than one width. */
    @Test
    @Config(qualifiers = "w800dp-h2400dp")
    fun termsAndPrivacyShowAsTheAppHasThemAndOpenInTheApp() {
        dialog()
        val disclaimer = "By subscribing you agree to the Terms of Service and the Privacy Policy."
        program.shows(disclaimer)
        // performFirstLinkClick clicks the first link whose annotation satisfies the predicate, so
        // the tag picks which URL WebViewActivity receives.
        program.compose.onNodeWithText(disclaimer).performFirstLinkClick { (it.item as LinkAnnotation.Clickable).tag == "Terms of Service" }
        assertEquals(app.getString(R.string.terms_and_conditions_url), program.nextStarted().getStringExtra(WebViewActivity.EXTRA_URL))
        program.compose.onNodeWithText(disclaimer).performFirstLinkClick { (it.item as LinkAnnotation.Clickable).tag == "Privacy Policy" }
        assertEquals(app.getString(R.string.custom_privacy_policy_url), program.nextStarted().getStringExtra(WebViewActivity.EXTRA_URL))
    }

    @Test
    fun theThankYouPageLeadsIntoABoughtIssueOrBackToTheShop() {
        program.signIn()
        // An order for publication 100 and issue 1002, the values the recorded events are checked
        // against.
        val order = IssueOrderResult(true, 100, 1002, 51002, "Orbit Monthly", "April 2025", "", 0, 4.99, "USD")
        program.start(ThankYouActivity::class.java, ThankYouActivity.getCallingIntent(app, order, PromotionType.None))
        assertTrue(recorded("screen Shop/ScreenIssuePurchaseThanks", "IssueId=1002"))
        program.press("Read now")
        assertEquals("1002", program.lastRead())
        program.press("Back to the shop")
        // "Back to the shop" starts home with R.id.menu_shop as its menu item.
        assertEquals(R.id.menu_shop, program.nextStarted().getIntExtra(HomeActivity.EXTRA_MENU_ITEM_ID, 0))
        assertTrue(recorded("event ClickThankYouGoToShop", "PublicationId=100"))
    }
}
