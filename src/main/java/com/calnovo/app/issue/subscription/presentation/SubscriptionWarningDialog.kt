/*
 * Shows a subscription warning as an AlertDialog whose body is a layout chosen by the caller,
 * filled with a title, message, button labels and an optional cover image. newInstance packs these
 * values into the fragment arguments, onCreate copies them into fields, and onCreateDialog
 * inflates the layout and binds them to views found by id. Button taps are passed to a listener
 * that is set separately through setSubscriptionWarningDialogListener.
 */
package com.calnovo.app.issue.subscription.presentation

import android.app.Dialog
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import appresources.R
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import images.imageUrlOf
import images.loadImage
import sharedresources.R as SharedR

class SubscriptionWarningDialog : DialogFragment() {

    /**
     * This is kept only in memory, not in the arguments. If the framework recreates the fragment,
     * it stays null until the setter is called again, and button taps then reach no one.
     */
    private var dialogListener: SubscriptionWarningDialogListener? = null

    private var title: String? = null
    private var message: String? = null
    /**
     * This stays 0 when the fragment has no arguments, so newInstance is the expected way to build
     * the dialog.
     */
    @LayoutRes private var layoutRes: Int = 0
    private var positiveButtonText: String? = null
    private var negativeButtonText: String? = null
    private var latestIssueCoverImage: String? = null

    companion object {
        private const val TITLE_EXTRA = "TITLE_EXTRA"
        private const val MESSAGE_EXTRA = "MESSAGE_EXTRA"
        private const val LAYOUT_RES_EXTRA = "LAYOUT_RES_EXTRA"
        private const val TITLE_POSITIVE_BUTTON = "TITLE_POSITIVE_BUTTON"
        private const val TITLE_NEGATIVE_BUTTON = "TITLE_NEGATIVE_BUTTON"
        private const val LATEST_ISSUE_COVER_IMAGE_EXTRA = "LATEST_ISSUE_COVER_IMAGE_EXTRA"

        val TAG: String = SubscriptionWarningDialog::class.java.simpleName
        /**
         * All values go into the arguments Bundle, which the framework keeps when it recreates the
         * fragment, so onCreate can read them back again.
         */
        fun newInstance(
            latestIssueCoverImage: String,
            @LayoutRes layoutRes: Int,
            title: String,
            message: String,
            positiveButton: String,
            negativeButton: String
        ): SubscriptionWarningDialog {
            val dialog = SubscriptionWarningDialog()
            val args = Bundle().apply {
                putString(LATEST_ISSUE_COVER_IMAGE_EXTRA, latestIssueCoverImage)
                putInt(LAYOUT_RES_EXTRA, layoutRes)
                putString(MESSAGE_EXTRA, message)
                putString(TITLE_EXTRA, title)
                putString(TITLE_POSITIVE_BUTTON, positiveButton)
                putString(TITLE_NEGATIVE_BUTTON, negativeButton)
            }
            dialog.arguments = args
            return dialog
        }
    }

    interface SubscriptionWarningDialogListener {
        fun onDialogPositiveClick(dialog: DialogFragment)
        fun onDialogNegativeClick(dialog: DialogFragment)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // onCreate runs before onCreateDialog, so these fields are filled before the view is
        // built. A missing key gives null from getString and 0 from getInt.
        arguments?.also {
            title = it.getString(TITLE_EXTRA)
            message = it.getString(MESSAGE_EXTRA)
            layoutRes = it.getInt(LAYOUT_RES_EXTRA)
            positiveButtonText = it.getString(TITLE_POSITIVE_BUTTON)
            negativeButtonText = it.getString(TITLE_NEGATIVE_BUTTON)
            latestIssueCoverImage = it.getString(LATEST_ISSUE_COVER_IMAGE_EXTRA)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Use the Builder class for convenient dialog construction

        val builder: AlertDialog.Builder = AlertDialog.Builder(activity!!)
        // The layout is inflated with no parent because the AlertDialog supplies the container for
        // it.
        val container = activity?.layoutInflater?.inflate(layoutRes, null)

        // Each lookup is optional, so a layout without one of these ids just skips that part. This
        // lets the class work with different layouts.
        container?.findViewById<Button>(R.id.btn_positive)?.also { yesButton ->
            yesButton.setOnClickListener {
                // The button does not dismiss the dialog here. The listener receives the fragment
                // and decides what happens next.
                dialogListener?.onDialogPositiveClick(this)
            }
            yesButton.text = positiveButtonText
        }

        container?.findViewById<Button>(R.id.btn_cancel)?.also { noButton ->
            noButton.setOnClickListener {
                dialogListener?.onDialogNegativeClick(this)
            }
            noButton.text = negativeButtonText
        }

        container?.findViewById<TextView>(R.id.tv_title)?.also { titleView ->
            titleView.text = title
        }

        container?.findViewById<TextView>(R.id.tv_message)?.also { bodyTextView ->
            bodyTextView.text = message
        }

        val ivCover: ImageView? = container?.findViewById(R.id.iv_cover)

        // The field is copied to a local value so the null check can smart-cast it to a non-null
        // String.
        val latestIssueCoverImage = this.latestIssueCoverImage
        if (latestIssueCoverImage != null && ivCover != null) {
            // The corner radius comes from a dimension resource, converted to whole pixels by
            // getDimensionPixelOffset.
            loadImage(
                ivCover,
                imageUrlOf(latestIssueCoverImage),
                RoundedCorners(
                    resources.getDimensionPixelOffset(
                        SharedR.dimen.rounded_image_corner
                    )
                )
            )
        }

        builder.setView(container)

        // Create the AlertDialog object and return it
        return builder.create()
    }

    /**
     * Call this after newInstance so that the button taps have a receiver.
     */
    fun setSubscriptionWarningDialogListener(subscriptionWarningDialogListener: SubscriptionWarningDialogListener) {
        this.dialogListener = subscriptionWarningDialogListener
    }
}
