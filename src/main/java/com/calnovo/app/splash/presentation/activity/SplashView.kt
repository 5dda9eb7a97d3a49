/*
 * Lists what the splash presenter needs from its screen: the push origin, two dialogs and an
 * optional Branch.io session.
 */
package com.calnovo.app.splash.presentation.activity

import com.calnovo.sharing.basic.branchio.BranchIoSession
import java.util.Optional

interface SplashView {

    fun isOpenedFromPushNotification(): Boolean
    fun showRetryDialog()
    fun showInvalidVersionDialog()

    val branchIoSession: Optional<BranchIoSession>
}
