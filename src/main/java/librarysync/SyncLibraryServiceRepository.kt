package librarysync

import android.content.SharedPreferences
import androidx.core.content.edit
import com.calnovo.app.library.data.LibraryPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.updateAndGet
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

    /** Runs [sync] as the library's sync, after the one running, unless [force] is off and the last one succeeded. */
    suspend fun runSync(force: Boolean, sync: suspend () -> Unit)
}

/**
 * Keeps the library's sync state; [startSync] has the sync run (the library sync service, which
 * calls [runSync]).
 */
class SyncLibraryServiceRepositoryImpl(
    private val preferences: SharedPreferences,
    private val startSync: (force: Boolean) -> Unit,
) : SyncLibraryServiceRepository {

    private val state = MutableStateFlow<SyncResult>(SyncResult.Idle)
    private val mutex = Mutex()
    private val requested = MutableStateFlow(0)
    private val served = MutableStateFlow(0)

    override fun initializeSyncLibraryService() = startSync(false)

    override fun syncLibrary(force: Boolean): Flow<SyncResult> = flow {
        emit(state.value)
        if (force || !isSynced()) {
            val ticket = requested.updateAndGet { it + 1 }
            startSync(force)
            served.first { it >= ticket }
        }
        emit(state.value)
    }

    /** A sync succeeded since the user signed in (signing out clears the flag). */
    private fun isSynced() =
        state.value == SyncResult.SyncSuccess && preferences.getBoolean(LibraryPreferences.KEY_IS_LIBRARY_SYNCED, false)

    override suspend fun runSync(force: Boolean, sync: suspend () -> Unit) = mutex.withLock {
        // Every request made before this run started is answered by it.
        val upTo = requested.value
        try {
            if (force || !isSynced()) {
                state.value = runCatching { sync() }.fold({ SyncResult.SyncSuccess }, { SyncResult.SyncError })
                if (state.value == SyncResult.SyncSuccess) {
                    preferences.edit { putBoolean(LibraryPreferences.KEY_IS_LIBRARY_SYNCED, true) }
                }
            }
        } finally {
            served.value = maxOf(served.value, upTo)
        }
    }
}
