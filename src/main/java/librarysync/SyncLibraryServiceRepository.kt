package librarysync

import com.calnovo.app.library.domain.LibraryIssuesLoaderInteractor
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import sync.SyncResult

/**
 * Syncs the user's library with the server, one sync at a time.
 */
interface SyncLibraryServiceRepository {
    /** Starts a first sync in the background. */
    fun initializeSyncLibraryService()

    /** The last sync's result, then this sync's; without [force] a successful sync is not repeated. */
    fun syncLibrary(force: Boolean): Flow<SyncResult>
}

class SyncLibraryServiceRepositoryImpl @Inject constructor(
    private val libraryIssuesLoaderInteractor: LibraryIssuesLoaderInteractor
) : SyncLibraryServiceRepository {

    private val state = MutableStateFlow<SyncResult>(SyncResult.Idle)
    private val mutex = Mutex()

    override fun initializeSyncLibraryService() {
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch { syncLibrary(false).collect() }
    }

    override fun syncLibrary(force: Boolean): Flow<SyncResult> = flow {
        emit(state.value)
        mutex.withLock {
            if (force || state.value != SyncResult.SyncSuccess) {
                state.value = runCatching { libraryIssuesLoaderInteractor.loadIssues() }
                    .fold({ SyncResult.SyncSuccess }, { SyncResult.SyncError })
            }
        }
        emit(state.value)
    }
}
