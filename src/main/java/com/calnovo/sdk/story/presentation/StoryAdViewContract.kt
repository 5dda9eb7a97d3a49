/*
 * Marker interfaces pairing the story ad fragment with its presenter; neither declares members.
 */
package com.calnovo.sdk.story.presentation

interface StoryAdViewContract {

    interface View

    interface ViewActions
}
