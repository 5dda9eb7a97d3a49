package com.calnovo.app.profile

import android.content.Context
import app.tracking.LogAnalyticsTracker
import com.calnovo.app.profile.main.presentation.view.ProfileActivity
import com.calnovo.data.db.AppDatabase
import com.calnovo.data.repository.UserRepositoryImpl
import com.calnovo.services.StubBackend
import kotlinx.coroutines.runBlocking
import model.User
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLog
import testing.Program

/** The analytics records (their names) the Localytics stand-in logged. */
fun records(): List<String> = ShadowLog.getLogsForTag(LogAnalyticsTracker.TAG).map { it.msg }
    .filter { it.startsWith("Localytics: ") }
    .map { it.removePrefix("Localytics: ").substringBefore(" {") }

/** The preferences the program keeps the user's settings in. */
val Program.preferences get() = application.getSharedPreferences("calnovo_user_prefs", Context.MODE_PRIVATE)

/** Has the stand-in's clients use the program's device id (the reader's preferences keep it). */
fun Program.sameDevice() = application.getSharedPreferences("calnovo_reader", Context.MODE_PRIVATE).edit()
    .putString("device_id", backend.deviceRepository.getDeviceId()).commit()

/** Signs the stand-in's reader in on this device and stores [user] as the program's user, as sign-in leaves them. */
fun Program.signIn(user: Long = StubBackend.READER) = runBlocking {
    sameDevice()
    backend.signIn()
    UserRepositoryImpl(AppDatabase.provideDatabase(application)).saveState(User(user))
}

/** Starts the profile area's [section] screen as the profile navigator opens it; the controller ends it. */
fun Program.profile(section: ProfileActivity.Section): ActivityController<ProfileActivity> =
    Robolectric.buildActivity(ProfileActivity::class.java, ProfileActivity.getCallingIntent(application, section)).setup()
