package com.calnovo.app.base.navigator

import android.content.Context
import android.net.Uri
import androidx.annotation.StringRes
import com.calnovo.app.base.presentation.activity.WebViewActivity
import com.calnovo.core.navigation.NavigationDispatcher
import javax.inject.Inject

/**
 * Opens web pages inside the app; titles and addresses given as ids are string resources.
 */
class WebViewNavigator @Inject constructor(
    private val context: Context,
    private val navigationDispatcher: NavigationDispatcher,
) {

    fun navigateToWebView(title: String, url: String) = navigationDispatcher.emit { activity ->
        activity.startActivity(WebViewActivity.getCallingIntent(activity, title, url))
    }

    /** The contact page, with [queryParams] (details of the device) added to its address. */
    fun navigateToContactUsUrl(@StringRes title: Int, @StringRes url: Int, queryParams: Map<String, String>) {
        val address = Uri.parse(context.getString(url)).buildUpon()
            .apply { queryParams.forEach { (name, value) -> appendQueryParameter(name, value) } }
        navigateToWebView(context.getString(title), address.build().toString())
    }

    fun navigateToExternalUrl(@StringRes title: Int, @StringRes url: Int) = navigateTo(title, url)

    fun navigateToPrivacyPolicy(@StringRes title: Int, @StringRes url: Int) = navigateTo(title, url)

    fun navigateToTermsOfService(@StringRes title: Int, @StringRes url: Int) = navigateTo(title, url)

    /** Whether the app has an address [url] to open. */
    fun hasPage(@StringRes url: Int) = context.getString(url).isNotBlank()

    private fun navigateTo(@StringRes title: Int, @StringRes url: Int) =
        navigateToWebView(context.getString(title), context.getString(url))
}
