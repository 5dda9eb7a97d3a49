/*
 * Text-tools dialog that injects its presenter through the SDK fragment component and builds a
 * plain alert with the text-tools title and a single OK button.
 */
package com.calnovo.sdk.texttools.presentation

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.calnovo.sdk.R
import com.calnovo.sdk.base.presentation.HiltSdkDialogFragment
import com.calnovo.sdk.base.presentation.SdkFragmentComponent
import javax.inject.Inject

class TextToolsDialogFragment : HiltSdkDialogFragment(), TextToolsContract.View {

    @Inject
    lateinit var presenter: TextToolsContract.ViewActions

    override fun inject(component: SdkFragmentComponent) = component.injectTextToolsDialogFragment(this)

    /**
     * The null listener still closes the dialog, since AlertDialog dismisses itself on a button
     * press.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext()).setTitle(R.string.zsdk_bottom_bar_text_tools)
            .setPositiveButton(android.R.string.ok, null)
            .create()
}
