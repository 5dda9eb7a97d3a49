package com.calnovo.app.library.presentation.components

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * The library's tutorial spots.
 */
enum class LibraryTutorialKeys { IssueCardActions }

/**
 * Which tutorial spot is revealed: the screen registers the spots it shows in [revealableKeys],
 * and at most one of them is revealed at a time.
 */
class RevealState {
    val revealableKeys = mutableSetOf<LibraryTutorialKeys>()

    var currentRevealableKey: LibraryTutorialKeys? by mutableStateOf(null)
        private set

    fun reveal(key: LibraryTutorialKeys) {
        currentRevealableKey = key
    }

    fun hide(key: LibraryTutorialKeys) {
        if (currentRevealableKey == key) currentRevealableKey = null
    }
}
