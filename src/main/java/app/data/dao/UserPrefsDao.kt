package app.data.dao

import kotlinx.coroutines.flow.Flow
import model.ArticleSummary
import java.util.UUID

interface UserPrefsDao {
    /**
     * Rows are keyed by a Long id, with the uri and a UUID stored alongside.
     */
    suspend fun insertValue(id: Long, uri: String, lastUpdated: UUID)

    fun observeAll(): Flow<List<ArticleSummary>>

    suspend fun getKeys(): MutableList<String>

    /**
     * This emits a Set, so duplicate keys collapse, whereas getKeys returns a list.
     */
    fun observeKeys(): Flow<Set<String>>

    suspend fun isSaved(uri: String): Boolean

    suspend fun updateValue(id: Long, value: String)

    suspend fun setFlag(id: Long, value: Boolean)

    suspend fun deleteById(id: Long)

    suspend fun clearAll()
}
