package com.calnovo.app.reader.data

import analytics.Analytics
import android.content.Context
import android.content.Intent
import app.flags.ResourceStringProvider
import app.reader.sdk.CalnovoSdkRepository
import app.tracking.AnalyticsTracker
import com.calnovo.app.R
import com.calnovo.app.article.domain.ArticlesSwipeLoadMoreManager
import com.calnovo.app.article.domain.SavedArticlesManager
import com.calnovo.app.aycr.subscriptionpage.presentation.AycrStartReadingActivity
import com.calnovo.app.base.domain.analytics.AnalyticsTrackerManager
import com.calnovo.app.consent.data.ConsentRepository
import com.calnovo.app.consent.domain.interactor.ConsentInteractor
import com.calnovo.app.home.presentation.view.activity.HomeActivity
import com.calnovo.app.issue.magazineprofile.presentation.MagazineProfileActivity
import com.calnovo.app.profile.account.base.presentation.activity.AuthenticationActivity
import com.calnovo.app.profile.main.presentation.view.ProfileActivity
import com.calnovo.sdk.CalnovoPro
import com.calnovo.sdk.CalnovoProPreferences
import com.calnovo.sdk.CalnovoProEngine.DownloadNotification
import com.calnovo.sdk.ReaderTestApplication
import com.calnovo.sdk.base.domain.model.StoryInformation
import com.calnovo.sdk.readerApplication
import com.calnovo.token.data.TokenDataProvider
import com.calnovo.token.data.TokenEventListener
import common.IdRes
import configuration.ConfigurationRepository
import dagger.Lazy
import display.DisplayPreferencesInteractor
import environment.EnvironmentRepository
import java.lang.reflect.Proxy
import model.Issue
import modules.ConfigurationModule
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import sharing.BranchIoRepository
import user.UserManagerRepository

@RunWith(RobolectricTestRunner::class)
@Config(application = ReaderTestApplication::class)
class CalnovoReaderInitializationRepositoryImplTest {

