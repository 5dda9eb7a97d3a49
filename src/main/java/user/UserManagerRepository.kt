/*
 * Declares the device-side session and settings store that the rest of the app reads and writes.
 * It covers login state, both as a one-off check and as flows, the user id and profile, and flags
 * such as onboarding, automatic download, theme, newsstand, payment location and the review
 * prompt. It extends UserManager, which screens receive under that name. Most members come in get
 * and set or set and clear pairs over one stored value.
 */
package user

import com.calnovo.configuration.domain.repository.user.UserAuthentication
import java.util.Date
import kotlinx.coroutines.flow.Flow
import model.User
import usermanager.UserManager

/**
 * The user's session and the settings kept with it on the device.
 */
interface UserManagerRepository : UserManager {
    fun isUserLogged(): Boolean
    /**
     * Unlike isUserLogged, the flow lets callers react to sign-in and sign-out as they happen.
     */
    fun isUserLoggedFlow(): Flow<Boolean>
    fun observeUser(): Flow<User?>
    fun getUserId(): Long
    fun clearSessionData(): Boolean
    /**
     * These three keep the time the library was last requested, which library syncs read.
     */
    fun getLastTimeLibraryRequested(): Date
    fun updateLastTimeLibraryRequested()
    fun clearLastTimeLibraryRequested()

    /**
     * Makes the next library sync a full one.
     */
    fun prepareForLibrarySync()
    /**
     * The forced sign-out flag is stored here so it can be read again after the session ends.
     */
    fun isManualForceSignOut(): Boolean
    fun setManualForceSignOut(isManualForceSignOut: Boolean)
    fun setHasSeenOnboarding(hasSeenOnboarding: Boolean)
    fun hasSeenOnboarding(): Boolean
    fun setUserAuthentication(typeUserLogged: UserAuthentication)
    fun setAutomaticallyDownloadIssues(automaticallyDownloadIssues: Boolean)
    fun isAutomaticallyDownloadIssues(): Boolean
    fun setRemoteIdentifier(remoteIdentifier: String)
    fun getRemoteIdentifier(): String
    fun setHasMigratedToV8Database()
    fun hasMigratedToV8Database(): Boolean
    fun setNewsstandId(newsstandId: Int)
    fun getNewsstandId(): Int
    fun getAppId(): String
    fun isSocialUser(): Boolean
    fun setSocialUser(isSocialUser: Boolean)
    fun clearPaymentProfileLocation()
    fun getPaymentProfileCountryCode(): String
    fun getPaymentProfileStateCode(): String
    fun setNewsstandLocaleCode(localeCode: String)
    fun getNewsstandLocaleCode(): String
    fun clearLastIssueToPurchase()
    fun getLastIssueToPurchase(): Pair<Int, Int>
    fun getExternalHandler(): String
    fun getDisplayThemeOption(): Int
    fun setDisplayThemeOption(themeOption: Int)
    fun hasRequestedNotificationPermission(): Boolean
    fun setRequestedNotificationPermission()
    fun getAnalyticsSignInType(): String
    fun setAnalyticsSignInType(signInType: String)
    fun clearAnalyticsSignInType()
    fun isRemoteIdPairedDpg(): Boolean
    fun setRemoteIdPairedDpg()
    /**
     * The review counter is advanced, checked and reset through these three members;
     * PlayStoreReviewInteractor is given this repository for that.
     */
    fun updatePlayStoreReviewCounter()
    fun shouldShowPlayStoreReview(): Boolean
    fun resetPlayStoreReviewCounter()
    fun isPlayStoreReviewEnabled(): Boolean
}
