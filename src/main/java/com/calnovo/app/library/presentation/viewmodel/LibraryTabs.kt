/*
 * Holds the list of library tabs as a single value.
 */
package com.calnovo.app.library.presentation.viewmodel

class LibraryTabs(
    val tabs: List<LibraryTab>
)
