// Stand-in for a Branch.io session, which is not rebuilt.
package com.calnovo.sharing.basic.branchio

import android.app.Activity

/**
 * It resolves no link of its own: the link is the one the activity's launch intent carries as its
 * data, if any.
 */
class BranchIoSession(private val activity: Activity) {

    fun initSession(onLink: (String) -> Unit, onNoLink: () -> Unit = {}) {
        val link = activity.intent?.dataString
        if (link != null) onLink(link) else onNoLink()
    }
}
