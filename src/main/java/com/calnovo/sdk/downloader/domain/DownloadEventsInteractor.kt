/*
 * Turns a finished issue download into a DownloadIssueCompletedEvent posted on the shared event
 * manager.
 */
package com.calnovo.sdk.downloader.domain

import com.calnovo.sdk.base.presentation.events.Event
import com.calnovo.sdk.base.presentation.events.EventManager

class DownloadEventsInteractor(private val eventManager: EventManager) {

    fun issueCompleted(publicationId: Int, issueId: Int) =
        eventManager.post(Event.DownloadIssueCompletedEvent(publicationId, issueId))
}
