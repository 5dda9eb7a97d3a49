/*
 * Passes the last-read issue on to LastReadIssueShortcuts, setting it by publication and issue id
 * or clearing it.
 */
package launcher

import app.shortcut.LastReadIssueShortcuts

class LauncherShortcutsInteractor(private val lastReadIssueShortcuts: LastReadIssueShortcuts) {

    fun setLastReadIssue(publicationId: Int, issueId: Int) = lastReadIssueShortcuts.setLastReadIssue(publicationId, issueId)

    fun clearLastReadIssue() = lastReadIssueShortcuts.clearLastReadIssue()
}
