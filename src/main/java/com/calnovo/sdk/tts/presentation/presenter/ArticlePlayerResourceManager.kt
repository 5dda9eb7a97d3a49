/*
 * Keeps the Context it is built with and has no methods.
 */
package com.calnovo.sdk.tts.presentation.presenter

import android.content.Context

class ArticlePlayerResourceManager(private val context: Context)
