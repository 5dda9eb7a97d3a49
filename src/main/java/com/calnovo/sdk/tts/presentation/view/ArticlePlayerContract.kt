/*
 * Pairs the article-player view and presenter types, neither declaring any methods.
 */
package com.calnovo.sdk.tts.presentation.view

interface ArticlePlayerContract {

    interface View

    interface ViewActions
}
