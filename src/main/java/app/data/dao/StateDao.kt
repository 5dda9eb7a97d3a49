package app.data.dao

import kotlinx.coroutines.flow.Flow
import model.User

interface StateDao {
    /**
     * This is a synchronous read on the caller's thread, null when no user is stored. Use
     * observeState for updates.
     */
    fun getState():User?


    suspend fun clearState()
    fun observeState(): Flow<User?>

    suspend fun saveState(stateEntity: User)
}
