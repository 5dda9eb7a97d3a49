package com.calnovo.data.db.legacy

import android.app.Application
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.test.core.app.ApplicationProvider
import com.calnovo.data.db.AppDatabase
import com.calnovo.data.repository.UserRepositoryImpl
import dagger.Lazy
import javax.inject.Provider
import model.User
import modules.ConfigurationModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LegacyDatabaseInitializerTest {

    private val application = ApplicationProvider.getApplicationContext<Application>()
    private val preferences = application.getSharedPreferences("calnovo_user_prefs", Context.MODE_PRIVATE)
    private val database = AppDatabase.provideDatabase(application)

    @After
    fun tearDown() = database.close()

    @Test
    fun `the signed-in user of the old database is carried over and the old file removed`() {
        SQLiteDatabase.openOrCreateDatabase(application.getDatabasePath(LegacyDatabaseHelper.NAME), null).use {
            it.execSQL("CREATE TABLE user (_id INTEGER PRIMARY KEY)")
            it.execSQL("INSERT INTO user (_id) VALUES (11)")
            it.version = 7
        }
        val helper = LegacyDatabaseHelper(application, Provider { LegacyMigrations(Lazy { database }) })
        val initializer = LegacyDatabaseInitializer(Provider { helper }, preferences)

        initializer.init(application)

        assertEquals(User(11), UserRepositoryImpl(database).getState())
        assertFalse(application.getDatabasePath(LegacyDatabaseHelper.NAME).exists())
        val userManager = ConfigurationModule().provideUserManager(
            preferences, ConfigurationModule().provideConfiguration(application), UserRepositoryImpl(database),
        )
        assertTrue(userManager.hasMigratedToV8Database())
    }
}
