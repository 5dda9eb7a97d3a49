package com.calnovo.app.search.main.presentation.view

import android.net.Uri

object SearchRoutes {

    const val Main: String = "main"

    const val SearchResults: String = "results/{query}"

    /**
     * Fills the {query} slot of SearchResults, encoded, e.g. "news" gives "results/news" and
     * "a/b?" gives "results/a%2Fb%3F"; navigation decodes it back into the argument.
     */
    fun searchResults(query: String) = "results/${Uri.encode(query)}"

}
