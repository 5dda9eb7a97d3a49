/*
 * Reports whether a user is signed in and signs them out. The three queries pass straight to the
 * user manager. logOut is a suspend function that clears each store in a fixed sequence and ends
 * by sending the sign-out event with the caller's reason. AccountViewModel calls it with the user
 * reason on its io dispatcher.
 */
package com.calnovo.app.profile.account.main.domain

import app.reader.sdk.ReaderPreferences
import com.calnovo.app.base.domain.analytics.AnalyticsTrackerManager
import com.calnovo.app.library.domain.LibraryConfigurationRepository
import com.calnovo.app.library.domain.LibrarySavedArticlesInteractor
import com.calnovo.app.reader.domain.interactor.CalnovoSdkInteractor
import com.calnovo.auth.domain.AuthAnalytics
import com.calnovo.auth.domain.AuthManager
import com.calnovo.auth.domain.MulticatalogNewsstandInteractor
import com.calnovo.data.repository.LibraryIssueRepositoryImpl
import com.calnovo.data.repository.UserRepositoryImpl
import com.calnovo.token.domain.TokenInteractor
import configuration.ConfigurationRepository
import devicelimit.DeviceLimitInteractor
import launcher.LauncherShortcutsInteractor
import librarysync.SyncLibraryServiceRepository
import recentsearch.RecentSearchRepository
import user.UserManagerRepository
import javax.inject.Inject

/**
 * The signed-in user's session: who is signed in, and signing out, which leaves nothing of the
 * user on the device (token, user, session settings, library entries, reader and library settings,
 * recent searches, the reader's own session and the "read last issue" shortcut).
 */
class AccountInteractor @Inject constructor(
    private val userRepository: UserRepositoryImpl,
    private val userManagerRepository: UserManagerRepository,
    analyticsTrackerManager: AnalyticsTrackerManager,
    private val recentSearchRepository: RecentSearchRepository,
    configurationRepository: ConfigurationRepository,
    private val calnovoSdkInteractor: CalnovoSdkInteractor,
    private val libraryIssueRepository: LibraryIssueRepositoryImpl,
    private val launcherShortcutsInteractor: LauncherShortcutsInteractor,
    private val libraryConfigurationRepository: LibraryConfigurationRepository,
    private val readerPreferences: ReaderPreferences,
    private val tokenInteractor: TokenInteractor,
    deviceLimitInteractor: DeviceLimitInteractor,
    librarySavedArticlesInteractor: LibrarySavedArticlesInteractor,
    private val authAnalytics: AuthAnalytics,
    authManager: AuthManager,
    syncLibraryServiceRepository: SyncLibraryServiceRepository,
    multicatalogNewsstandInteractor: MulticatalogNewsstandInteractor,
) {
    /**
     * A synchronous read of the current state. AccountViewModel uses it for the first value of its
     * state flow, and reads it again on each emission of the flow below.
     */
    fun isUserLogged() = userManagerRepository.isUserLogged()

    fun isUserLoggedFlow() = userManagerRepository.isUserLoggedFlow()

    /**
     * Returned as the user manager gives it, with no caching here.
     */
    fun getUserId() = userManagerRepository.getUserId()

    /** Signs the user out of the app; [reason] is recorded with it. */
    suspend fun logOut(reason: String) {
        // The steps run one after another with no error handling. If any step throws, the steps
        // after it do not run, and that includes the sign-out event. The token is cleared first.
        tokenInteractor.clearToken()
        userRepository.clearState()
        userManagerRepository.clearSessionData()
        calnovoSdkInteractor.signOut()
        // Reads every stored entry, keeps only each id and deletes by that id list. With no
        // entries, the list is empty.
        libraryIssueRepository.removeByIds(libraryIssueRepository.getAllEntries().map { it.id })
        libraryConfigurationRepository.cleanUpPreferences()
        readerPreferences.cleanUpPreferences()
        recentSearchRepository.clear()
        launcherShortcutsInteractor.clearLastReadIssue()
        // Sent last, so the event is recorded only after every clearing step above has returned.
        authAnalytics.trackSignOut(reason)
    }
}
