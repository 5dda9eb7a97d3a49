/*
 * Reads the user id from the device metadata once, when the view model is built.
 */
package com.calnovo.app.profile.account.userId

import androidx.lifecycle.ViewModel
import com.calnovo.auth.domain.AuthAnalytics
import dagger.hilt.android.lifecycle.HiltViewModel
import profile.ProfileInteractor
import javax.inject.Inject

/** The signed-in user's id, which support asks for. */
@HiltViewModel
class UserIdViewModel @Inject constructor(
    profileInteractor: ProfileInteractor,
    authAnalytics: AuthAnalytics,
) : ViewModel() {
    /**
     * Fixed at construction, so a later change does not show here. It is null when the metadata
     * carries no id.
     */
    val userId: Long? = profileInteractor.getDeviceMetadata().userId
}
