package com.calnovo.auth.domain

/** A sign-in provider the app is built with. */
interface AuthRepository {
    val screenRenderer: AuthScreenRenderer
}
