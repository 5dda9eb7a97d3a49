/*
 * Thank-you page built in code, stacking a fixed heading, the issue name and a hidden button
 * vertically. newInstance stores the publication and issue ids as arguments, and onViewCreated
 * reads them and starts the presenter, which fills in the name and may reveal the button. A click
 * goes to the presenter, whose success message hides the button again and shows a toast.
 */
package com.calnovo.sdk.thankyouforreading.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.calnovo.sdk.R
import com.calnovo.sdk.base.presentation.HiltSdkFragment
import com.calnovo.sdk.base.presentation.SdkFragmentComponent
import com.calnovo.sdk.base.presentation.events.EventManager
import javax.inject.Inject

class ThankYouForReadingFragment : HiltSdkFragment(), ThankYouForReadingContract.View {

    @Inject
    lateinit var presenter: ThankYouForReadingContract.ViewActions

    @Inject
    lateinit var eventManager: EventManager

    /**
     * These are kept as fields so showIssueName and showButton can update them after onCreateView;
     * touching them earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var issueName: TextView
    private lateinit var button: Button

    override fun inject(component: SdkFragmentComponent) = component.injectThankYouForReadingFragment(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        issueName = TextView(context)
        button = Button(context).apply {
            // The button stays hidden until the presenter calls showButton, which it does only
            // when a thank-you button is configured.
            isVisible = false
            setOnClickListener { presenter.onButtonClick() }
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { setText(R.string.zsdk_thank_you_for_reading) })
            addView(issueName)
            addView(button)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if the fragment was made without arguments; getInt returns 0 for
        // a missing key.
        val arguments = requireArguments()
        presenter.start(arguments.getInt(ARG_PUBLICATION_ID), arguments.getInt(ARG_ISSUE_ID))
    }

    override fun showIssueName(name: String) {
        issueName.text = name
    }

    override fun showButton(text: Int) {
        button.setText(text)
        button.isVisible = true
    }

    override fun showMessage(text: Int) {
        // Hiding the button means a second tap can't repeat the action from this page.
        button.isVisible = false
        Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show()
    }

    override fun onDestroy() {
        // Cancels the presenter's pending issue-name load.
        presenter.destroy()
        super.onDestroy()
    }

    companion object {
        private const val ARG_PUBLICATION_ID = "publication_id"
        private const val ARG_ISSUE_ID = "issue_id"

        fun newInstance(publicationId: Int, issueId: Int) = ThankYouForReadingFragment().apply {
            arguments = bundleOf(ARG_PUBLICATION_ID to publicationId, ARG_ISSUE_ID to issueId)
        }
    }
}
