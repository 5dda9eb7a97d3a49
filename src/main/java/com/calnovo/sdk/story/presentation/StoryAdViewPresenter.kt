/*
 * Implements the ad view's actions, holding its interactor, view and coroutine dispatchers as
 * constructor properties with no other members.
 */
package com.calnovo.sdk.story.presentation

import com.calnovo.core.presentation.coroutine.CoroutineDispatchers
import com.calnovo.sdk.story.domain.StoryAdViewInteractor

class StoryAdViewPresenter(
    private val storyAdViewInteractor: StoryAdViewInteractor,
    private val view: StoryAdViewContract.View,
    private val coroutineDispatchers: CoroutineDispatchers
) : StoryAdViewContract.ViewActions
