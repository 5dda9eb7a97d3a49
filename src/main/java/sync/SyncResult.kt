package sync

/**
 * The state of a library sync.
 */
sealed class SyncResult {
    object Idle : SyncResult()
    object SyncSuccess : SyncResult()
    object SyncError : SyncResult()
}
