package com.calnovo.sdk.texttools.presentation

/**
 * How an issue opens in the reader: its PDF pages or its stories as text. The value is what the app
 * stores.
 */
enum class ReadMode(val value: Int) {
    PDF(0),
    TEXT(1)
}

/**
 * An unknown stored value opens the PDF.
 */
fun getReadMode(value: Int): ReadMode = ReadMode.values().firstOrNull { it.value == value } ?: ReadMode.PDF
