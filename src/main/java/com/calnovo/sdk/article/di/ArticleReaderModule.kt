/*
 * Casts the given activity to the article reader view; throws ClassCastException otherwise.
 */
package com.calnovo.sdk.article.di

import android.app.Activity
import com.calnovo.sdk.article.presentation.ArticleReaderContract

class ArticleReaderModule {
    companion object {
        fun provideView(activity: Activity) = activity as ArticleReaderContract.View
    }
}
