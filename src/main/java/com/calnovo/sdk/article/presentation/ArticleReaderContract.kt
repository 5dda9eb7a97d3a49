package com.calnovo.sdk.article.presentation

import com.calnovo.sdk.article.domain.model.IssueArticleId
import com.calnovo.sdk.story.presentation.StoryViewItem

interface ArticleReaderContract {

    interface View {
        fun showStories(stories: List<StoryViewItem>, position: Int, thankYouPage: Boolean)
    }

    interface Presenter {
        fun start(articles: List<IssueArticleId>, position: Int)
        fun startExternal(title: String)
        fun destroy()
    }
}
