/*
 * Pairs a dialog that can only be closed with the presenter actions it calls.
 */
package com.calnovo.app.issue.latestissues.presentation

import model.Issue

interface ReadLatestIssueDialogContract {

    interface View {
        fun close()
    }

    interface ViewActions {
        fun onReadClick(issue: Issue)

        fun cancelScope()
    }
}
