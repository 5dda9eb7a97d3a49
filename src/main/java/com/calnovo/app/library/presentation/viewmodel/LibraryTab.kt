package com.calnovo.app.library.presentation.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.calnovo.app.library.presentation.model.LibraryViewItem
import com.calnovo.app.library.presentation.model.LibraryTabId

/**
 * A tab of the library; [current] holds the items it shows now.
 */
class LibraryTab(val id: LibraryTabId, val name: String) {
    var current by mutableStateOf(Items(emptyList()))

    class Items(val items: List<LibraryViewItem>)
}
