/*
 * Queues a command on the navigation dispatcher that starts a view intent for the parsed address,
 * leaving the choice of app to the system.
 */
package com.calnovo.app.base.navigator

import android.content.Intent
import android.net.Uri
import com.calnovo.core.navigation.NavigationDispatcher
import javax.inject.Inject

class BrowseNavigator @Inject constructor(private val navigationDispatcher: NavigationDispatcher) {

    /** Opens [url] in the device's browser. */
    fun navigateToDefaultBrowser(url: String) = navigationDispatcher.emit { activity ->
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
