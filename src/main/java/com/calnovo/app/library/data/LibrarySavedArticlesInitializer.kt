/*
 * At startup, when saved articles are enabled, starts a background coroutine that waits a fixed
 * delay and then syncs saved articles. The interactor is injected lazily and only taken inside the
 * coroutine, so it is not created during init. The coroutine runs in GlobalScope, so init returns
 * at once and the sync is not tied to any lifecycle.
 */
package com.calnovo.app.library.data

import dagger.Lazy
import android.app.Application
import com.calnovo.app.library.domain.LibrarySavedArticlesInteractor
import configuration.ConfigurationRepository
import initializer.Initializer
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LibrarySavedArticlesInitializer @Inject constructor(
    private val configurationRepository: ConfigurationRepository,
    private val interactor: Lazy<LibrarySavedArticlesInteractor>
) : Initializer {

    override fun init(application: Application) {
        if (configurationRepository.isSavedArticlesEnabled()) {
            GlobalScope.launch {
                // Errors from the background sync are swallowed.
                runCatching {
                    delay(SYNC_DELAY_MS)
                    // Because get() is called inside runCatching, errors raised while creating the
                    // interactor are also caught.
                    interactor.get().syncSavedArticles()
                }
            }
        }
    }

    companion object {
        /**
         * This is in milliseconds, as delay expects, so the sync starts about two seconds after
         * init.
         */
        private const val SYNC_DELAY_MS = 2000L
    }
}
