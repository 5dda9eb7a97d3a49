/*
 * Keeps the categories table in step with the server. refreshCategories fetches a newsstand's list
 * and swaps the stored rows for it, and every read and observed flow runs the one query in all().
 */
package com.calnovo.data.repository

import app.data.dao.ListingDao
import com.calnovo.data.db.AppDatabase
import com.calnovo.data.db.io
import com.calnovo.data.db.observe
import com.calnovo.data.db.rows
import com.calnovo.data.db.write
import javax.inject.Inject
import model.Category
import remote.ApiService
import repository.CategoryRepository

/**
 * Categories in the app database, replaced as a whole by each refresh from the server.
 */
class CategoryRepositoryImpl @Inject constructor(
    private val database: AppDatabase,
    private val apiService: ApiService,
) : CategoryRepository, ListingDao {

    override fun observeItems() = database.observe(TABLE) { all() }

    override suspend fun getAllItems() = database.io { all() }

    override suspend fun deleteItem(id: Int) {
        database.io { database.write("DELETE FROM $TABLE WHERE id = ?", id) }
    }

    override suspend fun getCategories() = getAllItems()

    /**
     * A failed request throws and leaves the stored categories as they were.
     */
    override suspend fun refreshCategories(newsstandId: Int) {
        // The request runs before any database work, so a failure leaves the table untouched.
        val categories = apiService.getCategories(newsstandId)
        database.io {
            // The delete and the inserts share one transaction, so observers never see the emptied
            // table; a duplicated id keeps the last row sent.
            database.runInTransaction {
                database.write("DELETE FROM $TABLE")
                categories.forEach {
                    database.write("INSERT OR REPLACE INTO $TABLE (id, name, image) VALUES (?, ?, ?)", it.id, it.name, it.image)
                }
            }
        }
    }

    override fun subscribeCategories() = observeItems()

    /**
     * id is an INTEGER PRIMARY KEY and so is the rowid: ids 7, 2, 5 come back as 2, 5, 7, not in
     * server order.
     */
    private fun all() = database.rows("SELECT id, name, image FROM $TABLE ORDER BY rowid") {
        Category(it.getInt(0), it.getString(1), it.getString(2))
    }

    private companion object {
        const val TABLE = "categories"
    }
}
