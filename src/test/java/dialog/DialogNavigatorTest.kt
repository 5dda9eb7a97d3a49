/*
 * Shows dialogs through DialogNavigator on an Activity that Robolectric built and resumed. It then
 * reads back the latest one shown through ShadowAlertDialog to check its text and which of its
 * buttons are visible.
 */
package dialog

import android.app.Activity
import android.content.DialogInterface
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

    /**
     * setup() takes the activity through create, start and resume, so dialogs have a window to
     * attach to.
     */
    private val navigator = DialogNavigator(Robolectric.buildActivity(Activity::class.java).setup().get())

    @Test
    fun messageDialogsShowOnlyTheButtonsGiven() {
        navigator.showDialog(
            message = R.string.delete_issues_bookmark,
            title = R.string.delete_issues,
            positiveButtonTitle = R.string.keep_bookmarks,
            neutralButtonTitle = R.string.delete_bookmarks,
            negativeButtonTitle = R.string.cancel,
        )
        val full = ShadowAlertDialog.getLatestAlertDialog()
        // The neutral button carries the text of the resource it was given.
        assertEquals("Remove bookmarks", full.getButton(DialogInterface.BUTTON_NEUTRAL).text)

        navigator.showMessage(R.string.expired_checkout_message)
        val plain = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("Your access to this issue has expired.", shadowOf(plain).message)
        // showMessage is given no negative button, and that button is hidden with GONE.
        assertEquals(View.GONE, plain.getButton(DialogInterface.BUTTON_NEGATIVE).visibility)
    }
}
