package deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.calnovo.core.navigation.NavigationDispatcher
import javax.inject.Inject

/**
 * Hands a deep link to the screen of this app that declares it (the deep-link activity).
 */
class DeeplinkNavigator @Inject constructor(
    private val context: Context,
    private val navigationDispatcher: NavigationDispatcher,
) {

    fun openDeeplink(deepLinkUrl: String) = navigationDispatcher.emit { activity ->
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(deepLinkUrl)).setPackage(context.packageName))
    }

    fun goBack() = navigationDispatcher.emit { activity -> activity.finish() }
}
