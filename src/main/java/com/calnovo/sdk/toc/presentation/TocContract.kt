/*
 * The view shows a list of story entities; the presenter loads an issue's list and is destroyed.
 */
package com.calnovo.sdk.toc.presentation

import com.calnovo.sdk.base.data.db.features.story.StoryEntity

interface TocContract {

    interface View {
        fun showStories(stories: List<StoryEntity>)
    }

    interface ViewActions {
        fun load(issueId: Int)
        fun destroy()
    }
}
