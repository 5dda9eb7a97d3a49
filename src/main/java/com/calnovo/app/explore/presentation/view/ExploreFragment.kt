/*
 * Hosts the explore screen as Compose content inside a Fragment. One fragment-scoped
 * ExploreViewModel is shared by the composition, activity-result handling and external tab
 * selection. Those changes reach the UI only through view model state.
 */
package com.calnovo.app.explore.presentation.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withCreated
import com.calnovo.app.base.presentation.extension.observeLifecycleEvents
import com.calnovo.app.base.presentation.util.rememberWindowSizeClass
import com.calnovo.app.explore.presentation.viewmodel.ExploreViewModel
import com.calnovo.styles.ThemeComposeEntryPoint
import kotlinx.coroutines.launch

class ExploreFragment : ExploreBaseFragment() {

    /**
     * This view model is created lazily on first access and kept for the fragment's lifetime, so
     * the result callback, selectTab and the composition all use the same instance.
     */
    private val viewModel: ExploreViewModel by viewModels()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result codes 1000 and 1001 require the tabs to be reloaded
        if (resultCode == 1000 || resultCode == 1001) {
            viewModel.reloadTabs()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ThemeComposeEntryPoint {
            // The window size is derived from the hosting activity rather than from this
            // fragment's own bounds.
            val windowSize = rememberWindowSizeClass(activity = requireActivity())
            viewModel.observeLifecycleEvents(LocalLifecycleOwner.current.lifecycle)
            ExploreScreen(
                viewModel = viewModel,
                windowSize = windowSize
            )
        }
    }

    fun selectTab(tabField: String) {
        lifecycleScope.launch {
            // withCreated suspends until the lifecycle is at least CREATED, so a call made earlier
            // is applied later; if the lifecycle is destroyed first, the coroutine is cancelled
            // and no tab is selected.
            lifecycle.withCreated {
                viewModel.selectTab(tabField)
            }
        }
    }

    companion object {
        private const val EXTRA_IS_LATEST_NEWS = "EXTRA_IS_LATEST_NEWS"

        /**
         * The flag goes into the arguments bundle so it survives system recreation of the
         * fragment, which a constructor parameter would not.
         */
        fun newInstance(isLatestNews: Boolean): Fragment {
            val fragment = ExploreFragment()
            val args = Bundle().apply {
                putBoolean(EXTRA_IS_LATEST_NEWS, isLatestNews)
            }
            fragment.arguments = args

            return fragment
        }
    }
}
