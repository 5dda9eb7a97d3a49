/*
 * Hosts the search screen as Compose content inside a fragment. The nav controller is created
 * during composition and kept in a field, so navigateToResults, passed as the host's query
 * callback, can drive navigation. The field is cleared in onDestroyView, and a call made while it
 * is null does nothing.
 */
package com.calnovo.app.search.main.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.calnovo.app.base.presentation.util.rememberWindowSizeClass
import com.calnovo.app.search.main.presentation.viewmodel.SearchTopBarViewModel
import com.calnovo.styles.ThemeComposeEntryPoint

class SearchFragment : InjectableSearchFragment() {
    companion object {
        fun newInstance() = SearchFragment()
    }

    private val topBarViewModel by viewModels<SearchTopBarViewModel>()
    private var navController: NavHostController? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ThemeComposeEntryPoint(this) {
        val composeNavController = rememberNavController()
        // rememberNavController returns the same instance across recompositions, so reassigning it
        // here keeps the field pointing at that instance.
        navController = composeNavController
        val composeWindowSizeClass = rememberWindowSizeClass(requireActivity())

        SearchNavHost(
            navController = composeNavController,
            topBarViewModel = topBarViewModel,
            windowSizeClass = composeWindowSizeClass,
            onSearchQuery = ::navigateToResults,
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        navController = null
    }

    /**
     * Dispara busca sincronizada com a top bar.
     *
     * Ignora queries vazias ou com menos de 2 caracteres, e garante que
     * `topBarViewModel.updateQuery(query)` seja chamado ANTES de navegar para os resultados.
     */
    fun navigateToResults(query: String?) {
        // A one-character query such as "a" stops here, and so does a blank one; length counts
        // spaces, so " a" gets through.
        if (query.isNullOrBlank() || query.length < 2) return
        // Copying the field into a local makes it non-null for the rest of the method.
        val navController = navController ?: return

        topBarViewModel.updateQuery(query)
        navigateToResults(navController, query)
    }
}
