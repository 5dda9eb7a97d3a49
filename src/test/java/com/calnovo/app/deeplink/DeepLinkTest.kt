package com.calnovo.app.deeplink

import android.app.Application
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.calnovo.app.deeplink.presentation.DeepLinkViewModel
import com.calnovo.app.home.presentation.view.activity.HomeActivity
import com.calnovo.app.issue.entitlements.validation.subscription.AccessSubscriptionValidationInteractor
import com.calnovo.app.issue.main.navigator.IssueListNavigator
import com.calnovo.app.profile.main.navigator.ProfileNavigator
import com.calnovo.auth.domain.AuthNavigator
import com.calnovo.core.navigation.NavigationDispatcher
import deeplink.DeepLinkInteractor
import deeplink.DeeplinkNavigator
import home.HomeNavigator
import modules.ConfigurationModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.HostActivity
import testing.fake

@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun theLastIssueShortcutsLinkOpensHomeOnThatIssueAndAnIncompleteOneOnlyHome() {
        val dispatcher = NavigationDispatcher()
        val deepLinks = DeepLinkViewModel(
            HomeNavigator(app, dispatcher), fake<AuthNavigator>(), AccessSubscriptionValidationInteractor(fake(), fake(), fake(), fake()),
            ProfileNavigator(app, dispatcher), DeeplinkNavigator(app, dispatcher), IssueListNavigator(app, dispatcher),
            DeepLinkInteractor(fake(), ConfigurationModule().provideConfiguration(app)),
        )
        deepLinks.openDeepLink(Uri.parse("calnovo://calnovo.com/reader?publicationId=3"))
        deepLinks.openDeepLink(Uri.parse("calnovo://calnovo.com/reader?publicationId=3&issueId=30"))

        val host = Robolectric.buildActivity(HostActivity::class.java).also { it.get().navigationDispatcher = dispatcher }.setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val started = listOf(shadowOf(host).nextStartedActivity, shadowOf(host).nextStartedActivity)
        assertEquals(listOf(HomeActivity::class.java.name), started.map { it.component?.className }.distinct())
        val issue = started.single { it.hasExtra(HomeActivity.EXTRA_ISSUE_ID) }
        assertEquals(3 to 30, issue.getIntExtra(HomeActivity.EXTRA_PUBLICATION_ID, 0) to issue.getIntExtra(HomeActivity.EXTRA_ISSUE_ID, 0))
        assertTrue(host.isFinishing)
    }
}
