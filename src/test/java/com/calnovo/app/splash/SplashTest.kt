package com.calnovo.app.splash

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import analytics.Analytics
import appinformation.AppInformationRepository
import appinformation.AppInformationRepositoryImpl
import com.calnovo.app.base.navigator.ExternalLinksNavigator
import com.calnovo.app.consent.data.ConsentRepository
import com.calnovo.app.consent.domain.interactor.AppConsentInteractor
import com.calnovo.app.consent.presentation.activity.ConsentActivity
import com.calnovo.app.home.presentation.view.activity.HomeActivity
import com.calnovo.app.onboarding.presentation.view.activity.OnboardingActivity
import com.calnovo.app.splash.di.SplashModule
import com.calnovo.app.splash.domain.SplashAnalyticsTracker
import com.calnovo.app.splash.domain.SplashInteractor
import com.calnovo.app.splash.presentation.activity.SplashView
import com.calnovo.app.splash.presentation.presenter.SplashPresenterImpl
import com.calnovo.core.navigation.NavigationDispatcher
import com.calnovo.core.presentation.coroutine.CoroutineDispatchers
import com.calnovo.data.db.AppDatabase
import com.calnovo.data.repository.UserRepositoryImpl
import com.calnovo.services.StubBackend
import com.calnovo.services.version.VersionApi
import com.calnovo.services.version.VersionServiceImpl
import com.calnovo.sharing.basic.branchio.BranchIoSession
import consentnavigation.ConsentNavigator
import deeplink.DeeplinkNavigator
import home.HomeNavigator
import modules.ConfigurationModule
import onboarding.OnboardingNavigator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import remoteid.Auth0RemoteIdFormatter
import remoteid.FhRemoteIdFormatter
import remoteid.GigyaRemoteIdFormatter
import remoteid.UnknownRemoteIdFormatter
import testing.HostActivity
import java.lang.reflect.Proxy
import java.util.Optional

/**
 * The splash as the component joins it: presenter, interactor and navigators, checking the
 * version against the stub server, and a started screen carrying out the navigation.
 */
@RunWith(RobolectricTestRunner::class)
class SplashTest {

