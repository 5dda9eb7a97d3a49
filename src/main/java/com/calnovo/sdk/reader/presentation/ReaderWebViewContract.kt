/*
 * The one call WebViewReaderPresenter makes back to ReaderWebView, carrying the finished page.
 */
package com.calnovo.sdk.reader.presentation

interface ReaderWebViewContract {

    interface View {
        fun showContent(html: String)
    }
}
