package app.data.dao

import kotlinx.coroutines.flow.Flow
import model.ArticleSummary
import java.util.UUID

interface UserPrefsDao {
    /**
     * The article is saved under the user's Long id, with the edition's UUID alongside.
     */
    suspend fun saveArticle(userId: Long, articleId: String, editionId: UUID)

    fun observeAll(): Flow<List<ArticleSummary>>

    suspend fun getKeys(): MutableList<String>

    /**
     * This emits a Set, so duplicate keys collapse, whereas getKeys returns a list.
     */
    fun observeKeys(): Flow<Set<String>>

    suspend fun isSaved(articleId: String): Boolean

    suspend fun removeArticle(userId: Long, articleId: String)

    suspend fun sync(userId: Long, full: Boolean)

    suspend fun syncChanges(userId: Long)

    suspend fun clearAll()
}
