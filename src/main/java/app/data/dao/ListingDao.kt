/*
 * Declares access to stored Category items: a live Flow, a one-shot list and deletion by id.
 */
package app.data.dao

import kotlinx.coroutines.flow.Flow
import model.Category

interface ListingDao {
    fun observeItems(): Flow<List<Category>>
    suspend fun getAllItems(): List<Category>
    suspend fun deleteItem(id: Int)
}
