package com.calnovo.sdk.reader.presentation

import com.calnovo.sdk.story.presentation.StoryViewItem

interface HtmlReaderContract {

    interface View {
        fun showStories(stories: List<StoryViewItem>, position: Int, thankYouPage: Boolean)
        fun showNoStories()
    }

    interface Presenter {
        /** Starts on the story asked for, else on the first story of [pageIndex], else on the first. */
        fun start(pageIndex: Int?)
        fun destroy()
    }
}
