package com.calnovo.sdk.article.presentation.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.calnovo.sdk.CalnovoPro
import com.calnovo.sdk.CalnovoProPreferences
import com.calnovo.sdk.story.presentation.StoryViewItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The metered paywall banner of a locked story, shown where the app handed the reader its action.
 */
@HiltViewModel
class UnlockArticleCardViewModel @Inject constructor(
    private val calnovoProPreferences: CalnovoProPreferences
) : ViewModel() {

    val isBannerEnabled: Boolean
        get() = CalnovoPro.configuration.meteredPaywallBannerAction != null

    /** Runs the app's action for the story's issue. */
    fun onBannerClick(context: Context, story: StoryViewItem) {
        CalnovoPro.configuration.meteredPaywallBannerAction?.invoke(context, story.publicationId, story.issueId)
    }
}
