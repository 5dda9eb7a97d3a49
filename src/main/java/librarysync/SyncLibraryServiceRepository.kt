package librarysync

import kotlinx.coroutines.flow.Flow
import sync.SyncResult

/** Keeps the user's library in step with the server. */
interface SyncLibraryServiceRepository {
    fun initializeSyncLibraryService()

    /** The last sync's result, then this sync's. */
    fun syncLibrary(force: Boolean): Flow<SyncResult>
}
