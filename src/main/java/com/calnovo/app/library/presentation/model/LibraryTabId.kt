package com.calnovo.app.library.presentation.model

import java.io.Serializable

/**
 * A tab of the reading library.
 */
sealed interface LibraryTabId : Serializable {
    enum class V1 : LibraryTabId { Magazines, Downloaded, Archived, Bookmarks }
}
