/*
 * Hosts the display preferences Compose screen in a Hilt entry-point fragment and hands it the
 * host activity's window size, which the screen passes on to its snackbar host.
 */
package com.calnovo.app.profile.preferences.display.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calnovo.app.base.presentation.fragment.BaseFragment
import com.calnovo.app.base.presentation.util.rememberWindowSizeClass
import com.calnovo.styles.composeEntryPoint
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DisplayPreferencesFragment : BaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = composeEntryPoint {
        // requireActivity throws if the fragment is not attached to an activity when this content
        // composes.
        DisplayPreferencesScreen(
            windowSize = requireActivity().rememberWindowSizeClass()
        )

    }

}
