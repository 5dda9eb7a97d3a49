/*
 * Holds a user repository reference and declares no members.
 */
package com.calnovo.sdk.coverimage.domain

import com.calnovo.sdk.configuration.domain.UserRepository

class CoverImageInteractor(private val userRepository: UserRepository)
