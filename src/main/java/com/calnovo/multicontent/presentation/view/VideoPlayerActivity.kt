/*
 * Full-screen player screen that takes one video id from its launch intent and shows VideoPlayer
 * for it, centered on a black surface. createIntent stores the id under the same key that onCreate
 * reads back.
 */
package com.calnovo.multicontent.presentation.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.calnovo.multicontent.presentation.view.components.VideoPlayer
import com.calnovo.styles.themeComposeInnerView

class VideoPlayerActivity : ComponentActivity() {

    companion object {
        private const val KEY_VIDEO_ID_EXTRA = "videoId"
        /**
         * Callers such as VideoFragment build the launch intent here, so the extra key stays
         * private to this class.
         */
        fun createIntent(context: Context, videoId: String) =
            Intent(context, VideoPlayerActivity::class.java).apply {
                putExtra(KEY_VIDEO_ID_EXTRA, videoId)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws a NullPointerException when the extra is absent, so launches must use an
        // intent from createIntent.
        val videoId = intent.getStringExtra(KEY_VIDEO_ID_EXTRA)!!
        themeComposeInnerView {
            Surface(color = Color.Black) {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    VideoPlayer(
                        videoId = videoId
                    )
                }
            }
        }
    }
}
