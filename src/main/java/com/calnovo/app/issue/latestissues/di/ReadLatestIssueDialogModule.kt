/*
 * Supplies the presenter's view by casting the fragment, so a fragment that doesn't implement the
 * dialog's View throws ClassCastException.
 */
package com.calnovo.app.issue.latestissues.di

import androidx.fragment.app.Fragment
import com.calnovo.app.issue.latestissues.presentation.ReadLatestIssueDialogContract

/** The read-latest-issue dialog is its presenter's view. */
object ReadLatestIssueDialogModule {
    @JvmStatic
    fun provideView(fragment: Fragment): ReadLatestIssueDialogContract.View = fragment as ReadLatestIssueDialogContract.View
}