    @get:Rule
    val backend = StubBackend()

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val database = AppDatabase.provideDatabase(context)
    private val configuration = ConfigurationModule().provideConfiguration(context)
    private val userManager = ConfigurationModule().provideUserManager(
        context.getSharedPreferences("calnovo_user_prefs", Context.MODE_PRIVATE), configuration, UserRepositoryImpl(database)
    )
    private val consentRepository = ConsentRepository(context.getSharedPreferences("consent", Context.MODE_PRIVATE))
    private val analyticsCalls = mutableListOf<String>()
    private val analytics = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Analytics::class.java)) { _, method, args ->
        analyticsCalls += "${method.name}${args?.toList().orEmpty()}"
        if (method.returnType == String::class.java) "" else null
    } as Analytics
    private val dispatcher = NavigationDispatcher()

    private class View(override val branchIoSession: Optional<BranchIoSession>, val fromPush: Boolean) : SplashView {
        var retryShown = 0
        var invalidVersionShown = 0
        override fun isOpenedFromPushNotification() = fromPush
        override fun showRetryDialog() { retryShown++ }
        override fun showInvalidVersionDialog() { invalidVersionShown++ }
    }

    @After
    fun tearDown() = database.close()

    /** A started screen that carries out what the navigators send, as the splash screen does. */
    private fun screen(data: String? = null): Activity =
        Robolectric.buildActivity(HostActivity::class.java, Intent(context, HostActivity::class.java).setData(data?.let(Uri::parse)))
            .also { it.get().navigationDispatcher = dispatcher }
            .setup().get()

    private fun presenter(
        view: SplashView,
        appInformation: AppInformationRepository = AppInformationRepositoryImpl(context),
    ) = SplashPresenterImpl(
        view,
        SplashInteractor(
            VersionServiceImpl(backend.adapter.create(VersionApi::class.java)),
            userManager,
            SplashAnalyticsTracker(analytics),
            SplashModule.provideRemoteIdInteractor(configuration, Auth0RemoteIdFormatter(), FhRemoteIdFormatter(), GigyaRemoteIdFormatter(), UnknownRemoteIdFormatter()),
            appInformation,
            AppConsentInteractor(configuration, consentRepository),
        ),
        DeeplinkNavigator(context, dispatcher),
        OnboardingNavigator(context, dispatcher),
        HomeNavigator(context, dispatcher),
        ExternalLinksNavigator(context, dispatcher),
        ConsentNavigator(context, dispatcher),
        CoroutineDispatchers(),
    )

    private fun awaitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("timed out", condition())
    }

    private fun launch(screen: Activity, fromPush: Boolean = false, withSession: Boolean = false): View {
        val view = View(if (withSession) Optional.of(BranchIoSession(screen)) else Optional.empty(), fromPush)
        presenter(view).getInitialData()
        awaitUntil { screen.isFinishing || view.retryShown + view.invalidVersionShown > 0 }
        return view
    }

    private fun acceptConsent() {
        consentRepository.setHasCompletedAppConsent(true)
        consentRepository.saveAppConsentVersion("v1")
    }

    private fun Activity.next() = shadowOf(this).nextStartedActivity

    @Test
    fun firstLaunchShowsConsentAndResetsItsVersionThenOnboardingOnce() {
        val screen = screen()
        launch(screen)

        val consent = screen.next()
        assertEquals(ConsentActivity::class.java.name, consent.component?.className)
        assertTrue(consent.getBooleanExtra(ConsentNavigator.EXTRA_SHOW_ONBOARDING, false))
        assertTrue(screen.isFinishing)
        assertEquals("v1", consentRepository.getAppConsentVersion())

        // The consent screen went on to onboarding (ConsentScreenTest): the next start goes home.
        acceptConsent()
        val second = screen()
        launch(second)
        assertEquals(HomeActivity::class.java.name, second.next().component?.className)
    }

    @Test
    fun afterConsentOnboardingShowsOnceThenHome() {
        acceptConsent()
        userManager.setRemoteIdentifier("auth0|reader-7")
        val first = screen()
        launch(first)
        assertEquals(OnboardingActivity::class.java.name, first.next().component?.className)
        assertTrue(analyticsCalls.toString(), analyticsCalls.any { it.startsWith("trackEvent[EventAppFirstStart") })
        assertTrue(analyticsCalls.contains("registerProperties[]"))

        val second = screen()
        launch(second)
        val home = second.next()
        assertEquals(HomeActivity::class.java.name, home.component?.className)
        assertEquals(common.R.id.menu_shop, home.getIntExtra(HomeActivity.EXTRA_MENU_ITEM_ID, 0))
        assertFalse(home.getBooleanExtra(HomeActivity.EXTRA_FROM_PUSH_NOTIFICATION, true))
    }

    @Test
    fun pushLaunchGoesHomeWithoutOnboarding() {
        acceptConsent()
        val screen = screen()
        launch(screen, fromPush = true)

        val home = screen.next()
        assertEquals(HomeActivity::class.java.name, home.component?.className)
        assertTrue(home.getBooleanExtra(HomeActivity.EXTRA_FROM_PUSH_NOTIFICATION, false))
        assertFalse(userManager.hasSeenOnboarding())
    }

    @Test
    fun branchLinkOpensThatLinkAndClosesTheSplash() {
        val link = "calnovo://calnovo.com/reader?publicationId=3&issueId=30"
        val screen = screen(link)
        launch(screen, withSession = true)

        val opened = screen.next()
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(link, opened.dataString)
        assertEquals(context.packageName, opened.`package`)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun outdatedVersionBlocksWithTheDialogAndGoesNowhere() {
        val screen = screen()
        val view = View(Optional.empty(), false)
        val presenter = presenter(view, object : AppInformationRepository {
            override fun getVersionName() = "0.9.0"
        })
        presenter.getInitialData()
        awaitUntil { view.invalidVersionShown > 0 }
        assertEquals(0, view.retryShown)
        assertEquals(null, screen.next())

        presenter.navigateToPlayStore()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("market://details?id=${context.packageName}", screen.next().dataString)
    }

    @Test
    fun networkFailureOffersRetryAndCancelLeaves() {
        val screen = screen()
        backend.server.stop()
        val view = View(Optional.empty(), false)
        val presenter = presenter(view)
        presenter.getInitialData()
        awaitUntil { view.retryShown > 0 }
        assertEquals(0, view.invalidVersionShown)
        assertFalse(screen.isFinishing)

        presenter.clickOnCancel()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.isFinishing)
    }
}
