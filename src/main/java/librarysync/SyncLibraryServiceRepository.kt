package librarysync

/** Starts the service that keeps the user's library in step with the server. */
interface SyncLibraryServiceRepository {
    fun initializeSyncLibraryService()
}
