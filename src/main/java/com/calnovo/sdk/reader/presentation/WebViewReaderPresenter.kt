/*
 * Turns raw story HTML into a page for ReaderWebView. On the IO dispatcher it cleans the HTML and
 * wraps it in a body coloured with the reader's text colour, then passes it to the view on the
 * main thread. Each load is its own coroutine in the presenter's scope, so destroy cancels any
 * load still running.
 */
package com.calnovo.sdk.reader.presentation

import android.content.Context
import com.calnovo.core.presentation.coroutine.CoroutineDispatchers
import com.calnovo.sdk.base.presentation.utils.LanguageIdentifierManager
import com.calnovo.sdk.reader.domain.HtmlCleanerInteractor
import com.calnovo.sdk.reader.domain.ReaderWebViewResourceManager
import com.calnovo.sdk.wiki.domain.WikiInteractor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Cleans a story's HTML away from the main thread and hands the page to the web view.
 */
class WebViewReaderPresenter(
    private val context: Context,
    private val view: ReaderWebViewContract.View,
    private val wikiInteractor: WikiInteractor,
    private val htmlCleanerInteractor: HtmlCleanerInteractor,
    private val languageIdentifierManager: LanguageIdentifierManager,
    private val resourceManager: ReaderWebViewResourceManager,
    private val coroutineDispatchers: CoroutineDispatchers
) {
    /**
     * SupervisorJob keeps one failed load from cancelling the scope for later loads.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    fun load(html: String) {
        scope.launch {
            val page = withContext(coroutineDispatchers.io) { resourceManager.wrap(htmlCleanerInteractor.clean(html)) }
            view.showContent(page)
        }
    }

    fun destroy() = scope.cancel()
}
