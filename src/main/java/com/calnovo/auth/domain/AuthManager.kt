package com.calnovo.auth.domain

import java.util.Optional
import javax.inject.Inject
import javax.inject.Singleton

/** The sign-in providers the app is built with, of which the welcome screen shows one. */
@Singleton
class AuthManager @Inject constructor(
    private val authRepositories: Set<AuthRepository>,
    private val defaultAuthRepository: Optional<AuthRepository>,
) {
    /** The default provider where one is bound, else the first of the set. */
    val authRepository: AuthRepository
        get() = defaultAuthRepository.orElseGet { authRepositories.first() }
}
