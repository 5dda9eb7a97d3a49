package com.calnovo.multicontent.presentation

import android.content.pm.ActivityInfo
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.calnovo.multicontent.data.datasource.YoutubeDataSource
import com.calnovo.multicontent.data.repository.YoutubeRepository
import com.calnovo.multicontent.presentation.view.VideoPlayerActivity
import com.calnovo.multicontent.presentation.view.components.VideoListContent
import com.calnovo.multicontent.presentation.viewmodel.VideoListViewModel
import com.calnovo.multicontent.presentation.viewmodel.ViewState
import com.calnovo.services.StubBackend
import com.calnovo.styles.Theme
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetwork
import testing.composeRules

/**
 * The Video tab against the stand-in's playlist, and the player screen.
 */
@RunWith(RobolectricTestRunner::class)
class VideoTest {

    @get:Rule
    val backend = StubBackend()

    private val compose = createComposeRule()

    @get:Rule
    val rules = composeRules(compose)

    private fun viewModel(configuration: ConfigurationRepository = AppConfiguration(backend.context.resources)) =
        VideoListViewModel(
            YoutubeRepository(
                YoutubeDataSource(MultiContentDataModule().provideYoutubeRetrofitInstance(EnvironmentRepository()), configuration),
            ),
        )

    /** Runs the main looper until [done], as the app's main thread would. */
    private fun VideoListViewModel.await(done: (ViewState) -> Boolean): ViewState {
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done(state)) return state
            Thread.sleep(10)
        }
        return state
    }

    private fun ViewState.titles() = (this as ViewState.Content).videos.map { it.title }

    @Test
    @Config(qualifiers = "w360dp-h240dp") // a screen that the first page overfills, thumbnails unloaded
    fun theListShowsThePlaylistLoadsTheNextPageAtItsEndAndOpensAVideo() {
        val model = viewModel()
        val owner = object : ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
            override val viewModelStore = ViewModelStore()
            override val defaultViewModelProviderFactory = viewModelFactory { initializer { model } }
        }
        val opened = mutableListOf<String>()
        compose.setContent {
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
                Theme { VideoListContent(navigateToVideo = { opened += it }) }
            }
        }
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Inside the ice telescope").fetchSemanticsNodes().isNotEmpty() }

        compose.onNode(hasScrollToIndexAction()).performScrollToIndex(4)
        compose.waitForIdle()
        compose.waitUntil(10_000) { (model.state as? ViewState.Content)?.videos?.size == 7 }
        compose.onNode(hasScrollToIndexAction()).performScrollToIndex(6)
        compose.onNodeWithText("Sourdough under the microscope").performClick()

        assertEquals(listOf("vE1f2G3h4I5"), opened)
    }

    @Test
    fun aRefreshStartsAgainFromTheFirstPage() {
        val model = viewModel()
        model.await { it is ViewState.Content }
        model.loadMore()
        model.await { it is ViewState.Content && it.videos.size == 7 }

        model.reload(isRefresh = true)

        assertEquals(ViewState.Loading, model.state)
        assertEquals(5, model.await { it is ViewState.Content }.titles().size)
    }

    @Test
    fun aRefusedPlaylistIsAnUnexpectedErrorAndAnUnreachableServerANetworkError() {
        val unknown = object : ConfigurationRepository by AppConfiguration(backend.context.resources) {
            override fun getYoutubePlaylistId() = "PLunknown"
        }
        assertEquals(ViewState.UnexpectedError, viewModel(unknown).await { it != ViewState.Loading })

        System.setProperty(EnvironmentRepository.SERVER_PROPERTY, "http://127.0.0.1:1")
        assertEquals(ViewState.NetworkError, viewModel().await { it != ViewState.Loading })
    }

    private fun View.webView(): WebView? = when (this) {
        is WebView -> this
        is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).webView() }
        else -> null
    }

    private fun startPlayer() = Robolectric
        .buildActivity(VideoPlayerActivity::class.java, VideoPlayerActivity.createIntent(backend.context, "vK1l2M3n4O5"))
        .setup()
        .get()
        .also {
            // The player starts once it hears that the network is there.
            val connectivity = it.getSystemService(ConnectivityManager::class.java)
            shadowOf(connectivity).networkCallbacks.forEach { callback -> callback.onAvailable(ShadowNetwork.newInstance(1)) }
            shadowOf(Looper.getMainLooper()).idle()
        }

    @Test
    fun thePlayerLoadsTheVideoItWasOpenedWithOnceReady() {
        val webView = startPlayer().window.decorView.webView()!!
        val bridge = shadowOf(webView).getJavascriptInterface("YouTubePlayerBridge") as YouTubePlayerBridge

        bridge.sendYouTubeIFrameAPIReady()
        bridge.sendReady()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(shadowOf(webView).lastLoadedUrl.contains("loadVideo('vK1l2M3n4O5'"))
    }

    @Test
    fun fullscreenLocksLandscapeUntilItEndsAndLinksInThePlayerStayPut() {
        val activity = startPlayer()
        val webView = activity.window.decorView.webView()!!
        val chrome = shadowOf(webView).webChromeClient!!

        chrome.onShowCustomView(View(activity)) {}
        shadowOf(Looper.getMainLooper()).idle()
        compose.waitForIdle()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.requestedOrientation)

        chrome.onHideCustomView()
        shadowOf(Looper.getMainLooper()).idle()
        compose.waitForIdle()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, activity.requestedOrientation)
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, null as WebResourceRequest?))
    }
}
