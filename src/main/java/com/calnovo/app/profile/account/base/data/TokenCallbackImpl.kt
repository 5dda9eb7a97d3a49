package com.calnovo.app.profile.account.base.data

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.calnovo.app.R
import com.calnovo.app.profile.account.main.domain.AccountInteractor
import com.calnovo.auth.domain.AuthAnalytics
import com.calnovo.token.data.TokenEventListener
import javax.inject.Inject

/**
 * The token layer's listener: it reads the signed-in user, and signs the user out, with a word to
 * say why, when the server refuses the user's token for good.
 */
class TokenCallbackImpl @Inject constructor(
    private val context: Context,
    private val accountInteractor: AccountInteractor,
    private val authAnalytics: AuthAnalytics,
) : TokenEventListener {

    override val userId: Long
        get() = accountInteractor.getUserId()

    override fun isUserLogged() = accountInteractor.isUserLogged()

    override suspend fun onDeviceLimitForcedLogOut() =
        logOut(AuthAnalytics.REASON_DEVICE_LIMIT, R.string.account_signed_out_device_limit)

    override suspend fun onUserTokenPermanentlyExpired() =
        logOut(AuthAnalytics.REASON_TOKEN_EXPIRED, R.string.account_signed_out_session_expired)

    override suspend fun onTrackingResult(responseCode: Int) {
        authAnalytics.trackTokenTracking(responseCode)
    }

    private suspend fun logOut(reason: String, message: Int) {
        accountInteractor.logOut(reason)
        // The token layer calls from any thread; the notice shows on the main one.
        Handler(Looper.getMainLooper()).post { Toast.makeText(context, message, Toast.LENGTH_LONG).show() }
    }
}
