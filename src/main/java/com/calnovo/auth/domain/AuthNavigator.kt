package com.calnovo.auth.domain

/** Opens the sign-in provider's own screens. */
interface AuthNavigator {
    fun navigateToLogin(sourceScreen: String)

    fun navigateToRegister(sourceScreen: String)
}
