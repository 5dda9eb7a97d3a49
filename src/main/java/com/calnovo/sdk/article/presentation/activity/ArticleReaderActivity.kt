/*
 * Reads the extras ArticleNavigator set and hands them to the injected presenter, which decides
 * what the pager shows.
 */
package com.calnovo.sdk.article.presentation.activity

import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import com.calnovo.sdk.article.domain.model.ArticleSwipeInput
import com.calnovo.sdk.article.domain.model.IssueArticleId
import com.calnovo.sdk.article.navigator.ArticleNavigator
import com.calnovo.sdk.article.presentation.ArticleReaderContract
import com.calnovo.sdk.base.presentation.SdkActivityComponent
import com.calnovo.sdk.reader.presentation.BaseHtmlReaderActivity
import javax.inject.Inject

/**
 * Shows the articles ArticleNavigator opened, from the one picked, and more from the swipe input
 * it was given once the last one is reached.
 */
class ArticleReaderActivity : BaseHtmlReaderActivity(), ArticleReaderContract.View {

    @Inject
    lateinit var mainPresenter: ArticleReaderContract.Presenter

    override fun inject(component: SdkActivityComponent) = component.injectArticleReaderActivity(this)

    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Whether the articles list is present decides the mode: with it, the issue-article path
        // runs; without it, the external-article path runs.
        val articles = intent.getSerializableExtra(ArticleNavigator.EXTRA_ARTICLES) as List<IssueArticleId>?
        if (articles != null) {
            // Every page change goes to the presenter, which asks for more articles once the last
            // one is selected.
            pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) = mainPresenter.onStorySelected(position)
            })
            // The selected position defaults to 0 when missing. A missing swipe input is null, so
            // no further articles are loaded.
            mainPresenter.start(
                articles,
                intent.getIntExtra(ArticleNavigator.EXTRA_SELECTED_POSITION, 0),
                intent.getSerializableExtra(ArticleNavigator.EXTRA_SWIPE_INPUT) as ArticleSwipeInput?
            )
        } else {
            mainPresenter.startExternal(intent.getStringExtra(ArticleNavigator.EXTRA_EXTERNAL_TITLE).orEmpty())
        }
    }

    override fun onDestroy() {
        // The presenter's coroutines are cancelled before the activity goes, so late results don't
        // reach a destroyed view.
        mainPresenter.destroy()
        super.onDestroy()
    }
}
