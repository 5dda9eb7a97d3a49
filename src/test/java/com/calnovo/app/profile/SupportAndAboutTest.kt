package com.calnovo.app.profile

import aboutanalytics.AboutAnalytics
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.flags.ResourceStringProvider
import appinformation.AppInformationRepositoryImpl
import com.calnovo.app.base.navigator.ExternalLinksNavigator
import com.calnovo.app.base.navigator.WebViewNavigator
import com.calnovo.app.base.presentation.activity.WebViewActivity
import com.calnovo.app.base.presentation.util.WindowSize
import com.calnovo.app.profile.about.main.presentation.AboutScreen
import com.calnovo.app.profile.about.main.presentation.AboutViewModel
import com.calnovo.app.profile.support.presentation.DeviceMetadataMapper
import com.calnovo.app.profile.support.presentation.SupportViewModel
import com.calnovo.app.profile.zendesk.navigator.ZendeskNavigator
import com.calnovo.core.presentation.coroutine.CoroutineDispatchers
import com.calnovo.sdk.base.domain.connectivity.ConnectivityRepository
import com.calnovo.styles.Theme
import logging.AppLogger
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import profile.DeviceMetadata
import profile.ProfileInteractor
import profileanalytics.ProfileAnalytics
import testing.composeRules

/**
 * PRO-9 support with the device's details and PRO-1 about.
 */
@RunWith(RobolectricTestRunner::class)
class SupportAndAboutTest {

    private val compose = createComposeRule()

    @get:Rule
    val rules = composeRules(compose)

    private val wiring = ProfileWiring()
    private val resources = ResourceStringProvider(wiring.context.resources)
    private val profileInteractor = ProfileInteractor(
        wiring.users, wiring.userManager, AppInformationRepositoryImpl(wiring.context),
        ConnectivityRepository(wiring.context), wiring.configuration, AppLogger { },
    )

    @After
    fun tearDown() = wiring.close()

    private fun support() = SupportViewModel(
        wiring.context.applicationContext as android.app.Application, wiring.configuration, resources,
        ProfileAnalytics(wiring.analytics), profileInteractor, wiring.profileNavigator,
        WebViewNavigator(wiring.context, wiring.dispatcher), ExternalLinksNavigator(wiring.context, wiring.dispatcher),
        ZendeskNavigator(wiring.context, wiring.dispatcher), DeviceMetadataMapper(), CoroutineDispatchers(),
    )

    private fun Intent.url() = getStringExtra(WebViewActivity.EXTRA_URL).orEmpty()

    @Test
    fun contactUsOpensTheContactPageWithTheDeviceDetails() {
        val vm = support()

        vm.onContactUsClick()

        val intent = wiring.nextNavigation()
        assertEquals(WebViewActivity::class.java.name, intent.component?.className)
        assertTrue(intent.url(), intent.url().startsWith("https://support.example/contact?app_version="))
        assertTrue(intent.url(), "newsstand_id=" in intent.url() && "user_id" !in intent.url())
        assertEquals(listOf("screen Support/Support", "event ClickContactUs"), wiring.records())
    }

    @Test
    fun helpNeedsAConnection() {
        val connectivity = wiring.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val vm = support()

        vm.onFaqClick()

        waitUntil { vm.snackbarState.currentSnackbarData != null }
        assertEquals(wiring.context.getString(common.R.string.network_error), vm.snackbarState.currentSnackbarData?.message)
    }

    @Test
    fun theEmailToSupportListsTheSignedInUser() {
        val content = DeviceMetadataMapper().mapDeviceMetadataToEmailContent(DeviceMetadata("1.0", "14", "Pixel", 7, 1))
        assertEquals("\n\napp_version: 1.0\nos_version: 14\ndevice: Pixel\nuser_id: 7\nnewsstand_id: 1", content)
    }

    @Test
    fun aboutShowsOnlyThePagesTheAppHasAndOpensThem() {
        val vm = AboutViewModel(
            wiring.context, wiring.configuration, resources, profileInteractor, wiring.profileNavigator,
            WebViewNavigator(wiring.context, wiring.dispatcher), AboutAnalytics(wiring.analytics),
        )
        compose.setContent { Theme { AboutScreen(WindowSize.Compact, vm) } }

        compose.onNodeWithText("Third-party libraries").assertExists()
        compose.onNodeWithText("Version").assertExists()
        compose.onNodeWithText("California privacy rights").assertDoesNotExist()
        compose.onNodeWithText("Terms of Service").performClick()

        assertEquals("https://legal.example/terms", wiring.nextNavigation().url())
    }
}
