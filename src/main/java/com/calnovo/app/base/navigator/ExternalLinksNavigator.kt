package com.calnovo.app.base.navigator

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.calnovo.core.navigation.NavigationDispatcher
import javax.inject.Inject

/**
 * Hands addresses, the store page and e-mails over to other apps.
 */
class ExternalLinksNavigator @Inject constructor(
    private val context: Context,
    private val navigationDispatcher: NavigationDispatcher,
) {

    fun navigateToUrl(url: String) = open(Intent(Intent.ACTION_VIEW, Uri.parse(url)))

    /** This app's page in the Play Store. */
    fun navigateToPlayStore() = navigateToUrl("market://details?id=${context.packageName}")

    /** A new e-mail with [content] as its text, for the user to address and send. */
    fun navigateToContactUsEmail(content: String) =
        open(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).putExtra(Intent.EXTRA_TEXT, content))

    private fun open(intent: Intent) = navigationDispatcher.emit { activity -> activity.startActivity(intent) }
}
