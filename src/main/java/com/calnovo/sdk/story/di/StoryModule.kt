/*
 * Both modules turn a fragment into the view contract its presenter needs by casting, so a
 * fragment that does not implement it throws ClassCastException.
 */
package com.calnovo.sdk.story.di

import androidx.fragment.app.Fragment
import com.calnovo.sdk.story.presentation.StoryAdViewContract
import com.calnovo.sdk.story.presentation.StoryViewContract

class StoryModule {
    fun provideView(fragment: Fragment) = fragment as StoryViewContract.View
}

class StoryAdModule {
    companion object {
        fun provideView(fragment: Fragment) = fragment as StoryAdViewContract.View
    }
}
