package dialog

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import com.calnovo.app.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class DialogNavigatorTest {

    private val navigator = DialogNavigator(Robolectric.buildActivity(Activity::class.java).setup().get())

    @Test
    fun retryDialogOffersRetryAndCancelAndCannotBeDismissed() {
        val clicked = mutableListOf<String>()
        val dialog = navigator.showConfirmationDialog(
            titleResId = R.string.network_error,
            iconResId = R.drawable.warning,
            confirmButtonResId = R.string.retry,
            confirmListener = { _, _ -> clicked += "retry" },
            cancelListener = { _, _ -> clicked += "cancel" },
            cancelable = false,
        )

        assertEquals("No internet connection. Check your connection and try again.", shadowOf(dialog).title)
        assertEquals("Retry", dialog.getButton(DialogInterface.BUTTON_POSITIVE).text)
        assertEquals(false, shadowOf(dialog).isCancelable)
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("cancel"), clicked)
    }

    @Test
    fun messageDialogsShowOnlyTheButtonsGiven() {
        navigator.showDialog(
            message = R.string.delete_issues_bookmark,
            title = R.string.delete_issues,
            positiveButtonTitle = R.string.keep_bookmarks,
            neutralButtonTitle = R.string.delete_bookmarks,
            negativeButtonTitle = R.string.cancel,
        )
        val full = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals("Remove bookmarks", full.getButton(DialogInterface.BUTTON_NEUTRAL).text)

        navigator.showMessage(R.string.expired_checkout_message)
        val plain = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals("Your access to this issue has expired.", shadowOf(plain).message)
        assertEquals(View.GONE, plain.getButton(DialogInterface.BUTTON_NEGATIVE).visibility)
    }
}
