/*
 * Persists story rows per issue. save writes one story, and getStories reads an issue's stories
 * back in reading order.
 */
package com.calnovo.sdk.base.data.db.features.story

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import com.calnovo.sdk.base.data.db.SdkDatabase
import com.calnovo.sdk.base.data.db.int
import com.calnovo.sdk.base.data.db.readAll
import com.calnovo.sdk.base.data.db.string

/**
 * The downloaded stories of each issue, with the file holding each story's HTML.
 */
class StoryRepository(private val database: SdkDatabase) {

    fun save(story: StoryEntity) {
        val values = ContentValues().apply {
            put("issue_id", story.issueId)
            put("story_id", story.storyId)
            put("title", story.title)
            put("page_index", story.pageIndex)
            put("file", story.file)
        }
        // A clashing row is replaced as a whole, so every column comes from the new story.
        database.writableDatabase.insertWithOnConflict("story", null, values, SQLiteDatabase.CONFLICT_REPLACE)
    }

    /**
     * Sorted by page_index, then story_id. For example, stories 9 and 4 on page 2 come back as 4
     * then 9, after any stories on page 1.
     */
    fun getStories(issueId: Int): List<StoryEntity> = database.readableDatabase
        .rawQuery("SELECT * FROM story WHERE issue_id = ? ORDER BY page_index, story_id", arrayOf(issueId.toString()))
        .readAll { StoryEntity(int("issue_id"), int("story_id"), string("title"), int("page_index"), string("file")) }
}

data class StoryEntity(
    val issueId: Int,
    val storyId: Int,
    val title: String,
    val pageIndex: Int,
    val file: String
)
