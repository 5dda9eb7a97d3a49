/*
 * Shows the feed screen as Compose content inside a fragment. onCreateView passes
 * ThemeComposeEntryPoint a lambda that renders FeedScreen, which stacks a top bar above the feed
 * body. The FeedViewModel obtained in FeedScreen is handed to FeedContent.
 */
package com.calnovo.multicontent.feed.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calnovo.app.base.presentation.fragment.BaseFragment
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import com.calnovo.multicontent.feed.presentation.components.FeedContent
import com.calnovo.multicontent.feed.presentation.components.FeedTopBar
import com.calnovo.multicontent.feed.presentation.viewmodel.FeedViewModel
import com.calnovo.styles.ThemeComposeEntryPoint

class FeedFragment : BaseFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ThemeComposeEntryPoint {
        FeedScreen()
    }
}

@Composable
private fun FeedScreen() {
    // viewModel() returns the instance held by the nearest ViewModelStoreOwner, so recomposition
    // reuses one FeedViewModel rather than restarting the load.
    val viewModel: FeedViewModel = viewModel()

    Column {
        FeedTopBar()
        FeedContent(viewModel = viewModel)
    }
}
