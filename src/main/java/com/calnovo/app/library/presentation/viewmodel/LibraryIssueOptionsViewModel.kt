/*
 * Keeps the issue shown in an options view as Compose state and refreshes it from the interactor.
 * updateIssueItem stores an issue and fetches a fresh copy at once. From construction on, a
 * download-completed subscription also refetches whenever an event matches both the shown issue id
 * and publication id. Fetches go through runTask with the injected dispatchers.
 */
package com.calnovo.app.library.presentation.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calnovo.app.base.presentation.extension.runTask
import com.calnovo.app.library.domain.LibraryIssuesInteractor
import com.calnovo.app.library.presentation.model.IssueItem
import com.calnovo.core.presentation.coroutine.CoroutineDispatchers
import com.calnovo.sdk.base.presentation.events.Event
import com.calnovo.sdk.base.presentation.events.EventManager
import javax.inject.Inject
import kotlinx.coroutines.launch

class LibraryIssueOptionsViewModel @Inject constructor(
    private val issuesInteractor: LibraryIssuesInteractor,
    private val eventManager: EventManager,
    private val coroutineDispatchers: CoroutineDispatchers
) : DefaultLifecycleObserver, ViewModel() {

    /**
     * Null until updateIssueItem is first called; Compose code that reads it recomposes on each
     * assignment.
     */
    var issueItem: IssueItem? by mutableStateOf(null)

    init {
        // Reload the shown issue once its download has completed
        viewModelScope.launch {
            eventManager.subscribe(Event.DownloadIssueCompletedEvent::class.java) {
                if (it.issueId == issueItem?.issueId && it.publicationId == issueItem?.publicationId) {
                    refreshIssueItem()
                }
            }
        }
    }

    internal fun refreshIssueItem() {
        // Before any item is set there is nothing to fetch.
        val item = issueItem ?: return
        // Errors are dropped, so the last item stays on screen. A result for an issue no longer
        // shown is dropped too.
        runTask(
            task = { issuesInteractor.getIssueItem(item.publicationId, item.issueId) },
            onSuccess = { if (it.issueId == issueItem?.issueId) issueItem = it },
            onError = {},
            dispatchers = coroutineDispatchers
        )
    }

    fun updateIssueItem(issueItem: IssueItem) {
        // Assigned first because refreshIssueItem reads this property to choose what to fetch.
        this.issueItem = issueItem
        refreshIssueItem()
    }
}
