/*
 * Wraps a Context in a private field and declares no methods.
 */
package com.calnovo.sdk.tts.domain.interactor

import android.content.Context

class TTSInteractor(private val context: Context)
