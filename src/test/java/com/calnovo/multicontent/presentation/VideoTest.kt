/*
 * Drives the Video tab of the home activity under Robolectric through the Program rule, along with
 * the player activity it opens. The first test scrolls the list to load a second page, opens the
 * last video, makes the ready calls on the player's JavaScript bridge to see which video is
 * loaded, then refreshes. The second test builds VideoListViewModel directly to map a refused
 * playlist and an unreachable server to view states. The third checks the landscape lock in
 * fullscreen, link handling and the web view's teardown.
 */
package com.calnovo.multicontent.presentation

import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import androidx.lifecycle.ViewModelProvider
import com.calnovo.app.CalnovoApplication
import com.calnovo.app.home.presentation.view.activity.HomeActivity
import com.calnovo.multicontent.data.datasource.YoutubeDataSource
import com.calnovo.multicontent.data.repository.YoutubeRepository
import com.calnovo.multicontent.presentation.view.VideoFragment
import com.calnovo.multicontent.presentation.view.VideoPlayerActivity
import com.calnovo.multicontent.presentation.viewmodel.VideoListViewModel
import com.calnovo.multicontent.presentation.viewmodel.ViewState
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge
import configuration.AppConfiguration
import configuration.ConfigurationRepository
import environment.EnvironmentRepository
import multicontent.MultiContentDataModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowNetwork
import testing.Program
import testing.pressTab

/**
 * The Video tab of the program's home screen against the stand-in's playlist, and the player screen
 * it opens.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = CalnovoApplication::class)
class VideoTest {

    @get:Rule
    val program = Program()
    private val compose get() = program.compose

    /**
     * Waits until the view model's state satisfies done and returns that state; takeIf gives null
     * until then.
     */
    private fun VideoListViewModel.await(done: (ViewState) -> Boolean): ViewState = program.waitFor { state.takeIf(done) }

    private fun View.webView(): WebView? = when (this) {
        is WebView -> this
        is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).webView() }
        else -> null
    }

    /**
     * Starts the player activity, then reports an available network on every registered
     * connectivity callback and runs the main looper, so the player has reacted before the caller
     * continues.
     */
    private fun startPlayer(intent: Intent) = program.start(VideoPlayerActivity::class.java, intent).also {
        // The player starts once it hears that the network is there.
        val connectivity = it.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).networkCallbacks.forEach { callback -> callback.onAvailable(ShadowNetwork.newInstance(1)) }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    @Config(qualifiers = "w360dp-h240dp") // a screen that the first page overfills, thumbnails unloaded
    fun theListLoadsTheNextPageAtItsEndOpensAVideoInThePlayerAndARefreshStartsAgain() {
        val tab = program.start(HomeActivity::class.java).pressTab<VideoFragment>(common.R.id.menu_video)
        val model = ViewModelProvider(tab)[VideoListViewModel::class.java]
        program.waitFor { compose.onAllNodesWithText("Inside the ice telescope").fetchSemanticsNodes().isNotEmpty().takeIf { it } }

        // Scrolling to the fifth item, the end of the first page of five, makes the model load the
        // next page, after which the list holds seven videos.
        compose.onNode(hasScrollToIndexAction()).performScrollToIndex(4)
        model.await { (it as? ViewState.Content)?.videos?.size == 7 }
        model.loadMore() // past the last page: nothing more to load
        compose.onNode(hasScrollToIndexAction()).performScrollToIndex(6)
        compose.onNodeWithText("Sourdough under the microscope").performClick()

        val webView = startPlayer(program.nextStarted()).window.decorView.webView()!!
        // The JavaScript interface the player library registers; calling its ready methods
        // directly tells the player the page is ready, after which it loads the chosen video.
        val bridge = shadowOf(webView).getJavascriptInterface("YouTubePlayerBridge") as YouTubePlayerBridge
        bridge.sendYouTubeIFrameAPIReady()
        bridge.sendReady()
        shadowOf(Looper.getMainLooper()).idle()
        // vE1f2G3h4I5 is the last video of the second page, the one that was clicked.
        assertTrue(shadowOf(webView).lastLoadedUrl.contains("loadVideo('vE1f2G3h4I5'"))
        // Opening the player leaves the list at seven videos.
        assertEquals(7, (model.state as ViewState.Content).videos.size)

        // A refresh starts again: the first page replaces the list instead of joining it.
        model.reload(isRefresh = true)
        model.await { (it as? ViewState.Content)?.videos?.size == 5 }
    }

    @Test
    fun aRefusedPlaylistIsAnUnexpectedErrorAndAnUnreachableServerANetworkError() {
        // Builds the view model directly, outside any screen, with the Retrofit instance made as
        // the component makes it.
        fun viewModel(configuration: ConfigurationRepository = AppConfiguration(program.application.resources)) = VideoListViewModel(
            YoutubeRepository(YoutubeDataSource(MultiContentDataModule().provideYoutubeRetrofitInstance(EnvironmentRepository()), configuration)),
        )
        val unknown = object : ConfigurationRepository by AppConfiguration(program.application.resources) {
            override fun getYoutubePlaylistId() = "PLunknown"
        }
        // The 404 for an unknown playlist ends in UnexpectedError, not NetworkError.
        assertEquals(ViewState.UnexpectedError, viewModel(unknown).await { it != ViewState.Loading })

        // An address the test expects to be unreachable, so the failed connection must end in
        // NetworkError.
        System.setProperty(EnvironmentRepository.SERVER_PROPERTY, "http://127.0.0.1:1")
        assertEquals(ViewState.NetworkError, viewModel().await { it != ViewState.Loading })
    }

    @Test
    fun fullscreenLocksLandscapeUntilItEndsAndLinksInThePlayerStayPut() {
        val activity = startPlayer(VideoPlayerActivity.createIntent(program.application, "vK1l2M3n4O5"))
        val webView = activity.window.decorView.webView()!!
        val chrome = shadowOf(webView).webChromeClient!!

        // Entering fullscreen through the web chrome client requests landscape; hiding the custom
        // view returns the orientation to unspecified.
        chrome.onShowCustomView(View(activity)) {}
        shadowOf(Looper.getMainLooper()).idle()
        compose.waitForIdle()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.requestedOrientation)

        chrome.onHideCustomView()
        shadowOf(Looper.getMainLooper()).idle()
        compose.waitForIdle()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, activity.requestedOrientation)
        // The web view client returns true for a link, which keeps navigation out of the player's
        // web view; a null request is enough to get that answer.
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, null as WebResourceRequest?))

        // The player leaves the screen while the activity stays: its web view goes with it.
        activity.setContentView(View(activity))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shadowOf(webView).wasDestroyCalled())
    }
}
