package repository

import app.data.dao.UserPrefsDao
import java.util.UUID

/**
 * The user's saved ("read later") articles, stored on the device and synced with the server,
 * under the names of what each member does for the user.
 */
interface SavedArticlesRepository : UserPrefsDao {
    /**
     * Saves the article of the given edition for the user.
     */
    override suspend fun saveArticle(userId: Long, articleId: String, editionId: UUID)

    /**
     * Removes the user's saved article.
     */
    override suspend fun removeArticle(userId: Long, articleId: String)

    /**
     * Syncs with the server: the whole list when [full] (or never synced), else the changes since
     * the last sync.
     */
    override suspend fun sync(userId: Long, full: Boolean)

    /**
     * Applies the server's changes since the last sync.
     */
    override suspend fun syncChanges(userId: Long)

    override suspend fun isSaved(articleId: String): Boolean
}
