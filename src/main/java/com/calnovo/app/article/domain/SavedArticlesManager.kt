package com.calnovo.app.article.domain

import dagger.Lazy
import javax.inject.Inject

/**
 * The app's saved articles as the reader's configuration receives them (set only when saved
 * articles are enabled). The interactor is fetched lazily, so the reader starts without it.
 */
class SavedArticlesManager @Inject constructor(
    savedArticlesInteractor: Lazy<SavedArticlesInteractor>
) : SavedArticlesListener
