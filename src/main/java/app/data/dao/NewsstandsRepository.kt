package app.data.dao

import model.NewsstandIssueCount

/**
 * The stored newsstand, read as a whole or by its id. It has no value until one is saved.
 */
interface NewsstandsRepository : PurchaseDao {
    suspend fun getNewsstand(): NewsstandIssueCount

    suspend fun getNewsstandId(): Int
}
