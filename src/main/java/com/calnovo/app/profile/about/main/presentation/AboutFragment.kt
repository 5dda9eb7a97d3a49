/*
 * Shows the About screen as Compose content inside a Hilt-injected fragment, sized from the
 * hosting activity's window.
 */
package com.calnovo.app.profile.about.main.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calnovo.app.base.presentation.fragment.BaseFragment
import com.calnovo.app.base.presentation.util.rememberWindowSizeClass
import com.calnovo.styles.themeComposeEntryPoint
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AboutFragment : BaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = themeComposeEntryPoint {
        // requireActivity throws when the fragment is detached, but onCreateView only runs while
        // it is attached.
        AboutScreen(windowSize = rememberWindowSizeClass(requireActivity()))
    }
}
