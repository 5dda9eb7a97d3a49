/*
 * Holds the library content and authentication repositories and declares no methods of its own.
 */
package com.calnovo.auth.zenith.domain

import repository.LibraryContentRepository
import servicerepository.AuthenticationRepository
import javax.inject.Inject

class PartialFhLoginInteractor @Inject constructor(
    private val libraryContentRepository: LibraryContentRepository,
    private val authenticationRepository: AuthenticationRepository,
)
