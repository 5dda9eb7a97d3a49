/*
 * Article-player presenter that takes its view, the interactor, dispatchers, resource manager,
 * plain-contents interactor and user repository. It keeps each in a private field and defines no
 * methods, since ArticlePlayerContract.ViewActions requires none.
 */
package com.calnovo.sdk.tts.presentation.presenter

import com.calnovo.core.presentation.coroutine.CoroutineDispatchers
import com.calnovo.sdk.configuration.domain.UserRepository
import com.calnovo.sdk.story.domain.StoryPlainContentsInteractor
import com.calnovo.sdk.tts.domain.interactor.TTSInteractor
import com.calnovo.sdk.tts.presentation.view.ArticlePlayerContract

class ArticlePlayerPresenter(
    private val view: ArticlePlayerContract.View,
    private val ttsInteractor: TTSInteractor,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val articlePlayerResourceManager: ArticlePlayerResourceManager,
    private val storyPlainContentsInteractor: StoryPlainContentsInteractor,
    private val userRepository: UserRepository
) : ArticlePlayerContract.ViewActions
