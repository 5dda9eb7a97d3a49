package com.calnovo.app.deeplink.presentation

import android.os.Bundle
import androidx.activity.viewModels

/**
 * The screen that this app's deep links open; it hands each on and closes.
 */
class DeepLinkActivity : HiltDeepLinkActivity() {

    private val viewModel: DeepLinkViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) viewModel.openDeepLink(intent.data)
    }
}
