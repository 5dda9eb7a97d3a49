/*
 * Builds AlertDialogs over the held activity from string and drawable resource ids and shows each
 * one immediately. Every variant starts from build, which sets cancelability and adds only the
 * title, message and icon that are given; each overload then adds its buttons. The
 * resource-message showConfirmDialog delegates to the general showDialog with a Cancel negative
 * button. The text-message showConfirmDialog sets its string message itself after calling build
 * with no message.
 */
package dialog

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * Shows the app's alert dialogs over [activity]. Texts are string resources; a button shows only
 * when it has a title or a listener.
 */
class DialogNavigator(private val activity: Activity) {

    /** A message with an OK button. */
    fun show(@StringRes message: Int) = showMessage(message)

    /**
     * There is no title, and the OK button has a null listener, so tapping it only dismisses the
     * dialog.
     */
    fun showMessage(@StringRes message: Int) =
        build(title = null, message = message).setPositiveButton(android.R.string.ok, null).show()

    /** A titled dialog with an icon and one button. */
    fun showDialog(
        @StringRes titleResId: Int,
        @DrawableRes iconResId: Int,
        @StringRes confirmButtonResId: Int,
        confirmListener: DialogInterface.OnClickListener,
        cancelable: Boolean = true,
    ): AlertDialog = build(titleResId, null, iconResId, cancelable)
        .setPositiveButton(confirmButtonResId, confirmListener)
        .show()

    /** A titled dialog with an icon, a confirm button and a cancel button. */
    fun showConfirmationDialog(
        @StringRes titleResId: Int,
        @DrawableRes iconResId: Int,
        @StringRes confirmButtonResId: Int,
        confirmListener: DialogInterface.OnClickListener,
        cancelListener: DialogInterface.OnClickListener,
        cancelable: Boolean = true,
    ): AlertDialog = build(titleResId, null, iconResId, cancelable)
        .setPositiveButton(confirmButtonResId, confirmListener)
        .setNegativeButton(android.R.string.cancel, cancelListener)
        .show()

    /** A message with up to three buttons. */
    fun showDialog(
        @StringRes message: Int,
        @StringRes title: Int? = null,
        @StringRes positiveButtonTitle: Int = android.R.string.ok,
        @StringRes neutralButtonTitle: Int? = null,
        @StringRes negativeButtonTitle: Int? = null,
        positiveButtonClickListener: DialogInterface.OnClickListener? = null,
        neutralButtonClickListener: DialogInterface.OnClickListener? = null,
        negativeButtonClickListener: DialogInterface.OnClickListener? = null,
    ): AlertDialog = build(title, message)
        .setPositiveButton(positiveButtonTitle, positiveButtonClickListener)
        .apply {
            // In this overload the positive button always shows, defaulting to OK. The neutral
            // button needs a title: a neutral listener passed without one is dropped.
            if (neutralButtonTitle != null) setNeutralButton(neutralButtonTitle, neutralButtonClickListener)
            // A negative listener with no title gets the platform Cancel label. For example,
            // negativeButtonClickListener set with negativeButtonTitle null shows Cancel. With
            // neither of them set, no negative button appears.
            if (negativeButtonTitle != null || negativeButtonClickListener != null) {
                setNegativeButton(negativeButtonTitle ?: android.R.string.cancel, negativeButtonClickListener)
            }
        }
        .show()

    /** A message to confirm, with a cancel button. */
    fun showConfirmDialog(
        @StringRes message: Int,
        @StringRes title: Int? = null,
        @StringRes positiveButtonTitle: Int,
        positiveButtonClickListener: DialogInterface.OnClickListener,
        negativeButtonClickListener: DialogInterface.OnClickListener? = null,
    ): AlertDialog = showDialog(
        message = message,
        title = title,
        positiveButtonTitle = positiveButtonTitle,
        negativeButtonTitle = android.R.string.cancel,
        positiveButtonClickListener = positiveButtonClickListener,
        negativeButtonClickListener = negativeButtonClickListener,
    )

    /** A message given as text, to confirm, with a cancel button. */
    fun showConfirmDialog(
        message: String,
        @StringRes title: Int? = null,
        @StringRes positiveButtonTitle: Int,
        positiveButtonClickListener: DialogInterface.OnClickListener,
        negativeButtonClickListener: DialogInterface.OnClickListener? = null,
    ): AlertDialog = build(title, null).setMessage(message)
        .setPositiveButton(positiveButtonTitle, positiveButtonClickListener)
        .setNegativeButton(android.R.string.cancel, negativeButtonClickListener)
        .show()

    /**
     * With cancelable false, neither the back key nor a touch outside the dialog closes it. A null
     * title, message or icon leaves that part out.
     */
    private fun build(
        @StringRes title: Int?,
        @StringRes message: Int?,
        @DrawableRes icon: Int? = null,
        cancelable: Boolean = true,
    ): AlertDialog.Builder = AlertDialog.Builder(activity).setCancelable(cancelable).apply {
        title?.let { setTitle(it) }
        message?.let { setMessage(it) }
        icon?.let { setIcon(it) }
    }
}
