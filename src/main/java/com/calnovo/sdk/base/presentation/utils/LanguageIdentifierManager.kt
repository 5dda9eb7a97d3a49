package com.calnovo.sdk.base.presentation.utils

import android.content.Context

/**
 * The language of the reader's text, [languageIdentifier] being the device's language tag.
 */
class LanguageIdentifierManager(context: Context, languageIdentifier: String)
