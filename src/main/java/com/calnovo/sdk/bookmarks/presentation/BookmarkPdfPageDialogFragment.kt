/*
 * Shows a plain alert titled with the bookmark string, whose only button closes it.
 */
package com.calnovo.sdk.bookmarks.presentation

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.calnovo.sdk.R
import com.calnovo.sdk.base.presentation.HiltSdkDialogFragment
import com.calnovo.sdk.base.presentation.SdkFragmentComponent

class BookmarkPdfPageDialogFragment : HiltSdkDialogFragment() {

    override fun inject(component: SdkFragmentComponent) = component.injectBookmarkPdfPageDialogFragment(this)

    /**
     * A null listener on the positive button still closes the dialog, because AlertDialog
     * dismisses on any button press by default.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext()).setTitle(R.string.zsdk_bottom_bar_bookmark)
            .setPositiveButton(android.R.string.ok, null)
            .create()
}
