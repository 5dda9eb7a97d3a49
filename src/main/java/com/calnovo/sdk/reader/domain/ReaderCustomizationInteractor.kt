package com.calnovo.sdk.reader.domain

import com.calnovo.sdk.configuration.domain.UserRepository

/**
 * The reader's customisation: the user's reading settings over the configuration the app started
 * the reader with.
 */
class ReaderCustomizationInteractor(
    userRepository: UserRepository,
    readerConfigurationRepository: ReaderConfigurationRepository
)
