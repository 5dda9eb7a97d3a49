package com.calnovo.auth.domain

/** What the welcome screen's sign-in part is shown for: [sourceScreen] is the screen that asked. */
data class AuthLoginState(val sourceScreen: String)
