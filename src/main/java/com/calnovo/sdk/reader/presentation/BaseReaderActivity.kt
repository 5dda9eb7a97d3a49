/*
 * Declares the members every reader activity is injected with: the event manager, the issue-opened
 * analytics and the user repository. They are public lateinit fields so that
 * BaseReaderActivityMembersInjector can set them.
 */
package com.calnovo.sdk.reader.presentation

import com.calnovo.sdk.base.presentation.HiltSdkActivity
import com.calnovo.sdk.base.presentation.events.EventManager
import com.calnovo.sdk.configuration.domain.UserRepository
import com.calnovo.sdk.reader.domain.analytics.ReaderAnalytics
import javax.inject.Inject

/**
 * Base of the screens that show an issue's pages or stories.
 */
abstract class BaseReaderActivity : HiltSdkActivity() {

    @Inject
    lateinit var eventManager: EventManager

    @Inject
    lateinit var readerAnalytics: ReaderAnalytics

    @Inject
    lateinit var userRepository: UserRepository
}
