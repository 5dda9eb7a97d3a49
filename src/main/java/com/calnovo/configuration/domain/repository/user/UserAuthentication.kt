package com.calnovo.configuration.domain.repository.user

/**
 * How the user is signed in; [value] is what is stored.
 */
enum class UserAuthentication(val value: Int) {
    NONE(0), GUEST(1), USER(2), GUEST_AND_USER(3)
}
