package com.calnovo.data.repository

import app.data.dao.NewsstandsRepository
import com.calnovo.data.db.AppDatabase
import com.calnovo.data.db.count
import com.calnovo.data.db.io
import com.calnovo.data.db.observe
import com.calnovo.data.db.rows
import com.calnovo.data.db.write
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import model.NewsstandIssueCount
import repository.LibraryContentRepository

/**
 * The newsstand the user reads from, kept in the app database; saving one replaces the one before.
 */
class NewsstandsRepositoryImpl @Inject constructor(
    private val database: AppDatabase,
    private val libraryContentRepository: LibraryContentRepository,
) : NewsstandsRepository {

    override suspend fun isEmpty() = getCount() == 0

    override suspend fun save(newsstand: NewsstandIssueCount) {
        database.io {
            database.runInTransaction {
                database.write("DELETE FROM newsstands")
                database.write(
                    "INSERT INTO newsstands (id, `key`, country_code) VALUES (?, ?, ?)",
                    newsstand.id, newsstand.key, newsstand.countryCode,
                )
            }
        }
    }

    override suspend fun findByKey(key: String) =
        database.io { select("WHERE `key` = ?", key).firstOrNull() }
            ?: throw NoSuchElementException("No newsstand with key $key")

    override suspend fun getAll() = database.io { select("") }

    override suspend fun getCount() = database.io { database.count("SELECT COUNT(*) FROM newsstands") }

    /** The stored newsstand; while none is stored, the server's first one is fetched and kept. */
    override suspend fun getFirst() = database.io { select("LIMIT 1").firstOrNull() }
        ?: libraryContentRepository.getNewsstands().firstOrNull()
            ?.let { NewsstandIssueCount(it.id, it.countryCode.lowercase(), it.countryCode) }?.also { save(it) }

    /**
     * Emits the stored newsstand now and after every change; nothing while none is stored.
     */
    override fun observeAll() = database.observe("newsstands") { select("LIMIT 1").firstOrNull() }.filterNotNull()

    override suspend fun getNewsstand() = getFirst() ?: throw NoSuchElementException("No newsstand is stored")

    /**
     * 0 while the server offers no newsstand.
     */
    override suspend fun getNewsstandId() = getFirst()?.id ?: 0

    private fun select(clause: String, vararg args: Any?) =
        database.rows("SELECT id, `key`, country_code FROM newsstands $clause", *args) {
            NewsstandIssueCount(it.getInt(0), it.getString(1), it.getString(2))
        }
}
