/*
 * Holds the search bar text and filters recent searches against it. The repository's suggestions
 * flow replaces the full list each time it emits, and the filtered list is recomputed whenever
 * that list or the query changes.
 */
package com.calnovo.app.search.main.presentation.viewmodel

import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import recentsearch.RecentSearchRepository

internal class SearchTopBarViewModel @Inject constructor(
    private val recentSearchRepository: RecentSearchRepository,
) : ViewModel() {

    private var allSuggestions by mutableStateOf(emptyList<String>())

    var currentQuery by mutableStateOf("")
        private set
    val querySuggestions by derivedStateOf {
        // Case-insensitive substring match, so typing "new" keeps a saved "Renew".
        allSuggestions.filter { it.contains(currentQuery, ignoreCase = true) }
    }

    init {
        recentSearchRepository.suggestions
            .onEach { allSuggestions = it }
            .launchIn(viewModelScope)
    }

    fun saveSearch() {
        // Saves whatever text is current at call time, so the latest text must go through
        // updateQuery first.
        recentSearchRepository.saveRecentSearch(currentQuery)
    }

    fun updateQuery(query: String) {
        currentQuery = query
    }
}
