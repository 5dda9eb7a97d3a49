/*
 * Stores per-device user settings and session markers in SharedPreferences, and reads the login
 * identity from the state record kept by StateDao. Login checks, the user id and the user flows
 * come from the DAO. The authentication type, library-sync time, onboarding, newsstand, payment
 * location, theme and analytics values are plain preference keys. On first read, the
 * authentication type is migrated from an older boolean flag, and setting it merges guest and user
 * sign-ins. The store-review prompt combines remote configuration switches with a stored counter
 * and a last-shown day: updates raise the counter, a minimum count decides whether to show it, and
 * a reset starts the cycle again.
 */
package com.calnovo.configuration.data.user

import android.content.SharedPreferences
import user.UserManagerRepository
import com.calnovo.configuration.domain.repository.user.UserAuthentication
import com.calnovo.configuration.domain.repository.user.UserAuthentication.GUEST
import com.calnovo.configuration.domain.repository.user.UserAuthentication.GUEST_AND_USER
import preferences.getStringOrDefault
import preferences.putBoolean
import preferences.putInt
import preferences.putLong
import preferences.putString
import preferences.removeKey
import preferences.removeKeys
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.flow.map
import configuration.ConfigurationRepository
import app.data.dao.StateDao

/**
 * These strings are the names under which values are saved, so renaming one leaves any value
 * already stored under the old name unreadable.
 */
private const val KEY_LAST_TIME_LIBRARY_REQUESTED = "KEY_LAST_TIME_LIBRARY_REQUESTED"
private const val USER_IDENTIFIER = "user_id"
private const val KEY_CALLBACK = "KEY_CALLBACK_URL"
private const val KEY_REMOTE_IDENTIFIER = "KEY_REMOTE_IDENTIFIER"
private const val MANUAL_FORCE_SIGN_OUT = "manual_force_sign_out"
private const val KEY_HAS_SEEN_ONBOARDING = "KEY_HAS_SEEN_ONBOARDING"
private const val KEY_TYPE_USER_LOGGED = "TYPE_USER_LOGGED"
private const val USER_LOGGED = "user_logged"
private const val KEY_AUTOMATICALLY_DOWNLOAD_ISSUES = "KEY_AUTOMATICALLY_DOWNLOAD_ISSUES"
private const val HAS_MIGRATED_TO_V8_DATABASE = "has_migrated_to_v8_database"
private const val KEY_NEWSSTAND_ID = "KEY_NEWSSTAND_ID"
private const val KEY_APP_ID = "KEY_APP_ID"
private const val KEY_IS_SOCIAL_USER = "KEY_IS_SOCIAL_USER"
private const val KEY_PAYMENT_PROFILE_COUNTRY_CODE = "KEY_PAYMENT_PROFILE_COUNTRY_CODE"
private const val KEY_PAYMENT_PROFILE_STATE_CODE = "KEY_PAYMENT_PROFILE_STATE_CODE"
private const val KEY_NEWSSTAND_LOCALE_CODE = "KEY_NEWSSTAND_LOCALE_CODE"
private const val KEY_LAST_ISSUE_TO_PURCHASE_ID = "last_issue_to_purchase_publication_id"
private const val KEY_LAST_ISSUE_TO_PURCHASE_ISSUE_ID = "last_issue_to_purchase_issue_id"
private const val KEY_EXTERNAL_HANDLER = "KEY_EXTERNAL_HANDLER"
private const val KEY_DISPLAY_THEME_OPTION = "display_theme_option"
private const val KEY_HAS_REQUESTED_NOTIFICATION_PERMISSION = "has_requested_notification_permission"
private const val KEY_ANALYTICS_SIGN_IN_TYPE = "KEY_ANALYTICS_SIGN_IN_TYPE"
private const val KEY_REMOTE_ID_PAIRED_DPG = "KEY_REMOTE_ID_PAIRED_DPG"
private const val KEY_PLAY_STORE_REVIEW_LAST_SHOWN = "KEY_PLAY_STORE_REVIEW_LAST_SHOWN"
private const val KEY_PLAY_STORE_REVIEW_COUNTER = "KEY_PLAY_STORE_REVIEW_COUNTER"

