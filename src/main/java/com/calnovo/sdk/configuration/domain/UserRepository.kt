/*
 * Each property reads SharedPreferences on every access and writes with apply(), so nothing is
 * cached in memory and a write is visible to the next read at once. Being signed in means only
 * that a user id is stored. signOut removes just that key, while clear removes every key in the
 * file, settings included.
 */
package com.calnovo.sdk.configuration.domain

import android.content.SharedPreferences
import com.calnovo.sdk.CalnovoConfiguration
import com.calnovo.sdk.texttools.presentation.AutoDeleteMode
import com.calnovo.sdk.texttools.presentation.ReadMode
import com.calnovo.sdk.texttools.presentation.getReadMode

/**
 * The signed-in reader and the reading settings, kept in the SDK's preferences. A setting never
 * changed reads as the app configured it.
 */
class UserRepository(
    private val preferences: SharedPreferences,
    private val configuration: CalnovoConfiguration
) {

    /** 0 when nobody is signed in. */
    val userId: Long
        get() = preferences.getLong(KEY_USER_ID, 0)

    /**
     * Any id above zero counts as signed in, so a stored 0 or a negative id reads as signed out.
     */
    val isSignedIn: Boolean
        get() = userId > 0

    /**
     * Falls back to 0 when unset; unlike the settings below, it has no configured default.
     */
    var newsstandId: Int
        get() = preferences.getInt(KEY_NEWSSTAND_ID, 0)
        set(value) = preferences.edit().putInt(KEY_NEWSSTAND_ID, value).apply()

    /**
     * contains() tells an unset mode from one stored as 0, which getInt alone could not do.
     */
    var readMode: ReadMode
        get() = if (preferences.contains(KEY_READ_MODE)) {
            getReadMode(preferences.getInt(KEY_READ_MODE, 0))
        } else {
            configuration.defaultReaderMode
        }
        set(value) = preferences.edit().putInt(KEY_READ_MODE, value.value).apply()

    /**
     * A stored name that matches no enum constant falls back to the configured default, just like
     * an unset one.
     */
    var autoDeleteMode: AutoDeleteMode
        get() = preferences.getString(KEY_AUTO_DELETE_MODE, null)
            ?.let { name -> AutoDeleteMode.values().firstOrNull { it.name == name } }
            ?: configuration.defaultAutoDeleteMode
        set(value) = preferences.edit().putString(KEY_AUTO_DELETE_MODE, value.name).apply()

    var isThumbnailsNavigationEnabled: Boolean
        get() = preferences.getBoolean(KEY_THUMBNAILS, configuration.isThumbnailsNavigationEnabled)
        set(value) = preferences.edit().putBoolean(KEY_THUMBNAILS, value).apply()

    var isNotificationsEnabled: Boolean
        get() = preferences.getBoolean(KEY_NOTIFICATIONS, configuration.isNotificationsEnabled)
        set(value) = preferences.edit().putBoolean(KEY_NOTIFICATIONS, value).apply()

    /**
     * Overwrites any earlier id without checking it, so signing in with 0 leaves isSignedIn false.
     */
    fun signIn(userId: Long) {
        preferences.edit().putLong(KEY_USER_ID, userId).apply()
    }

    fun signOut() {
        preferences.edit().remove(KEY_USER_ID).apply()
    }

    /** Forgets the user and every setting. */
    fun clear() {
        preferences.edit().clear().apply()
    }

    private companion object {
        const val KEY_USER_ID = "user_id"
        const val KEY_NEWSSTAND_ID = "newsstand_id"
        const val KEY_READ_MODE = "read_mode"
        const val KEY_AUTO_DELETE_MODE = "auto_delete_mode"
        const val KEY_THUMBNAILS = "thumbnails_navigation"
        const val KEY_NOTIFICATIONS = "notifications"
    }
}
