/*
 * Shows the Read tab as Compose content. On first attach the fragment injects itself through the
 * component returned by generatedComponent(). It takes a fragment-scoped LibraryMagazinesViewModel
 * and hands it, with a window size class taken from the host activity, to LibraryMagazinesScreen.
 * Each resume then asks that view model for a local refresh.
 */
package com.calnovo.app.library.presentation.view.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.calnovo.app.base.presentation.fragment.BaseFragment
import com.calnovo.app.base.presentation.util.rememberWindowSizeClass
import com.calnovo.app.library.presentation.components.LibraryMagazinesScreen
import com.calnovo.app.library.presentation.viewmodel.LibraryMagazinesViewModel
import com.calnovo.sdk.base.presentation.events.EventManager
import com.calnovo.styles.ThemeComposeEntryPoint
import javax.inject.Inject
import sync.SyncResult

/** The Read tab: the user's library. */
class LibraryFragment : BaseFragment() {

    @Inject
    lateinit var eventManager: EventManager

    private val viewModel: LibraryMagazinesViewModel by viewModels()
    private var injected = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!injected) {
            // The flag is set before injecting, so a later attach of the same instance does not
            // inject again.
            injected = true
            (generatedComponent() as LibraryFragmentComponent).injectLibraryFragment(this)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ThemeComposeEntryPoint {
            // requireActivity() throws if the fragment has no activity; onCreateView runs while it
            // is attached.
            LibraryMagazinesScreen(libraryMagazineListViewModel = viewModel, windowSizeClass = rememberWindowSizeClass(requireActivity()))
        }

    /** Shown again (back from the reader, say), the tab reads its lists from the device; the first showing syncs instead. */
    override fun onResume() {
        super.onResume()
        // While syncState is still SyncResult.Idle, the local refresh is skipped.
        if (viewModel.syncState != SyncResult.Idle) viewModel.refreshLibraryItems(locally = true)
    }

    companion object {
        fun newInstance() = LibraryFragment()
    }
}
