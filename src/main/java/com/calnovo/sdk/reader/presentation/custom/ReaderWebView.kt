/*
 * A WebView that passes a story's HTML to its injected presenter through showStory, then loads the
 * cleaned page the presenter hands back through showContent. It injects itself while being
 * constructed. Detaching it from the window destroys the presenter, cancelling any load in
 * progress.
 */
package com.calnovo.sdk.reader.presentation.custom

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import com.calnovo.sdk.base.presentation.SdkViewComponent
import com.calnovo.sdk.reader.presentation.ReaderWebViewContract
import com.calnovo.sdk.reader.presentation.WebViewReaderPresenter
import dagger.hilt.android.internal.managers.ViewComponentManager
import javax.inject.Inject

/**
 * Shows a story's HTML once the SDK has cleaned it.
 */
class ReaderWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    WebView(context, attrs), ReaderWebViewContract.View {

    @Inject
    lateinit var presenter: WebViewReaderPresenter

    /**
     * Runs in the constructor, so presenter is set before any showStory call.
     */
    init {
        (ViewComponentManager(this, false).generatedComponent() as SdkViewComponent).injectReaderWebView(this)
    }

    fun showStory(html: String) = presenter.load(html)

    override fun showContent(html: String) {
        loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
    }

    override fun onDetachedFromWindow() {
        presenter.destroy()
        super.onDetachedFromWindow()
    }
}
