package com.calnovo.sdk

import androidx.annotation.StringRes
import com.calnovo.sdk.configuration.domain.UserRepository
import com.calnovo.sdk.texttools.presentation.AutoDeleteMode
import com.calnovo.sdk.texttools.presentation.ReadMode

/**
 * The reading settings the app changes after start-up, and the app's button on the "thank you for
 * reading" page.
 */
class CalnovoProPreferences(
    private val userRepository: UserRepository,
    internal val engine: CalnovoProEngine
) {

    /** Names an issue the reader finished. */
    data class IssueViewIdentifier(val publicationId: Int, val issueId: Int)

    /** The button's text, its action, and the text shown once the action ran. */
    class ThankYouForReadingButton(
        val text: Int,
        val action: (IssueViewIdentifier) -> Unit,
        val successText: Int
    )

    @Volatile
    var thankYouForReadingButton: ThankYouForReadingButton? = null
        private set

    fun setThankYouForReadingButtonAction(
        @StringRes text: Int,
        action: (IssueViewIdentifier) -> Unit,
        @StringRes successText: Int
    ) {
        thankYouForReadingButton = ThankYouForReadingButton(text, action, successText)
    }

    fun getDefaultReaderMode(): ReadMode = userRepository.readMode

    fun setDefaultReaderMode(mode: ReadMode) {
        userRepository.readMode = mode
    }

    fun getDefaultAutoDeleteMode(): AutoDeleteMode = userRepository.autoDeleteMode

    fun setDefaultAutoDeleteMode(mode: AutoDeleteMode) {
        userRepository.autoDeleteMode = mode
    }

    fun isThumbnailsNavigationEnabled(): Boolean = userRepository.isThumbnailsNavigationEnabled

    fun enableThumbnailsNavigation(enabled: Boolean) {
        userRepository.isThumbnailsNavigationEnabled = enabled
    }

    fun isNotificationsEnabled(): Boolean = userRepository.isNotificationsEnabled

    fun setNotificationsEnabled(enabled: Boolean) {
        userRepository.isNotificationsEnabled = enabled
    }

    fun setNewsstandId(newsstandId: Int) {
        userRepository.newsstandId = newsstandId
    }
}
