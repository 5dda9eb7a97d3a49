package com.calnovo.app.issue.main.presentation.view;

/**
 * Implemented by the generated component, because the activity base class casts to this type.
 */
public interface IssueCoverActivityComponent {
  void injectIssueCoverActivity(IssueCoverActivity issueCoverActivity);
}
