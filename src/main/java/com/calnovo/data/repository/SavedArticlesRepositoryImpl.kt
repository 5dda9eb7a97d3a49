/*
 * Keeps a local Room table of a user's saved articles in step with a remote service and exposes it
 * as flows. Saving and removing call the service under a mutex. Each first emits an optimistic add
 * or remove event so observeKeys changes at once, and emits the opposite event if the call or the
 * following incremental sync fails. Sync either rebuilds the table from every page of saved
 * articles or applies only the create and remove events since a request time kept in shared
 * preferences. That stored time decides which path runs, and clearAll removes it.
 */
package com.calnovo.data.repository

import android.content.SharedPreferences
import androidx.room.withTransaction
import com.calnovo.data.db.AppDatabase
import com.calnovo.services.savedarticles.response.SavedArticleDto
import com.calnovo.services.savedarticles.response.SavedArticleEventDto
import com.calnovo.services.savedarticles.services.SavedArticlesService
import database.SavedArticleEntityMapper
import java.util.Date
import java.util.UUID
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import mapper.SavedArticleDtoMapper
import model.ArticleSummary
import repository.SavedArticlesRepository

@Singleton
class SavedArticlesRepositoryImpl @Inject constructor(
    private val database: AppDatabase,
    private val savedArticlesService: SavedArticlesService,
    @Named("calnovo_user_prefs") private val sharedPreferences: SharedPreferences,
) : SavedArticlesRepository {

    private val savedArticlesDao = database.savedArticlesDao()

    /**
     * Serializes saveArticle, removeArticle and clearAll, so their optimistic events, service
     * calls and syncs do not interleave with each other.
     */
    private val mutex = Mutex()

    private val scope = CoroutineScope(Dispatchers.IO)
    /**
     * The Boolean is true for an add and false for a remove, and the String is the article key.
     * With no replay or buffer, emit waits for active collectors, and events emitted while nobody
     * collects are dropped.
     */
    private val eventsFlow: MutableSharedFlow<Pair<Boolean, String>> = MutableSharedFlow()

    /**
     * Each list from the DAO restarts the inner flow with that list as the base set. Each event is
     * applied to the base alone, not to earlier events, so quick saves of a and b show base+a,
     * then base+b, until the DAO emits again. Sharing stays active 15 s after the last subscriber
     * leaves and replays the latest set to new subscribers.
     */
    private val getSavedArticleIdFlow by lazy {
        savedArticlesDao.observeKeys()
            .transformLatest { originalList ->
                val initialSet = originalList.toSet()
                emitAll(
                    merge(
                        flowOf(initialSet),
                        eventsFlow.map {
                            if (it.first) {
                                initialSet + it.second
                            } else {
                                initialSet - it.second
                            }
                        },
                    )
                )
            }
            .shareIn(
                scope,
                SharingStarted.WhileSubscribed(15000L),
                replay = 1,
            )
    }

    override fun observeKeys(): Flow<Set<String>> {
        return getSavedArticleIdFlow
    }

    override fun observeAll(): Flow<List<ArticleSummary>> {
        return savedArticlesDao
            .observeAll()
            .map { it.map(SavedArticleEntityMapper::toSummary) }
    }

    override suspend fun saveArticle(
        userId: Long,
        articleId: String,
        editionId: UUID,
    ) {
        // The add event goes out before the network call so the key shows at once. The lock is
        // held through the sync, so a removal cannot emit its event in between.
        mutex.withLock {
            eventsFlow.emit(true to articleId)
            // Any throwable from the create call or the sync triggers the reverting remove event,
            // and getOrThrow then rethrows it to the caller.
            runCatching {
                savedArticlesService.createSavedArticle(userId, articleId, editionId)
                syncChanges(userId)
            }.onFailure {
                eventsFlow.emit(false to articleId)
            }.getOrThrow()
        }
    }

    override suspend fun removeArticle(
        userId: Long,
        articleId: String,
    ) {
        // An article missing from the table returns without a service call or event. The stored id
        // is parsed as a UUID before the lock is taken, so a malformed id throws with no event
        // emitted.
        val articleDto = savedArticlesDao.getById(articleId) ?: return
        val articleUuid = UUID.fromString(articleDto.id)
        mutex.withLock {
            // This is the mirror of saveArticle: the key disappears at once and is added back if
            // the delete or the sync fails.
            eventsFlow.emit(false to articleId)
            runCatching {
                savedArticlesService.deleteSavedArticle(userId, articleUuid)
                syncChanges(userId)
            }.onFailure {
                eventsFlow.emit(true to articleId)
            }.getOrThrow()
        }
    }

    override suspend fun getKeys(): MutableList<String> {
        return savedArticlesDao.getKeys()
    }

    override suspend fun sync(
        userId: Long,
        full: Boolean,
    ) {
        // A full sync runs when asked for, or when no request time is stored, as on first use or
        // after clearAll.
        if (full || getLastRequestedDate() == null) {
            // Pages are fetched before the transaction starts, so a network failure leaves the
            // table unchanged. The date is taken before the fetch, so changes made meanwhile are
            // asked for again.
            val requestTime = System.currentTimeMillis()
            val itemsList =
                listAllUserArticles(userId).map { savedArticleDto ->
                    SavedArticleEntityMapper.map(SavedArticleDtoMapper.map(savedArticleDto))
                }
            database.withTransaction {
                // The table is cleared without the mutex, which a save or delete may hold while it
                // waits for this transaction.
                if (full) {
                    savedArticlesDao.clear()
                }
                // With full set and an empty result, the table is simply left cleared.
                if (itemsList.isNotEmpty()) {
                    savedArticlesDao.insertAll(itemsList)
                }
            }
            // This runs after the transaction, so a failed write leaves the stored date as it was.
            saveLastRequestedDate(requestTime)
        } else {
            syncChanges(userId)
        }
    }

    /**
     * Paging follows the server's metadata, not the offset that was requested. For example, with
     * limit 100 and totalResults 250, the pages start at 0, 100 and 200, and after the third page
     * 300 < 250 fails. Missing data or metadata ends paging with what has been collected so far.
     */
    private suspend fun listAllUserArticles(userId: Long): List<SavedArticleDto> {
        val itemsList = mutableListOf<SavedArticleDto>()
        var hasMore = true
        var offset = 0
        val limit = 100

        while (hasMore) {
            val response =
                savedArticlesService.getSavedArticles(
                    userId = userId,
                    limit = limit,
                    offset = offset,
                )

            if (response.data == null) return itemsList
            itemsList.addAll(response.data!!)

            // the next page starts where the returned page ended
            val metadata = response.metadata ?: return itemsList
            hasMore = metadata.offset + metadata.limit < metadata.totalResults
            offset = metadata.offset + metadata.limit
        }
        return itemsList
    }

    /**
     * This pages like listAllUserArticles, passing after through unchanged so the service filters
     * events by that date.
     */
    private suspend fun listAllUserArticlesEvents(
        userId: Long,
        after: Date?,
    ): List<SavedArticleEventDto> {
        val itemsList = mutableListOf<SavedArticleEventDto>()
        var hasMore = true
        var offset = 0
        val limit = 100

        while (hasMore) {
            val response =
                savedArticlesService.getSavedArticleEvents(
                    userId = userId,
                    after = after,
                    limit = limit,
                    offset = offset,
                )

            if (response.data == null) return itemsList
            itemsList.addAll(response.data!!)

            // the next page starts where the returned page ended
            val metadata = response.metadata ?: return itemsList
            hasMore = metadata.offset + metadata.limit < metadata.totalResults
            offset = metadata.offset + metadata.limit
        }
        return itemsList
    }

    /**
     * Events are applied in the order returned, so a create followed by a remove of the same
     * article leaves no row. The request time is stored even when no events arrive, so the next
     * call starts from this one.
     */
    override suspend fun syncChanges(userId: Long) {
        val lastDate = getLastRequestedDate()
        // Taken before the fetch, so events recorded while the pages arrive are asked for again.
        val requestTime = System.currentTimeMillis()
        val list = listAllUserArticlesEvents(userId, lastDate)
        if (list.isNotEmpty()) {
            database.withTransaction {
                list.forEach {
                    when (it.action) {
                        SavedArticleEventDto.Action.UserArticleCreated -> {
                            val entity = SavedArticleDtoMapper.mapEvent(it)
                            savedArticlesDao.insert(SavedArticleEntityMapper.map(entity))
                        }

                        SavedArticleEventDto.Action.UserArticleRemoved -> {
                            savedArticlesDao.deleteSavedArticle(it.article.id)
                        }

                        else -> {
                            // no-op
                        }
                    }
                }
            }
        }
        saveLastRequestedDate(requestTime)
    }

    override suspend fun clearAll() {
        mutex.withLock {
            savedArticlesDao.clear()
            // without a last request date the next sync is a full one
            sharedPreferences.edit().remove(PREF_LAST_REQUESTED_SAVED_ARTICLES).apply()
        }
    }

    /**
     * This reads the table, not the optimistic key flow, so a save still in progress reports false
     * until its sync inserts the row.
     */
    override suspend fun isSaved(articleId: String): Boolean {
        return savedArticlesDao.getById(articleId) != null
    }

    /**
     * A stored 0 counts as no date, which makes the next sync a full one.
     */
    private fun getLastRequestedDate() = sharedPreferences
        .getLong(PREF_LAST_REQUESTED_SAVED_ARTICLES, 0L)
        .takeIf { it != 0L }
        ?.let(::Date)

    /**
     * apply updates the in-memory preferences at once and writes to disk in the background.
     */
    private fun saveLastRequestedDate(time: Long) {
        sharedPreferences
            .edit()
            .putLong(PREF_LAST_REQUESTED_SAVED_ARTICLES, time)
            .apply()
    }

    companion object {
        private const val PREF_LAST_REQUESTED_SAVED_ARTICLES = "last_requested_saved_articles"
    }
}
