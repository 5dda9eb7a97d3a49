/*
 * Enumerates the two reader themes, LIGHT and DARK, carrying no extra data.
 */
package com.calnovo.sdk.texttools.presentation

enum class ReaderTheme {
    LIGHT,
    DARK
}
