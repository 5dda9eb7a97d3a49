package com.calnovo.app.issue.moreinfo.presentation;

/**
 * Implemented by the generated component, because the activity base class casts to this type.
 */
public interface IssueMoreInfoActivityComponent {
  void injectIssueMoreInfoActivity(IssueMoreInfoActivity issueMoreInfoActivity);
}
