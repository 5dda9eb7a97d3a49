package com.calnovo.app.article.domain

/**
 * The app's saved articles, as the reader's configuration receives them.
 */
interface SavedArticlesListener
