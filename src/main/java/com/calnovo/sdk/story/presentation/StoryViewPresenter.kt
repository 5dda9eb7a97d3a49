/*
 * Story-page presenter: load fetches a story's HTML on the IO dispatcher and passes it to the view
 * on the main thread, and shown records a view in analytics. The share, conversion-box and unlock
 * actions forward to listeners read from the SDK's global configuration at the moment of the call.
 * All loads run in one scope that destroy cancels.
 */
package com.calnovo.sdk.story.presentation

import android.content.Context
import com.calnovo.core.presentation.coroutine.CoroutineDispatchers
import com.calnovo.sdk.CalnovoPro
import com.calnovo.sdk.article.domain.ArticleInteractor
import com.calnovo.sdk.base.navigator.SdkNavigator
import com.calnovo.sdk.configuration.domain.UserRepository
import com.calnovo.sdk.filesystem.FileSystemRepository
import com.calnovo.sdk.story.domain.StoryViewInteractor
import com.calnovo.sdk.story.domain.analytics.StoryViewAnalytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Loads a story's text and hands the story's actions to the ones the app configured.
 */
class StoryViewPresenter(
    private val view: StoryViewContract.View,
    private val storyViewInteractor: StoryViewInteractor,
    private val sdkNavigator: SdkNavigator,
    private val fileSystemRepository: FileSystemRepository,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val articleInteractor: ArticleInteractor,
    private val userRepository: UserRepository,
    private val storyViewAnalytics: StoryViewAnalytics
) {
    /**
     * SupervisorJob keeps one failed load from cancelling the scope, so later loads still run;
     * Dispatchers.Main makes showStory run on the UI thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    fun load(story: StoryViewItem) {
        // Locked stories show the conversion button instead of text, so no HTML is fetched for
        // them.
        if (story.isLocked) return
        scope.launch {
            // A null result skips showStory.
            withContext(coroutineDispatchers.io) { storyViewInteractor.getStoryHtml(story.issueId, story.storyId) }
                ?.let(view::showStory)
        }
    }

    /** [story] is the one on screen now. */
    fun shown(story: StoryViewItem) = storyViewAnalytics.trackStoryView(story)

    fun share(context: Context, story: StoryViewItem) {
        // This and the two actions below do nothing when their listener is unset.
        CalnovoPro.configuration.shareListener?.share(context, story.toStoryInformation())
    }

    /** [readMode]: the story's issue is one the reader can open. */
    fun openConversionBox(context: Context, story: StoryViewItem, readMode: Boolean) {
        CalnovoPro.configuration.conversionBoxListener?.onConversionBoxClick(context, story.toStoryInformation(), readMode)
    }

    fun unlock(context: Context, story: StoryViewItem) {
        CalnovoPro.configuration.paywallConversionButtonAction?.invoke(context, story.toStoryInformation())
    }

    /**
     * Once cancelled, the scope starts no new work, so a load after destroy does nothing.
     */
    fun destroy() = scope.cancel()
}
