package com.calnovo.app.storefront.presentation.view

import androidx.fragment.app.Fragment

/**
 * The shop tab's fragment as the home tabs create it, empty until Step 10's StorefrontFragment.kt
 * joins the build; that file replaces this one.
 */
class StorefrontFragment : Fragment() {
    companion object {
        fun newInstance() = StorefrontFragment()
    }
}
