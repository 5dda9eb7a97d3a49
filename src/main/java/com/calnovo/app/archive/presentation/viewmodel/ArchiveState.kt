/*
 * Lists the states an archive screen shows: loading, items loaded, network error, or unexpected
 * error.
 */
package com.calnovo.app.archive.presentation.viewmodel

import com.calnovo.app.library.presentation.model.LibraryItem

sealed class ArchiveState {
    data object Loading : ArchiveState()
    data class Content(val items: List<LibraryItem>) : ArchiveState()
    data object NetworkError : ArchiveState()
    data object UnexpectedError : ArchiveState()
}
