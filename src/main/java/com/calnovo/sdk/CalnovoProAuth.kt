package com.calnovo.sdk

import com.calnovo.core.presentation.coroutine.CoroutineDispatchers
import com.calnovo.sdk.bookmarks.domain.BookmarkInteractor
import com.calnovo.sdk.configuration.domain.UserRepository
import com.calnovo.sdk.downloader.DownloadServiceInteractor

/**
 * Who reads: the user the app signed in, whose bookmarks the SDK keeps on the server.
 */
class CalnovoProAuth(
    private val userRepository: UserRepository,
    downloadServiceInteractor: DownloadServiceInteractor,
    bookmarkInteractor: BookmarkInteractor,
    coroutineDispatchers: CoroutineDispatchers
) {

    fun signIn(userId: Long) = userRepository.signIn(userId)

    fun signOut() = userRepository.signOut()

    /** Signs out and forgets every setting. */
    fun reset() = userRepository.clear()
}
