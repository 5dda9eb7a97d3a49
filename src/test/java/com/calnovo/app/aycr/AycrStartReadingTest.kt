/*
 * Opens AycrStartReadingActivity for product 9900 in the running program and checks what each
 * reader is offered. A bundle holder goes on to HomeActivity. A guest gets Subscribe, and the
 * store's refusal as an alert. A purchase handed to the payments manager is recorded once the
 * reader holds the bundle. Analytics are checked through recorded. The purchase path is reached by
 * reflection into the view model's private paymentsManager and its handlePurchases, because the
 * store here only refuses.
 */
package com.calnovo.app.aycr

import androidx.compose.ui.test.onNodeWithText
import androidx.lifecycle.ViewModelProvider
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.calnovo.app.CalnovoApplication
import com.calnovo.app.aycr.subscriptionpage.presentation.AycrStartReadingActivity
import com.calnovo.app.aycr.subscriptionpage.presentation.presenter.AycrStartReadingViewModel
import com.calnovo.app.home.presentation.view.activity.HomeActivity
import com.calnovo.app.issue.alert
import com.calnovo.app.issue.signIn
import com.calnovo.app.issue.storeNewsstand
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import resources.R
import testing.Program
import testing.recorded

/** The access bundle's page (the Shop's product page) as the program opens it; Play's store is absent and sells nothing. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = CalnovoApplication::class)
class AycrStartReadingTest {

    @get:Rule
    val program = Program()

    /**
     * A newsstand is stored first, then the page is started for product 9900 with false as its
     * last argument.
     */
    private fun open() = program.storeNewsstand().let { program.start(AycrStartReadingActivity::class.java, AycrStartReadingActivity.getCallingIntent(program.application, 9900L, false)) }

    @Test
    fun aBundleHolderStartsReading() {
        // Without arguments, signIn signs in the reader who holds the bundle.
        program.signIn()
        open()
        program.press("Start reading")
        assertEquals(HomeActivity::class.java.name, program.nextStarted().component?.className)
    }

    @Test
    fun aGuestIsOfferedTheBundleAndTheStoresRefusalIsShown() {
        program.signIn("guest@example.com", "browsing", 8)
        open()
        program.press("Subscribe")
        program.compose.onNodeWithText("Read everything").assertExists()
        assertEquals(program.application.getString(R.string.unexpected_error), program.alert())
        // The screen view is recorded with Owned=false.
        assertTrue(recorded("screen Aycr/ScreenAycrStartReading", "Owned=false"))
    }

    @Test
    fun aBundleTheStoreSoldIsRecordedOnceTheServerGrantsIt() {
        program.signIn("guest@example.com", "browsing", 8)
        val page = open()
        program.press("Subscribe")
        // The stand-in serves the bundle's product, so the store's sheet is asked for; absent here, it refuses.
        assertEquals(program.application.getString(R.string.unexpected_error), program.alert())
        // The refusal leaves no purchase event behind.
        assertFalse(recorded("event ActionPurchaseAccessBundle"))

        // The stand-in grants no bundle for a purchase: the reader, who holds one, stands in for the server's grant.
        program.signIn()
        // ViewModelProvider(page) returns the page's own view model, so the private
        // paymentsManager read here is the one the screen uses.
        val store = AycrStartReadingViewModel::class.java.getDeclaredField("paymentsManager").apply { isAccessible = true }
            .get(ViewModelProvider(page)[AycrStartReadingViewModel::class.java])
        // A purchase of product 9900 built from JSON with an empty signature.
        val sold = Purchase("""{"orderId":"GPA.2","packageName":"app","productIds":["9900"],"purchaseTime":1000,"purchaseToken":"t"}""", "")
        // Calls the private handlePurchases with an OK result and the purchase, as the billing
        // client's purchase callback would.
        store.javaClass.getDeclaredMethod("handlePurchases", BillingResult::class.java, List::class.java).apply { isAccessible = true }
            .invoke(store, BillingResult.newBuilder().setResponseCode(BillingResponseCode.OK).build(), listOf(sold))

        // takeIf turns false into null, so waitFor polls until the event is recorded with its
        // $9.99 price.
        program.waitFor { recorded("event ActionPurchaseAccessBundle", "Price=\$9.99").takeIf { it } }
        program.shows("Start reading")
    }
}
