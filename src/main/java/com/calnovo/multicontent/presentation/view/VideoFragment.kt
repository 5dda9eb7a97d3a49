/*
 * Shows a themed Compose screen with a top bar above a video list. When the list hands back a
 * chosen video id, it opens the player activity for that id.
 */
package com.calnovo.multicontent.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import com.calnovo.app.base.presentation.fragment.BaseFragment
import com.calnovo.multicontent.presentation.view.components.VideoListContent
import com.calnovo.multicontent.presentation.view.components.VideoTopBar
import com.calnovo.styles.themeComposeView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VideoFragment : BaseFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = themeComposeView {
        Column {
            VideoTopBar()
            // The list gets navigateToVideo as its callback, which takes the video id as a String.
            VideoListContent(::navigateToVideo)
        }
    }

    private fun navigateToVideo(videoId: String) {
        // activity is null once the fragment is detached, and then the tap starts nothing.
        activity?.apply {
            startActivity(VideoPlayerActivity.createIntent(this, videoId))
        }
    }
}
