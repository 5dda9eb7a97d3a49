package com.calnovo.app.library.presentation.model

/**
 * A tab of the reading library.
 */
sealed interface LibraryTabId {
    enum class V1 : LibraryTabId { Magazines, Downloaded, Archived, Bookmarks }
}
