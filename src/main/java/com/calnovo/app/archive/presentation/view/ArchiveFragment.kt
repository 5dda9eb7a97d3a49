/*
 * Shows the archive screen inside a fragment by returning a themed Compose view from onCreateView.
 */
package com.calnovo.app.archive.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calnovo.app.base.presentation.fragment.BaseFragment
import com.calnovo.app.base.presentation.util.rememberWindowSizeClass
import com.calnovo.styles.ThemeComposeEntryPoint

class ArchiveFragment : BaseFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = ThemeComposeEntryPoint {
        // requireActivity needs the fragment attached, which holds while onCreateView runs.
        ArchiveScreen(size = rememberWindowSizeClass(requireActivity()))
    }
}
