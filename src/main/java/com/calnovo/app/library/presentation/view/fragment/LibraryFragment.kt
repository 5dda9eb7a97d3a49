package com.calnovo.app.library.presentation.view.fragment

import androidx.fragment.app.Fragment

/**
 * The read tab: the user's library. Its screen joins it with the library step.
 */
class LibraryFragment : Fragment() {
    companion object {
        fun newInstance() = LibraryFragment()
    }
}
