/*
 * Intents come from getCallingIntent, which stores the screen name, the calling screen and an
 * optional email as extras. onCreate reads the screen and composes the matching Compose screen,
 * each with a Hilt view model. Activity view models get the intent extras through
 * SavedStateHandle; that is how ZenithLoginViewModel reads the source screen. Only the login and
 * verification screens receive finishSignedIn.
 */
package com.calnovo.auth.zenith.presentation.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.lifecycle.viewmodel.compose.viewModel
import com.calnovo.auth.zenith.presentation.forgotpassword.ZenithForgotPasswordScreen
import com.calnovo.auth.zenith.presentation.loginform.ZenithLoginScreen
import com.calnovo.auth.zenith.presentation.register.ZenithRegisterScreen
import com.calnovo.auth.zenith.presentation.verification.ZenithVerificationScreen

/** Shows the Zenith screen it is started for; a sign-in ends it with RESULT_OK. */
class ZenithAuthActivity : HiltZenithAuthActivity() {

    /**
     * Stored in the intent by name and read back with valueOf, so renaming a constant breaks
     * intents that carry the old name.
     */
    enum class Screen { LOGIN, REGISTER, VERIFICATION, FORGOT_PASSWORD }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra falls back to LOGIN. A name that matches no constant makes valueOf throw
        // IllegalArgumentException.
        val screen = Screen.valueOf(intent.getStringExtra(EXTRA_SCREEN) ?: Screen.LOGIN.name)
        setContent {
            MaterialTheme {
                when (screen) {
                    // viewModel() builds the view model through the Hilt factory set up in
                    // HiltZenithAuthActivity.
                    Screen.LOGIN -> ZenithLoginScreen(viewModel(), ::finishSignedIn)
                    // Register gets no finish callback, so this screen stays open until something
                    // else closes it.
                    Screen.REGISTER -> ZenithRegisterScreen(viewModel())
                    Screen.VERIFICATION -> ZenithVerificationScreen(viewModel(), ::finishSignedIn)
                    Screen.FORGOT_PASSWORD -> ZenithForgotPasswordScreen(viewModel())
                }
            }
        }
    }

    /**
     * RESULT_OK tells the starting activity that a sign-in finished before this one closed.
     */
    private fun finishSignedIn() {
        setResult(RESULT_OK)
        finish()
    }

    companion object {
        const val EXTRA_SCREEN = "ZENITH_SCREEN"
        const val EXTRA_SOURCE_SCREEN = "SOURCE_SCREEN"
        const val EXTRA_EMAIL = "EMAIL"

        /**
         * A null sourceScreen or email is still put as an extra, so a reader gets null for it.
         */
        fun getCallingIntent(context: Context, screen: Screen, sourceScreen: String?, email: String? = null): Intent =
            Intent(context, ZenithAuthActivity::class.java)
                .putExtra(EXTRA_SCREEN, screen.name)
                .putExtra(EXTRA_SOURCE_SCREEN, sourceScreen)
                .putExtra(EXTRA_EMAIL, email)
    }
}
