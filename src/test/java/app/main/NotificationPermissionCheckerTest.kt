/*
 * Starts the home screen again and again under Robolectric and checks when it requests
 * POST_NOTIFICATIONS. A signed-out reader is asked once. A signed-in reader is asked on every
 * start until the permission is granted. The Program rule supplies the application, the test
 * backend and screen starts, and each homeAsks call starts a new HomeActivity.
 */
package app.main

import android.Manifest.permission.POST_NOTIFICATIONS
import com.calnovo.app.CalnovoApplication
import com.calnovo.app.home.presentation.view.activity.HomeActivity
import com.calnovo.data.db.AppDatabase
import com.calnovo.data.repository.UserRepositoryImpl
import kotlinx.coroutines.runBlocking
import model.User
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import testing.Program

/** The program's home screen asks for the notifications permission. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = CalnovoApplication::class)
class NotificationPermissionCheckerTest {

    @get:Rule
    val program = Program()

    /**
     * True only when the latest request names exactly POST_NOTIFICATIONS; with no request the null
     * chain compares false.
     */
    private fun homeAsks() = shadowOf(program.start(HomeActivity::class.java)).lastRequestedPermission
        ?.requestedPermissions?.toList() == listOf(POST_NOTIFICATIONS)

    @Test
    fun `a signed-out reader is asked once, a signed-in one until the permission is granted`() = runBlocking {
        assertTrue(homeAsks())
        assertFalse(homeAsks())

        program.backend.signIn()
        // Saving user 8 in the app database, after the backend sign-in, is what makes the next
        // starts treat the reader as signed in.
        UserRepositoryImpl(AppDatabase.provideDatabase(program.application)).saveState(User(8))
        assertTrue(homeAsks())
        assertTrue(homeAsks())

        shadowOf(program.application).grantPermissions(POST_NOTIFICATIONS)
        assertFalse(homeAsks())
    }
}
