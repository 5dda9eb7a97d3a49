/*
 * Shows the issue from its arguments in an alert whose Read button hands the issue to the
 * presenter without dismissing the dialog. The presenter closes it through close(). Injection runs
 * on the first attach only, and the presenter's scope is cancelled on destroy.
 */
package com.calnovo.app.issue.latestissues.presentation

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import com.calnovo.app.R
import com.calnovo.app.base.presentation.fragment.BaseDialogFragment
import javax.inject.Inject
import model.Issue

/** Offers to read a publication's latest issue now. */
class ReadLatestIssueDialogFragment : BaseDialogFragment(), ReadLatestIssueDialogContract.View {

    @Inject
    lateinit var presenter: ReadLatestIssueDialogContract.ViewActions

    private var injected = false

    /**
     * Read from the arguments on each use, so a fragment made without newInstance throws at the
     * !!.
     */
    private val issue: Issue
        get() = requireArguments().getParcelable<Issue>(EXTRA_ISSUE)!!

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!injected) {
            injected = true
            (generatedComponent() as ReadLatestIssueDialogFragmentComponent).injectReadLatestIssueDialogFragment(this)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = AlertDialog.Builder(requireContext())
        .setTitle(issue.publicationName)
        .setMessage(getString(R.string.read_latest_issue_message, issue.name))
        // The dialog stays open until the reader has taken the issue.
        .setPositiveButton(R.string.my_library_issue_action_read, null)
        .setNegativeButton(android.R.string.cancel, null)
        .create()
        .apply {
            setOnShowListener {
                // The listener is set once the dialog is shown, because only then does getButton
                // return the button. Setting it on the button itself replaces the default click,
                // which would dismiss the dialog.
                getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener { presenter.onReadClick(issue) }
            }
        }

    override fun close() {
        // Skipped once the fragment is detached; allowing state loss keeps a close after
        // onSaveInstanceState from throwing.
        if (isAdded) dismissAllowingStateLoss()
    }

    override fun onDestroy() {
        // Only an injected fragment has a presenter; without this guard the lateinit access would
        // throw.
        if (injected) presenter.cancelScope()
        super.onDestroy()
    }

    companion object {
        const val TAG = "ReadLatestIssueDialogFragment"
        const val EXTRA_ISSUE = "ISSUE"

        fun newInstance(issue: Issue) = ReadLatestIssueDialogFragment().apply { arguments = bundleOf(EXTRA_ISSUE to issue) }
    }
}
