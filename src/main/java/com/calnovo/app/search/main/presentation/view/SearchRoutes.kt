package com.calnovo.app.search.main.presentation.view

object SearchRoutes {

    const val Main: String = "main"

    const val SearchResults: String = "results/{query}"

    /**
     * Fills the {query} slot of SearchResults, e.g. "news" gives "results/news".
     */
    fun searchResults(query: String) = "results/$query"

}
