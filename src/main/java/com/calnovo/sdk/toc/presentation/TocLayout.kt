/*
 * show asks the presenter to load an issue's stories, and the presenter answers through
 * showStories, which rebuilds one TextView row per story and routes taps to onStoryClick. The
 * layout injects itself in its constructor from the view component, and detaching it from the
 * window cancels the presenter's work.
 */
package com.calnovo.sdk.toc.presentation

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.calnovo.sdk.base.data.db.features.story.StoryEntity
import com.calnovo.sdk.base.presentation.SdkViewComponent
import com.calnovo.sdk.reader.domain.analytics.ReaderAnalytics
import dagger.hilt.android.internal.managers.ViewComponentManager
import javax.inject.Inject

/**
 * The reader's table of contents: the issue's stories, each opening on a tap.
 */
class TocLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs), TocContract.View {

    @Inject
    lateinit var presenter: TocContract.ViewActions

    @Inject
    lateinit var readerAnalytics: ReaderAnalytics

    /**
     * This is a no-op by default, so taps do nothing until the host sets it.
     */
    var onStoryClick: (StoryEntity) -> Unit = {}

    init {
        orientation = VERTICAL
        (ViewComponentManager(this, false).generatedComponent() as SdkViewComponent).injectTocLayout(this)
    }

    fun show(issueId: Int) = presenter.load(issueId)

    override fun showStories(stories: List<StoryEntity>) {
        // Clears the earlier rows, so calling show again replaces the list instead of appending to
        // it.
        removeAllViews()
        stories.forEach { story ->
            addView(TextView(context).apply {
                text = story.title
                setOnClickListener { onStoryClick(story) }
            })
        }
    }

    override fun onDetachedFromWindow() {
        presenter.destroy()
        super.onDetachedFromWindow()
    }
}
