package com.calnovo.app.library.domain

import com.calnovo.sdk.base.presentation.events.EventManager
import configuration.ConfigurationRepository
import javax.inject.Inject
import repository.SavedArticlesRepository
import user.UserManagerRepository

class LibrarySavedArticlesInteractor @Inject constructor(
    private val savedArticlesRepository: SavedArticlesRepository,
    private val configurationRepository: ConfigurationRepository,
    private val userManagerRepository: UserManagerRepository,
    eventManager: EventManager
) {

    /**
     * Brings the signed-in user's saved articles up to date with the server; nothing happens for
     * a guest or when saved articles are off.
     */
    suspend fun syncSavedArticles() {
        if (!configurationRepository.isSavedArticlesEnabled() || !userManagerRepository.isUserLogged()) return
        savedArticlesRepository.sync(userManagerRepository.getUserId(), false)
    }
}
