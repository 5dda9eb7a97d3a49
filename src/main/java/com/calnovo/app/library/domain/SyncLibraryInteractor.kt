package com.calnovo.app.library.domain

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.flowOf
import librarysync.SyncLibraryServiceRepository
import sync.SyncResult
import user.UserManagerRepository

class SyncLibraryInteractor @Inject constructor(
    private val userManagerRepository: UserManagerRepository,
    private val syncLibraryServiceRepository: SyncLibraryServiceRepository
) {

    /** This sync's result alone. */
    operator fun invoke(): Flow<SyncResult> = syncLibrary(false).drop(1)

    /**
     * The sync's state now, then its result; a guest has no library, so nothing syncs.
     */
    fun syncLibrary(force: Boolean): Flow<SyncResult> =
        if (userManagerRepository.isUserLogged()) syncLibraryServiceRepository.syncLibrary(force)
        else flowOf(SyncResult.Idle)
}
