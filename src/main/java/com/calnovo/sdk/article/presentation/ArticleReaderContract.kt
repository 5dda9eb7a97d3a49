package com.calnovo.sdk.article.presentation

import com.calnovo.sdk.article.domain.model.ArticleSwipeInput
import com.calnovo.sdk.article.domain.model.IssueArticleId
import com.calnovo.sdk.story.presentation.StoryViewItem

interface ArticleReaderContract {

    interface View {
        fun showStories(stories: List<StoryViewItem>, position: Int, thankYouPage: Boolean)
        fun appendStories(stories: List<StoryViewItem>)
    }

    interface Presenter {
        /** [swipeInput]: where the app loads more articles from once the last one is reached; null for none. */
        fun start(articles: List<IssueArticleId>, position: Int, swipeInput: ArticleSwipeInput?)
        fun startExternal(title: String)
        fun onStorySelected(position: Int)
        fun destroy()
    }
}
