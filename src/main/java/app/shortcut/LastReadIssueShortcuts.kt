/*
 * Contract for setting or removing the launcher shortcut to the last read issue.
 */
package app.shortcut

interface LastReadIssueShortcuts {
    fun setLastReadIssue(publicationId: Int, issueId: Int)
    fun clearLastReadIssue()
}
