/*
 * Hosts a ViewPager that a subclass's presenter fills. showStories sets a fresh adapter and start
 * position, appendStories grows that adapter's list in place, and showNoStories hides the pager.
 * When the thank-you flag is set, the list ends with one extra page for the last story's issue.
 * onCreate creates the pager, so none of these calls may come before it.
 */
package com.calnovo.sdk.reader.presentation

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.calnovo.sdk.R
import com.calnovo.sdk.article.analytics.ArticleAnalytics
import com.calnovo.sdk.story.presentation.StoryViewFragment
import com.calnovo.sdk.story.presentation.StoryViewItem
import com.calnovo.sdk.thankyouforreading.presentation.ThankYouForReadingFragment
import javax.inject.Inject

/**
 * Base of the screens that page through stories, one StoryViewFragment each, closed where asked
 * by the thank-you page.
 */
abstract class BaseHtmlReaderActivity : BaseReaderActivity() {

    @Inject
    lateinit var articleAnalytics: ArticleAnalytics

    protected lateinit var pager: ViewPager
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FragmentStatePagerAdapter needs the pager to have a view id to add its fragments to.
        pager = ViewPager(this).apply { id = R.id.reader_pager }
        setContentView(FrameLayout(this).apply { addView(pager) })
    }

    /** Shows [stories] from [position] on, then the thank-you page where [thankYouPage] is set. */
    fun showStories(stories: List<StoryViewItem>, position: Int, thankYouPage: Boolean) {
        pager.adapter = StoriesAdapter(stories.toMutableList(), thankYouPage)
        pager.currentItem = position
    }

    /** Adds [stories] after the ones shown. */
    fun appendStories(stories: List<StoryViewItem>) {
        (pager.adapter as StoriesAdapter).run {
            // Needs showStories to have set the adapter first, or the cast fails.
            this.stories += stories
            notifyDataSetChanged()
        }
    }

    fun showNoStories() {
        pager.visibility = View.GONE
    }

    @Suppress("DEPRECATION")
    private inner class StoriesAdapter(
        val stories: MutableList<StoryViewItem>,
        private val thankYouPage: Boolean
    ) : FragmentStatePagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        /**
         * Example: three stories with the thank-you page give four pages; an empty list gives
         * none, so the thank-you page never shows without a story.
         */
        override fun getCount() = stories.size + if (thankYouPage && stories.isNotEmpty()) 1 else 0

        /**
         * Any position past the stories is the thank-you page, built from the last story.
         */
        override fun getItem(position: Int): Fragment = stories.getOrNull(position)
            ?.let(StoryViewFragment::newInstance)
            ?: ThankYouForReadingFragment.newInstance(stories.last().publicationId, stories.last().issueId)
    }
}