    private val server = MockWebServer()
    private val application = readerApplication()
    private val preferences = application.getSharedPreferences("user", Context.MODE_PRIVATE)
    private val configuration = ConfigurationModule().provideConfiguration(application)
    private var logged = false
    private val user = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserManagerRepository::class.java)) { _, method, _ ->
        when (method.name) {
            "isUserLogged" -> logged
            "getNewsstandId" -> 9
            "getDisplayThemeOption" -> 0
            else -> error("Not answered: ${method.name}")
        }
    } as UserManagerRepository
    private val swipeListener = ArticlesSwipeLoadMoreManager({ error("no search") }, { error("no explore") })
    private val savedListener = SavedArticlesManager(Lazy { error("The reader starts without the saved articles") })
    private val tokenListener = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TokenEventListener::class.java)) { _, _, _ ->
        error("Unexpected token call")
    } as TokenEventListener
    private val events = mutableListOf<Pair<String, Map<String, String?>>>()
    private val consent = ConsentInteractor(configuration, ConsentRepository(preferences), AnalyticsTrackerManager())

    @After
    fun tearDown() {
        Analytics.setTrackers(emptyList())
        server.shutdown()
        System.clearProperty(EnvironmentRepository.SERVER_PROPERTY)
    }

    private fun repository(config: ConfigurationRepository = configuration, initialize: Boolean = true): CalnovoReaderInitializationRepositoryImpl {
        System.setProperty(EnvironmentRepository.SERVER_PROPERTY, server.url("/").toString())
        return CalnovoReaderInitializationRepositoryImpl(
            application, user, ReaderPreferencesRepositoryImpl(config, preferences, CalnovoSdkRepository()), config,
            ResourceStringProvider(application.resources), BranchIoRepository(), swipeListener, savedListener,
            DisplayPreferencesInteractor(user, config),
            Lazy { consent },
            Lazy { tokenListener }
        ).also { if (initialize) it.initializeReader() }
    }

    private fun nextStarted(): Intent = shadowOf(application).nextStartedActivity

    @Test
    fun `starting the reader configures it from the app's settings and sends download notifications to the library`() {
        preferences.edit().putBoolean("KEY_DOWNLOAD_USING_CELLULAR", true).commit()
        val tracker = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnalyticsTracker::class.java)) { _, _, _ -> Unit } as AnalyticsTracker
        val repository = repository(initialize = false)

        repository.addAnalyticTracker(tracker)
        repository.initializeReader()

        val api = CalnovoPro.apiConfiguration
        assertEquals(listOf(application.getString(R.string.zenith_client_id), 9, application.getString(R.string.zenith_host)),
            listOf(api.clientId, api.newsstandId, api.host))
        val reader = CalnovoPro.configuration
        assertSame(tracker, reader.trackers.single())
        assertTrue(reader.isTtsEnabled && reader.allowMobileDataDownloads && CalnovoPro.sdk().engine.isMobileDataDownloadsAllowed())
        assertSame(swipeListener, reader.articleSwipeListener)
        assertSame(savedListener, reader.savedArticleListener)
        assertTrue(reader.shareListener != null && reader.conversionBoxListener != null)
        val completed = CalnovoPro.sdk().engine.getIntent(DownloadNotification.COMPLETED)!!
        assertEquals(HomeActivity::class.java.name, completed.component!!.className)
        assertEquals(IdRes.menu_read, completed.getIntExtra(HomeActivity.EXTRA_MENU_ITEM_ID, 0))
        val pausedOnMobileData = CalnovoPro.sdk().engine.getIntent(DownloadNotification.PAUSED_MOBILE_DATA)!!
        assertEquals(ProfileActivity::class.java.name, pausedOnMobileData.component!!.className)
        assertSame(tokenListener, TokenDataProvider.tokenListener)
        assertEquals(application.getString(R.string.tracking_id), TokenDataProvider.trackingId)

        val archived = mutableListOf<CalnovoProPreferences.IssueViewIdentifier>()
        repository.setThankYouCallbackAction { archived += it }
        val thankYou = CalnovoPro.sdk().preferences.thankYouForReadingButton!!
        assertEquals(R.string.archive_this_issue, thankYou.text)
        thankYou.action(CalnovoProPreferences.IssueViewIdentifier(100, 1001))
        assertEquals(listOf(CalnovoProPreferences.IssueViewIdentifier(100, 1001)), archived)
    }

    @Test
    fun `the reader's paywall sends a signed-out reader to sign in, a signed-in one to the bundle or the issue, and records the tap`() {
        Analytics.setTrackers(listOf(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnalyticsTracker::class.java)) { _, method, args ->
            @Suppress("UNCHECKED_CAST")
            if (method.name == "trackEvent") events += args[0] as String to args[1] as Map<String, String?>
            Unit
        } as AnalyticsTracker))
        repository()
        val banner = CalnovoPro.configuration.meteredPaywallBannerAction!!

        banner(application, 100, 1001)
        assertEquals(AuthenticationActivity::class.java.name, nextStarted().component!!.className)

        logged = true
        banner(application, 100, 1001)
        val bundle = nextStarted()
        assertEquals(AycrStartReadingActivity::class.java.name, bundle.component!!.className)
        assertEquals(1001, bundle.getIntExtra(AycrStartReadingActivity.EXTRA_ISSUE_ID, 0))
        assertTrue(bundle.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)

        repository(object : ConfigurationRepository by configuration {
            override fun isAycrEnabled() = false
        })
        CalnovoPro.configuration.meteredPaywallBannerAction!!(application, 100, 1001)
        val metered = nextStarted()
        assertEquals(MagazineProfileActivity::class.java.name, metered.component!!.className)
        assertEquals(Issue(1001, 100), metered.getParcelableExtra<Issue>(MagazineProfileActivity.EXTRA_ISSUE))
        assertTrue(metered.getStringExtra(MagazineProfileActivity.EXTRA_ORIGIN)!!.isNotEmpty())

        val story = StoryInformation(100, 1001, 5001, "u-5001", "Spring story", "Calnovo Weekly", false)
        CalnovoPro.configuration.paywallConversionButtonAction!!(application, story)
        assertEquals(false, nextStarted().getBooleanExtra(MagazineProfileActivity.EXTRA_OPEN_READER, true))
        CalnovoPro.configuration.conversionBoxListener!!.onConversionBoxClick(application, story, true)
        assertEquals(true, nextStarted().getBooleanExtra(MagazineProfileActivity.EXTRA_OPEN_READER, false))
        val paywall = application.getString(R.string.an_param_paywall)
        val destination = application.getString(R.string.an_param_dest_screen)
        assertEquals(listOf(application.getString(R.string.an_click_cta)), events.map { it.first }.distinct())
        assertEquals(listOf("true", "false"), events.map { it.second[paywall] })
        assertEquals(
            listOf(application.getString(R.string.an_screen_issue_profile), application.getString(R.string.an_screen_issue_reader)),
            events.map { it.second[destination] }
        )
    }
}
