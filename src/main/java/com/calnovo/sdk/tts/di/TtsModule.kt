/*
 * Casts the activity to the article-player view, and makes a new ArticlePlayerResourceManager for
 * a context each time that provider is called.
 */
package com.calnovo.sdk.tts.di

import android.app.Activity
import android.content.Context
import com.calnovo.sdk.tts.presentation.presenter.ArticlePlayerResourceManager
import com.calnovo.sdk.tts.presentation.view.ArticlePlayerContract

class TtsModule {
    companion object {
        fun provideView(activity: Activity) = activity as ArticlePlayerContract.View

        fun provideArticlePlayerResourceManager(context: Context) = ArticlePlayerResourceManager(context)
    }
}
