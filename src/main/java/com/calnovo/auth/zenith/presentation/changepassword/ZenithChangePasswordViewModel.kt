/*
 * A Hilt-provided view model that receives the context, the change-password interactor, the
 * analytics and the dispatchers. It declares no state or methods and extends ViewModel directly,
 * so it has no ZenithFormState or submit.
 */
package com.calnovo.auth.zenith.presentation.changepassword

import android.content.Context
import androidx.lifecycle.ViewModel
import com.calnovo.auth.zenith.domain.ZenithAnalytics
import com.calnovo.auth.zenith.domain.ZenithChangePasswordInteractor
import com.calnovo.core.presentation.coroutine.CoroutineDispatchers
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@HiltViewModel
class ZenithChangePasswordViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val zenithChangePasswordInteractor: ZenithChangePasswordInteractor,
    private val zenithAnalytics: ZenithAnalytics,
    private val coroutineDispatchers: CoroutineDispatchers,
) : ViewModel()
