/*
 * The issue-list activity's base casts its component here to inject itself.
 */
package com.calnovo.app.issuelist.presentation;

public interface IssueListActivityComponent {
  void injectIssueListActivity(IssueListActivity issueListActivity);
}
