/*
 * Splash screen Activity that colors the status bar on creation and asks the presenter for initial
 * data, then shows whichever dialogs the presenter requests. Each dialog button calls back into
 * the presenter. In onStart it starts the optional Branch.io session with the presenter's
 * deep-link handler. It also reports whether it was opened from a push notification.
 */
package com.calnovo.app.splash.presentation.activity

import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.calnovo.app.splash.presentation.presenter.SplashPresenter
import com.calnovo.sharing.basic.branchio.BranchIoSession
import device.DeviceUtils
import java.util.Optional
import javax.inject.Inject
import dialog.DialogNavigator
import resources.DialogResources
import resources.StringResources
import colors.R
import push.PushNotificationHelper

class SplashActivity : InjectableSplashActivity(), SplashView {

    @Inject
    override lateinit var branchIoSession: Optional<BranchIoSession>

    @Inject
    lateinit var presenter: SplashPresenter

    @Inject
    lateinit var dialogNavigator: DialogNavigator

    override fun isOpenedFromPushNotification() = PushNotificationHelper.isFromPushNotification(intent)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DeviceUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.color_splash_background))
        presenter.getInitialData()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent means later isOpenedFromPushNotification calls check the
        // newest intent, not the one that first launched the Activity.
        this.intent = intent
        PushNotificationHelper.handlePushIntent(this, intent)
    }

    override fun onStart() {
        super.onStart()
        // With no session injected, nothing happens here. The presenter also starts the session
        // after initial data loads, so when a session is present initSession is reached from both
        // places.
        branchIoSession.ifPresent {
            it.initSession(presenter::openDeepLink)
        }
    }

    override fun showInvalidVersionDialog() {
        dialogNavigator.showDialog(
            titleResId = StringResources.invalid_version_error,
            iconResId = DialogResources.warning,
            confirmButtonResId = StringResources.go_to_play_store,
            confirmListener = { _, _ -> presenter.navigateToPlayStore() },
            cancelable = false
        )
    }

    /**
     * Not cancelable, so the user must either retry, which reruns getInitialData, or cancel, which
     * goes back through the home navigator.
     */
    override fun showRetryDialog() {
        dialogNavigator.showConfirmationDialog(
            titleResId = DialogResources.network_error,
            iconResId = DialogResources.warning,
            confirmButtonResId = DialogResources.retry,
            confirmListener = { _, _ -> presenter.getInitialData() },
            cancelListener = { _, _ -> presenter.clickOnCancel() },
            cancelable = false
        )
    }
}
