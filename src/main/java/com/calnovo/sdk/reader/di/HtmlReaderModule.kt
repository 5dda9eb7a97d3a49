package com.calnovo.sdk.reader.di

import android.app.Activity
import com.calnovo.sdk.base.navigator.SdkNavigator
import com.calnovo.sdk.reader.presentation.HtmlReaderContract

class HtmlReaderModule {
    companion object {
        fun provideView(activity: Activity) = activity as HtmlReaderContract.View

        /** The text reader ends each issue with the thank-you page. */
        fun provideHasThankYouPage() = true

        /** The story to start on; [NO_STORY] where the reader was opened without one. */
        fun provideStoryId(activity: Activity) = activity.intent.getIntExtra(SdkNavigator.EXTRA_STORY_ID, NO_STORY)

        const val NO_STORY = -1
    }
}
