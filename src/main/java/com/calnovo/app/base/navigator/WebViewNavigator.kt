package com.calnovo.app.base.navigator

import android.content.Context
import com.calnovo.core.navigation.NavigationDispatcher
import javax.inject.Inject

/**
 * Opens web pages inside the app.
 */
class WebViewNavigator @Inject constructor(
    private val context: Context,
    private val navigationDispatcher: NavigationDispatcher,
)
