package app.main

import android.Manifest.permission.POST_NOTIFICATIONS
import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.calnovo.app.base.domain.analytics.AnalyticsTrackerManager
import com.calnovo.data.db.AppDatabase
import com.calnovo.data.repository.UserRepositoryImpl
import modules.ConfigurationModule
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import platform.BuildVersionProvider

@RunWith(RobolectricTestRunner::class)
class NotificationPermissionCheckerTest {

    private val application = ApplicationProvider.getApplicationContext<Application>()
    private val database = AppDatabase.provideDatabase(application)
    private val userManager = ConfigurationModule().provideUserManager(
        application.getSharedPreferences("calnovo_user_prefs", Context.MODE_PRIVATE),
        ConfigurationModule().provideConfiguration(application),
        UserRepositoryImpl(database),
    )

    @After
    fun tearDown() = database.close()

    private fun checker(sdk: Int = 35) = NotificationPermissionChecker(
        application,
        AnalyticsTrackerManager(),
        userManager,
        ConfigurationModule().provideConfiguration(application),
        object : BuildVersionProvider() {
            override fun getSdkVersion() = sdk
        },
    )

    @Test
    fun `a signed-out user is asked once, until the request is recorded`() {
        val checker = checker()
        assertTrue(checker.shouldRequestNotificationPermission(checker.isUserLogged()))

        checker.setRequestedNotificationPermission()

        assertFalse(checker.shouldRequestNotificationPermission(false))
        assertTrue(checker.shouldRequestNotificationPermission(true))
    }

    @Test
    fun `nobody is asked before Android 13 or once the permission is granted`() {
        assertFalse(checker(sdk = 32).shouldRequestNotificationPermission(true))

        shadowOf(application).grantPermissions(POST_NOTIFICATIONS)

        assertFalse(checker().shouldRequestNotificationPermission(true))
    }
}
