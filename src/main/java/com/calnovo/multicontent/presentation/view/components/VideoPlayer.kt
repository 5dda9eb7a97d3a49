/*
 * Embeds a YouTube video in Compose by hosting a YouTubePlayerView inside an AndroidView, loads
 * the given video once the player is ready, and turns the activity to landscape while the player
 * is in fullscreen. The fullscreen listener writes two pieces of Compose state. One is the
 * requested orientation, which the DisposableEffect applies to the activity. The other is the
 * fullscreen view, which a second AndroidView shows below the player. When the composable leaves
 * the composition, the effect restores the starting orientation and onRelease detaches and
 * releases the player.
 */
package com.calnovo.multicontent.presentation.view.components

import android.content.pm.ActivityInfo
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.FullscreenListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import com.calnovo.multicontent.presentation.view.AspectRatioFrameLayout

import extensions.findActivity

@Composable
fun VideoPlayer(videoId: String) {
    val context = LocalContext.current
    // The cast throws if the found activity is not a ComponentActivity.
    val activity = context.findActivity() as ComponentActivity
    // Remembered at first composition, so the value restored on exit is the orientation from
    // before this player changed anything.
    val initialOrientation = remember { activity.requestedOrientation }
    // Written by the fullscreen listener; because the effect below is keyed on it, every change
    // re-runs the effect.
    val orientation = remember { mutableIntStateOf(initialOrientation) }
    // Only landscape orientations are forced on the activity; anything else restores the initial one.
    DisposableEffect(key1 = orientation.intValue) {
        if (orientation.intValue != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE &&
            orientation.intValue != ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
        ) {
            activity.requestedOrientation = initialOrientation
        } else {
            activity.requestedOrientation = orientation.intValue
        }
        // Runs before each re-run and when leaving the composition, so landscape is undone even if
        // the player disappears while fullscreen.
        onDispose {
            activity.requestedOrientation = initialOrientation
        }
    }
    // A non-null value means fullscreen is active and makes the second AndroidView appear.
    val localLandscapeView = remember {
        mutableStateOf<View?>(null)
    }

    Column(
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
    ) {
        Box(modifier = Modifier) {
            // The player is wrapped in an AspectRatioFrameLayout, and onRelease relies on it being
            // that layout's first child.
            AndroidView(
                modifier = Modifier,
                factory = { context ->
                    val view = YouTubePlayerView(context).apply {
                        // The player follows the activity's lifecycle while it is in the
                        // composition; onRelease below lets it go.
                        activity.lifecycle.addObserver(this)
                        // Turned off so the player is set up only by the explicit initialize call
                        // below, with custom options.
                        enableAutomaticInitialization = false
                        addFullscreenListener(object : FullscreenListener {
                            override fun onEnterFullscreen(
                                fullscreenView: View,
                                exitFullscreen: () -> Unit
                            ) {
                                orientation.intValue = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                                localLandscapeView.value = fullscreenView
                                // Playback is started again once the player is available, so the
                                // video keeps running in the fullscreen view.
                                this@apply.getYouTubePlayerWhenReady(object : YouTubePlayerCallback {
                                    override fun onYouTubePlayer(youTubePlayer: YouTubePlayer) {
                                        youTubePlayer.play()
                                    }
                                })
                            }

                            override fun onExitFullscreen() {
                                // Going back to the initial value makes the effect restore the
                                // orientation, and clearing the view removes the fullscreen
                                // AndroidView.
                                orientation.intValue = initialOrientation
                                localLandscapeView.value = null
                            }
                        })
                        val listenerChange =
                            object : AbstractYouTubePlayerListener() {
                                override fun onReady(youTubePlayer: YouTubePlayer) {
                                    // Each time the player becomes ready, the video is loaded from
                                    // the start, at 0 seconds.
                                    youTubePlayer.loadVideo(videoId, 0f)
                                }
                            }
                        // The fullscreen(1) button is what lets the fullscreen listener above fire
                        // at all.
                        val options = IFramePlayerOptions
                            .Builder()
                            .controls(1)
                            .fullscreen(1)
                            .autoplay(1)
                            .rel(0)
                            .ivLoadPolicy(3)
                            .build()
                        initialize(listenerChange, true, options)
                        // Block navigation away from the embedded player page.
                        (getChildAt(0) as FrameLayout).let {
                            // The web view is found by position, as the first child of the
                            // player's first child; a different view layout would make these casts
                            // throw.
                            val webView: WebView = (it.getChildAt(0) as WebView)
                            webView.webViewClient = object : WebViewClient() {
                                override fun shouldOverrideUrlLoading(
                                    view: WebView?,
                                    request: WebResourceRequest?
                                ): Boolean {
                                    // Returning true cancels every navigation the page attempts.
                                    return true
                                }
                            }
                        }
                    }
                    AspectRatioFrameLayout(context).also { it.addView(view) }
                },
                // Leaving the composition while the activity lives on releases the player and its
                // web view; when the activity ends, the observer has released them already.
                onRelease = {
                    val player = it.getChildAt(0) as YouTubePlayerView
                    activity.lifecycle.removeObserver(player)
                    if (activity.lifecycle.currentState != Lifecycle.State.DESTROYED) player.release()
                }
            )
            // This host exists only while fullscreen, so it is removed from the composition when
            // onExitFullscreen clears the view.
            if (localLandscapeView.value != null) {
                AndroidView(
                    modifier = Modifier
                        .fillMaxWidth(),
                    update = { frameLayout ->
                        if (frameLayout.childCount == 0 && localLandscapeView.value != null) {
                            // The update lambda can run on every recomposition, and the childCount
                            // check stops the same view from being added twice, which would throw
                            // because a view can have only one parent.
                            frameLayout.addView(localLandscapeView.value)
                        }
                    },
                    factory = { context ->
                        FrameLayout(context)
                    }
                )
            }
        }
    }
}
