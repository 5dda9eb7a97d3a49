package com.calnovo.data.repository

import android.database.Cursor
import app.data.dao.SummaryDao
import com.calnovo.data.db.AppDatabase
import com.calnovo.data.db.count
import com.calnovo.data.db.io
import com.calnovo.data.db.rows
import com.calnovo.data.db.write
import javax.inject.Inject
import model.HiddenIssue
import model.IssueSummary
import repository.LibraryIssueRepository

/**
 * The user's library collection in the app database, one row per issue entry, in the order added.
 */
class LibraryIssueRepositoryImpl @Inject constructor(
    private val database: AppDatabase,
) : LibraryIssueRepository, SummaryDao {

    /**
     * An entry with id 0 gets a new id; one with an id replaces the entry of that id.
     */
    override suspend fun insertEntry(entry: HiddenIssue) = database.io {
        database.write(
            "INSERT OR REPLACE INTO library_issues (id, issue_id, publication_id, is_favorite, is_pending) " +
                "VALUES (?, ?, ?, ?, ?)",
            entry.id.takeIf { it != 0 }, entry.issueId, entry.publicationId, entry.isFavorite, entry.isPending,
        ) > 0
    }

    override suspend fun getFavorites() = database.io { select("WHERE is_favorite = 1") }

    override suspend fun getAllEntries() = database.io { select("") }

    /**
     * The confirmed entries, those not pending.
     */
    override suspend fun getEntries() = database.io { select("WHERE is_pending = 0") }

    override suspend fun findEntry(issueId: Int, publicationId: Int) = database.io {
        select("WHERE issue_id = ? AND publication_id = ?", issueId, publicationId).firstOrNull()
    } ?: throw NoSuchElementException("No library entry for issue $issueId of publication $publicationId")

    override suspend fun getPendingEntries() = database.io { select("WHERE is_pending = 1") }

    override suspend fun isEmpty() = database.io { database.count("SELECT COUNT(*) FROM library_issues") == 0 }

    /**
     * True when at least one entry was removed.
     */
    override suspend fun removeByIds(ids: List<Int>) = ids.isNotEmpty() && database.io {
        database.write("DELETE FROM library_issues WHERE id IN (${ids.joinToString { "?" }})", *ids.toTypedArray()) > 0
    }

    /**
     * Entries of the issue whose favourite flag is [flag].
     */
    override fun countByFlag(issueId: Int, publicationId: Int, flag: Boolean) = database.count(
        "SELECT COUNT(*) FROM library_issues WHERE issue_id = ? AND publication_id = ? AND is_favorite = ?",
        issueId, publicationId, flag,
    )

    /**
     * Entries of the issue whose favourite flag is [isFavorite] and pending flag is [isPending].
     */
    override fun countMatching(issueId: Int, publicationId: Int, isFavorite: Boolean, isPending: Boolean) = database.count(
        "SELECT COUNT(*) FROM library_issues WHERE issue_id = ? AND publication_id = ? " +
            "AND is_favorite = ? AND is_pending = ?",
        issueId, publicationId, isFavorite, isPending,
    )

    /**
     * The id of the issue's entry under either publication id; 0 when there is none.
     */
    override suspend fun findId(issueId: Int, publicationId: Int, otherPublicationId: Int) = database.io {
        select("WHERE issue_id = ? AND publication_id IN (?, ?)", issueId, publicationId, otherPublicationId)
            .firstOrNull()?.id ?: 0
    }

    override suspend fun hasId(id: Int) =
        database.io { database.count("SELECT COUNT(*) FROM library_issues WHERE id = ?", id) > 0 }

    override suspend fun hasEntry(issueId: Int, publicationId: Int) = database.io {
        database.count(
            "SELECT COUNT(*) FROM library_issues WHERE issue_id = ? AND publication_id = ?", issueId, publicationId,
        ) > 0
    }

    override suspend fun getSummaries() = database.io {
        database.rows("SELECT issue_id, publication_id FROM library_issues ORDER BY id") {
            IssueSummary(it.getInt(0), it.getInt(1))
        }
    }

    private fun select(clause: String, vararg args: Any?) = database.rows(
        "SELECT id, issue_id, publication_id, is_favorite, is_pending FROM library_issues $clause ORDER BY id",
        *args, map = ::entry,
    )

    private fun entry(c: Cursor) =
        HiddenIssue(c.getInt(0), c.getInt(1), c.getInt(2), c.getInt(3) != 0, c.getInt(4) != 0)
}
