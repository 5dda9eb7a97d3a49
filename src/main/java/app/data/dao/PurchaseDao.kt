/*
 * Declares storage for NewsstandIssueCount records: save, lookup by key, reads of all or the first
 * record, a count, an emptiness check and a Flow.
 */
package app.data.dao

import kotlinx.coroutines.flow.Flow
import model.NewsstandIssueCount

interface PurchaseDao {
    suspend fun isEmpty(): Boolean

    suspend fun save(newsstand: NewsstandIssueCount)

    suspend fun findByKey(key: String): NewsstandIssueCount

    suspend fun getAll(): List<NewsstandIssueCount>

    suspend fun getCount(): Int

    /**
     * getFirst may return null, while findByKey declares a non-null result.
     */
    suspend fun getFirst(): NewsstandIssueCount?

    fun observeAll(): Flow<NewsstandIssueCount>
}
