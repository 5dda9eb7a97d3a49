/*
 * After the superclass's onCreate has injected the activity, the title and address come from the
 * extras that getCallingIntent writes. The Compose content stacks a back toolbar, which finishes
 * the activity, over a WebView filling the rest.
 */
package com.calnovo.app.base.presentation.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.calnovo.app.base.presentation.components.ToolbarWithBack
import com.calnovo.styles.setThemedContent

/**
 * Shows the web page at the address it is started with, under a bar with its title and a back
 * button.
 */
class WebViewActivity : HiltWebViewActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing extras become empty strings.
        val title = intent.getStringExtra(EXTRA_TITLE).orEmpty()
        val url = intent.getStringExtra(EXTRA_URL).orEmpty()
        setThemedContent {
            Column {
                ToolbarWithBack(centeredTitle = title, onBackButtonClicked = ::finish)
                // The factory runs when the view is first created, so the page is not reloaded on
                // recomposition. The plain WebViewClient keeps followed links inside this WebView.
                AndroidView(
                    factory = { context -> WebView(context).apply { webViewClient = WebViewClient(); loadUrl(url) } },
                    modifier = Modifier.fillMaxSize(),
                )
            }
        }
    }

    companion object {
        const val EXTRA_TITLE = "TITLE"
        const val EXTRA_URL = "URL"

        fun getCallingIntent(context: Context, title: String, url: String): Intent =
            Intent(context, WebViewActivity::class.java).putExtra(EXTRA_TITLE, title).putExtra(EXTRA_URL, url)
    }
}
