package repository

import kotlinx.coroutines.flow.Flow
import model.Category

/**
 * The categories of the user's newsstand, stored on the device and refreshed from the server.
 */
interface CategoryRepository {
    suspend fun getCategories(): List<Category>

    suspend fun refreshCategories(newsstandId: Int)

    fun subscribeCategories(): Flow<List<Category>>
}
