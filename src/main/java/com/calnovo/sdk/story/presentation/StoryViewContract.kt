/*
 * The call the story presenter makes with a story's HTML; StoryViewFragment implements it.
 */
package com.calnovo.sdk.story.presentation

interface StoryViewContract {

    interface View {
        fun showStory(html: String)
    }
}
