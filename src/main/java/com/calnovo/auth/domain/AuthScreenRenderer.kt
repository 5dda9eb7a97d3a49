package com.calnovo.auth.domain

import androidx.compose.runtime.Composable

/** Draws a sign-in provider's part of the welcome screen. */
interface AuthScreenRenderer {

    @Composable
    fun renderWelcomeLogin(authLoginState: AuthLoginState)

    /** Implemented by the providers that offer registration. */
    interface AuthRegisterRenderer {

        @Composable
        fun renderRegisterLabel(sourceScreen: String)
    }
}
