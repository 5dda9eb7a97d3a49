package com.calnovo.app.profile.main.presentation.view

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * The account tab: one list of the account's screens, named by its [NavigationListScreen]. Its
 * rows join it with the account step.
 */
class NavigationListFragment : Fragment() {

    companion object {
        private const val ARG_SCREEN = "screen"

        fun newInstanceOfFragment(screen: NavigationListScreen) =
            NavigationListFragment().apply { arguments = bundleOf(ARG_SCREEN to screen.name) }
    }
}
