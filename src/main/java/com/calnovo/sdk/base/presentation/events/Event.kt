/*
 * Events that EventManager posts and subscribers filter by class.
 */
package com.calnovo.sdk.base.presentation.events

sealed class Event {
    data class DownloadIssueCompletedEvent(val publicationId: Int, val issueId: Int) : Event()
}