class UserManagerRepositoryImpl(
    private val sharedPreferences: SharedPreferences,
    private val configurationRepository: ConfigurationRepository,
    private val userRepository: StateDao
) : UserManagerRepository {

    /**
     * True only when the DAO holds a state whose id is positive, because getUserId maps a missing
     * state to 0.
     */
    override fun isUserLogged() = getUserId() > 0

    /**
     * Emits true for any stored state, whatever its id, so it can differ from isUserLogged when a
     * state with a non-positive id exists.
     */
    override fun isUserLoggedFlow() = userRepository.observeState().map { it != null}

    override fun observeUser() = userRepository.observeState()

    /**
     * Removes only the library timestamp, user id, callback and remote identifier keys;
     * onboarding, the authentication type and the other settings survive. It returns true whatever
     * the removals did.
     */
    override fun clearSessionData(): Boolean {
        sharedPreferences.run {
            removeKeys(KEY_LAST_TIME_LIBRARY_REQUESTED, USER_IDENTIFIER, KEY_CALLBACK, KEY_REMOTE_IDENTIFIER)
        }
        return true
    }

    /**
     * -1 marks a missing value and maps to the epoch, so a library that was never requested looks
     * older than any real request.
     */
    override fun getLastTimeLibraryRequested() = sharedPreferences.getLong(KEY_LAST_TIME_LIBRARY_REQUESTED, -1L).let {
        if (it == -1L) Date(0L) else Date(it)
    }

    /**
     * Saves the current wall-clock time in milliseconds, which getLastTimeLibraryRequested turns
     * back into a Date.
     */
    override fun updateLastTimeLibraryRequested() =
        sharedPreferences.putLong(KEY_LAST_TIME_LIBRARY_REQUESTED, Date().time)

    override fun clearLastTimeLibraryRequested() =
        sharedPreferences.removeKey(KEY_LAST_TIME_LIBRARY_REQUESTED)

    /**
     * Clearing the timestamp makes the next read return the epoch, so the next sync treats the
     * library as never fetched.
     */
    override fun prepareForLibrarySync() = clearLastTimeLibraryRequested()

    override fun isManualForceSignOut() = sharedPreferences.getBoolean(MANUAL_FORCE_SIGN_OUT, false)

    override fun setManualForceSignOut(isManualForceSignOut: Boolean) =
        sharedPreferences.putBoolean(MANUAL_FORCE_SIGN_OUT, isManualForceSignOut)

    override fun setHasSeenOnboarding(hasSeenOnboarding: Boolean) {
        sharedPreferences.putBoolean(KEY_HAS_SEEN_ONBOARDING, hasSeenOnboarding)
    }

    /**
     * For example, a stored USER followed by setUserAuthentication(GUEST) stores GUEST_AND_USER,
     * and a stored GUEST followed by USER gives the same result; NONE and GUEST_AND_USER are
     * stored exactly as passed.
     */
    override fun setUserAuthentication(typeUserLogged: UserAuthentication) {
        // A guest that also signs in as a user (or the other way round) is stored as both
        val newUserType =
            if (typeUserLogged == GUEST) {
                if (UserAuthentication.USER == getUserAuthentication()) GUEST_AND_USER else typeUserLogged
            } else if (typeUserLogged == UserAuthentication.USER) {
                val userType = if (GUEST == getUserAuthentication()) GUEST_AND_USER else typeUserLogged
                // A fresh user sign-in drops the library timestamp, so that user's library is
                // fetched as if for the first time.
                clearLastTimeLibraryRequested()
                userType
            }else typeUserLogged
        // The enum's int value is stored, and getUserAuthentication maps it back.
        sharedPreferences.putInt(KEY_TYPE_USER_LOGGED, newUserType.value)
    }

    /**
     * Reads the stored type, where -1 means it has never been written.
     */
    fun getUserAuthentication(): UserAuthentication {
        var preType = sharedPreferences.getInt(KEY_TYPE_USER_LOGGED, -1)
        // Migrates the legacy boolean login flag to the authentication type
        if (-1 == preType) {
            // The result is USER only when the legacy flag is true and the DAO holds a positive
            // user id; every other case becomes NONE.
            preType = if (sharedPreferences.getBoolean(USER_LOGGED, false)) {
                if (getUserId() > 0) {
                    UserAuthentication.USER.value
                } else {
                    UserAuthentication.NONE.value
                }
            } else {
                UserAuthentication.NONE.value
            }

            // Deleting the legacy flag and writing the result makes the migration run once, since
            // later reads find a stored value other than -1.
            sharedPreferences.removeKey(USER_LOGGED)
            sharedPreferences.putInt(KEY_TYPE_USER_LOGGED, preType)
        }

        // An unknown stored int falls back to NONE rather than throwing.
        return when (preType) {
            UserAuthentication.NONE.value -> UserAuthentication.NONE
            UserAuthentication.GUEST.value -> UserAuthentication.GUEST
            UserAuthentication.USER.value -> UserAuthentication.USER
            UserAuthentication.GUEST_AND_USER.value -> UserAuthentication.GUEST_AND_USER
            else -> UserAuthentication.NONE
        }
    }

    override fun setAutomaticallyDownloadIssues(automaticallyDownloadIssues: Boolean) =
        sharedPreferences.putBoolean(KEY_AUTOMATICALLY_DOWNLOAD_ISSUES, automaticallyDownloadIssues)

    override fun isAutomaticallyDownloadIssues() =
        sharedPreferences.getBoolean(KEY_AUTOMATICALLY_DOWNLOAD_ISSUES, false)

    /**
     * 0 stands for no stored state, and isUserLogged relies on it.
     */
    override fun getUserId() = userRepository.getState()?.id ?: 0L

    override fun hasSeenOnboarding(): Boolean =
        sharedPreferences.getBoolean(KEY_HAS_SEEN_ONBOARDING, false)

    override fun setRemoteIdentifier(remoteIdentifier: String) =
        sharedPreferences.putString(KEY_REMOTE_IDENTIFIER, remoteIdentifier)

    override fun getRemoteIdentifier() = sharedPreferences.getStringOrDefault(KEY_REMOTE_IDENTIFIER, "")

    override fun setHasMigratedToV8Database() =
        sharedPreferences.putBoolean(HAS_MIGRATED_TO_V8_DATABASE, true)

    override fun hasMigratedToV8Database() =
        sharedPreferences.getBoolean(HAS_MIGRATED_TO_V8_DATABASE, false)

    override fun setNewsstandId(newsstandId: Int) =
        sharedPreferences.putInt(KEY_NEWSSTAND_ID, newsstandId)

    /**
     * Returns 0 when no newsstand id has been stored.
     */
    override fun getNewsstandId() = sharedPreferences.getInt(KEY_NEWSSTAND_ID, 0)

    override fun getAppId(): String =
        sharedPreferences.getStringOrDefault(KEY_APP_ID, "")

    override fun isSocialUser(): Boolean = sharedPreferences.getBoolean(KEY_IS_SOCIAL_USER, false)

    override fun setSocialUser(isSocialUser: Boolean) =
        sharedPreferences.putBoolean(KEY_IS_SOCIAL_USER, isSocialUser)

    /**
     * The keys are overwritten rather than removed, and the getters return the same empty default
     * either way.
     */
    override fun clearPaymentProfileLocation() {
        sharedPreferences.putString(KEY_PAYMENT_PROFILE_COUNTRY_CODE, "")
        sharedPreferences.putString(KEY_PAYMENT_PROFILE_STATE_CODE, "")
    }

    override fun getPaymentProfileCountryCode() =
        sharedPreferences.getStringOrDefault(KEY_PAYMENT_PROFILE_COUNTRY_CODE, "")

    override fun getPaymentProfileStateCode() =
        sharedPreferences.getStringOrDefault(KEY_PAYMENT_PROFILE_STATE_CODE, "")

    override fun setNewsstandLocaleCode(localeCode: String) =
        sharedPreferences.putString(KEY_NEWSSTAND_LOCALE_CODE, localeCode)

    override fun getNewsstandLocaleCode() = sharedPreferences.getStringOrDefault(KEY_NEWSSTAND_LOCALE_CODE, "")

    override fun clearLastIssueToPurchase() {
        sharedPreferences.removeKey(KEY_LAST_ISSUE_TO_PURCHASE_ID)
        sharedPreferences.removeKey(KEY_LAST_ISSUE_TO_PURCHASE_ISSUE_ID)
    }

    /**
     * Each half defaults to -1 on its own, so after clearLastIssueToPurchase the result is (-1,
     * -1).
     */
    override fun getLastIssueToPurchase(): Pair<Int, Int> {
        val id = sharedPreferences.getInt(KEY_LAST_ISSUE_TO_PURCHASE_ID, -1)
        val issueId = sharedPreferences.getInt(KEY_LAST_ISSUE_TO_PURCHASE_ISSUE_ID, -1)
        return Pair(id, issueId)
    }

    override fun getExternalHandler(): String =
        sharedPreferences.getStringOrDefault(KEY_EXTERNAL_HANDLER, "")

    /**
     * Returns 0 when no theme has been chosen.
     */
    override fun getDisplayThemeOption(): Int =
        sharedPreferences.getInt(KEY_DISPLAY_THEME_OPTION, 0)

    override fun setDisplayThemeOption(themeOption: Int) =
        sharedPreferences.putInt(KEY_DISPLAY_THEME_OPTION, themeOption)

    override fun hasRequestedNotificationPermission(): Boolean =
        sharedPreferences.getBoolean(KEY_HAS_REQUESTED_NOTIFICATION_PERMISSION, false)

    /**
     * This is a one-way flag: the class only ever sets it to true and never clears it.
     */
    override fun setRequestedNotificationPermission() =
        sharedPreferences.putBoolean(KEY_HAS_REQUESTED_NOTIFICATION_PERMISSION, true)

    override fun getAnalyticsSignInType(): String =
        sharedPreferences.getStringOrDefault(KEY_ANALYTICS_SIGN_IN_TYPE, "")

    override fun setAnalyticsSignInType(signInType: String) =
        sharedPreferences.putString(KEY_ANALYTICS_SIGN_IN_TYPE, signInType)

    override fun clearAnalyticsSignInType() =
        sharedPreferences.putString(KEY_ANALYTICS_SIGN_IN_TYPE, "")

    override fun isRemoteIdPairedDpg(): Boolean =
        sharedPreferences.getBoolean(KEY_REMOTE_ID_PAIRED_DPG, false)

    /**
     * This is a one-way flag: the class sets it to true and never resets it.
     */
    override fun setRemoteIdPairedDpg() =
        sharedPreferences.putBoolean(KEY_REMOTE_ID_PAIRED_DPG, true)


    /**
     * Does nothing when remote configuration turns the review off.
     */
    override fun updatePlayStoreReviewCounter() {
        if(!configurationRepository.isPlayStoreReviewActive()) return
        // The default "19700101" parses to the epoch, so before any reset the interval is very
        // large and the counter goes up on the first call.
        val lastShown = SimpleDateFormat("yyyyMMdd").parse(
            sharedPreferences.getStringOrDefault(KEY_PLAY_STORE_REVIEW_LAST_SHOWN, "19700101")
        )!!
        val today = Calendar.getInstance().time
        // Whole days are counted by truncation: a gap of 280,800,000 ms divided by 86,400,000
        // gives 3. The parsed date is local midnight, so the gap runs from the start of the
        // last-shown day.
        val interval = ((today.time - lastShown.time) / (1000 * 60 * 60 * 24)).toInt()
        // The last-shown day is written only by resetPlayStoreReviewCounter, so once the interval
        // is met, every call adds one until the next reset.
        if(interval >= configurationRepository.getPlayStoreReviewIntervalDays()) {
            val counter = sharedPreferences.getInt(KEY_PLAY_STORE_REVIEW_COUNTER, 0)
            sharedPreferences.putInt(KEY_PLAY_STORE_REVIEW_COUNTER, counter + 1)
        }
    }

    /**
     * Shows the review only while the feature is active and the counter has reached the configured
     * minimum; for example, a minimum of 3 needs three qualifying updates.
     */
    override fun shouldShowPlayStoreReview(): Boolean {
        return configurationRepository.isPlayStoreReviewActive() &&
                sharedPreferences.getInt(KEY_PLAY_STORE_REVIEW_COUNTER, 0) >=
                configurationRepository.getPlayStoreReviewMinCount()
    }

    /**
     * Zeroes the counter and records today as yyyyMMdd, so updates start counting again only after
     * the configured interval has passed.
     */
    override fun resetPlayStoreReviewCounter() {
        val dateFormat = SimpleDateFormat("yyyyMMdd")
        val date = Calendar.getInstance().time
        sharedPreferences.putInt(KEY_PLAY_STORE_REVIEW_COUNTER, 0)
        sharedPreferences.putString(KEY_PLAY_STORE_REVIEW_LAST_SHOWN, dateFormat.format(date))
    }

    /**
     * Reads a separate configuration switch from isPlayStoreReviewActive, which the counter logic
     * uses instead.
     */
    override fun isPlayStoreReviewEnabled(): Boolean =
        configurationRepository.isPlayStoreReviewFeatureEnabled()
}
