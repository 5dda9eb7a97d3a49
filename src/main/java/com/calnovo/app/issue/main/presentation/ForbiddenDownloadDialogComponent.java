package com.calnovo.app.issue.main.presentation;

/**
 * Cast target of generatedComponent() in ForbiddenDownloadDialog.onAttach.
 */
public interface ForbiddenDownloadDialogComponent {
    void injectForbiddenDownloadDialogFragment(ForbiddenDownloadDialog forbiddenDownloadDialog);
}
