/*
 * Toggles an article's saved state for the signed-in user and exposes the saved ids to article
 * cards. For a signed-out user it records only the analytics click, and none of the callbacks
 * runs. Otherwise the write runs on a background scope, and updated, onNetworkDown or onError is
 * called from that coroutine on the IO dispatcher.
 */
package com.calnovo.app.article.domain

import android.content.Context
import app.explore.analytics.ArticleAnalyticsTracker
import com.calnovo.app.R
import com.calnovo.core.presentation.coroutine.CoroutineDispatchers
import com.calnovo.core.presentation.coroutine.isNetworkError
import com.calnovo.sdk.base.presentation.events.EventManager
import configuration.ConfigurationRepository
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import repository.SavedArticlesRepository
import user.UserManagerRepository

/**
 * The user's "read later" articles as the article cards use them: saving needs a signed-in user;
 * the stored ids stream back to the cards.
 */
class SavedArticlesInteractor @Inject constructor(
    private val context: Context,
    private val savedArticlesRepository: SavedArticlesRepository,
    private val userManager: UserManagerRepository,
    configurationRepository: ConfigurationRepository,
    private val analytics: ArticleAnalyticsTracker,
    eventManager: EventManager,
    dispatchers: CoroutineDispatchers,
) {
    /**
     * The SupervisorJob keeps one failed toggle from cancelling the others. Nothing here cancels
     * this scope, so launched writes outlive the caller.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatchers.io)

    fun subscribeSavedArticleIds(): Flow<Set<String>>? = savedArticlesRepository.observeKeys()

    suspend fun getSavedArticlesIds(): Set<String> = savedArticlesRepository.getKeys().toSet()

    /**
     * Saves the article, or removes it when [isSaved]. A lost connection is reported with its
     * message through [onNetworkDown], any other failure through [onError].
     */
    fun toggleSavedArticle(
        uniqueStoryId: String,
        isSaved: Boolean,
        sourceTracking: String,
        updated: () -> Unit,
        onNetworkDown: (String) -> Unit,
        onError: () -> Unit,
    ) {
        // The signed-out path returns before any callback, so the caller gets no reply at all.
        if (!userManager.isUserLogged()) {
            analytics.trackClickSaveArticleSignedOut(true)
            return
        }
        // The user id is read before the launch, so the write belongs to whoever was signed in at
        // the tap.
        val userId = userManager.getUserId()
        scope.launch {
            // The analytics call sits inside runCatching as well. If it throws after a successful
            // write, the error callbacks run and updated does not.
            runCatching {
                if (isSaved) {
                    savedArticlesRepository.removeArticle(userId, uniqueStoryId)
                    analytics.trackActionDeleteArticle(sourceTracking)
                } else {
                    // Every save gets a fresh random UUID, so saving the same story twice produces
                    // two different values.
                    savedArticlesRepository.saveArticle(userId, uniqueStoryId, UUID.randomUUID())
                    analytics.trackActionSaveArticle(sourceTracking)
                }
            }.onSuccess { updated() }
                .onFailure { if (it.isNetworkError()) onNetworkDown(context.getString(R.string.network_error)) else onError() }
        }
    }
}
