package com.calnovo.app.archive.presentation.view

import androidx.fragment.app.Fragment

/**
 * The archive tab's fragment as the home tabs create it, empty until Step 12's ArchiveFragment.kt
 * joins the build; that file replaces this one.
 */
class ArchiveFragment : Fragment()
