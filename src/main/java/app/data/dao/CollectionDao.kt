/*
 * Declares lookups and updates over HiddenIssue entries keyed by issue and publication ids,
 * including favorite and pending subsets, id checks and bulk removal by id.
 */
package app.data.dao

import model.HiddenIssue

interface CollectionDao {
    suspend fun insertEntry(entry: HiddenIssue):Boolean
    suspend fun getFavorites():List<HiddenIssue>
    suspend fun getAllEntries():List<HiddenIssue>
    suspend fun getEntries():List<HiddenIssue>
    suspend fun findEntry(issueId:Int,publicationId:Int):HiddenIssue
    suspend fun getPendingEntries():List<HiddenIssue>
    suspend fun isEmpty():Boolean
    suspend fun removeByIds(ids:List<Int>):Boolean
    /**
     * These two counts are not suspend functions, so callers get the result synchronously on their
     * own thread.
     */
    fun countByFlag(issueId:Int,publicationId:Int,flag:Boolean):Int
    fun countMatching(issueId:Int,publicationId:Int,isFavorite:Boolean,isPending:Boolean):Int
    suspend fun findId(issueId:Int,publicationId:Int,otherPublicationId:Int):Int
    suspend fun hasId(id:Int):Boolean
    suspend fun hasEntry(issueId:Int,publicationId:Int):Boolean
}
