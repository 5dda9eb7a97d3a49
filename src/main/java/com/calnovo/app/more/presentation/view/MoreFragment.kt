/*
 * Hosts the More section in a fragment by returning a themed Compose view whose content builds a
 * navigation controller and a window size class and hands both to MoreNavHost.
 */
package com.calnovo.app.more.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calnovo.app.base.presentation.fragment.BaseFragment
import androidx.navigation.compose.rememberNavController
import com.calnovo.app.base.presentation.util.rememberWindowSizeClass
import com.calnovo.styles.ThemeComposeEntryPoint

class MoreFragment : BaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ThemeComposeEntryPoint {
            val navController = rememberNavController()
            // requireActivity() throws when the fragment is detached, but by onCreateView the
            // fragment is already attached.
            val windowSizeClass = rememberWindowSizeClass(activity = requireActivity())

            MoreNavHost(navController = navController, windowSize = windowSizeClass)
        }
    }
}
