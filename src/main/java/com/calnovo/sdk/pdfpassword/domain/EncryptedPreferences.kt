package com.calnovo.sdk.pdfpassword.domain

import android.content.Context

/**
 * The passwords of encrypted PDF issues, kept in a preferences file private to the app.
 */
class EncryptedPreferences(context: Context) {

    private val preferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    fun putString(key: String, value: String) = preferences.edit().putString(key, value).apply()

    fun getString(key: String): String? = preferences.getString(key, null)

    private companion object {
        const val FILE_NAME = "calnovo_reader_passwords"
    }
}
