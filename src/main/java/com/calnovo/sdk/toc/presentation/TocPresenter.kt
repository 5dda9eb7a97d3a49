/*
 * Loads an issue's stories for the table of contents: the interactor runs on the IO dispatcher and
 * the list goes to the view on the main thread. destroy cancels the scope, dropping any load still
 * running.
 */
package com.calnovo.sdk.toc.presentation

import com.calnovo.core.presentation.coroutine.CoroutineDispatchers
import com.calnovo.sdk.reader.domain.analytics.ReaderAnalytics
import com.calnovo.sdk.toc.domain.TocInteractor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TocPresenter(
    private val view: TocContract.View,
    private val tocInteractor: TocInteractor,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val readerAnalytics: ReaderAnalytics
) : TocContract.ViewActions {

    /**
     * SupervisorJob keeps a failed load from cancelling later ones.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    override fun load(issueId: Int) {
        scope.launch {
            view.showStories(withContext(coroutineDispatchers.io) { tocInteractor.getStories(issueId) })
        }
    }

    override fun destroy() = scope.cancel()
}
