package com.calnovo.app.issue.latestissues.presentation;

/**
 * Cast target of generatedComponent() in ReadLatestIssueDialogFragment.onAttach.
 */
public interface ReadLatestIssueDialogFragmentComponent {
    void injectReadLatestIssueDialogFragment(ReadLatestIssueDialogFragment readLatestIssueDialogFragment);
}
