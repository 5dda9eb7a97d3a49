/*
 * A Hilt-provided view model that receives the saved state, both analytics classes, the Zenith
 * navigator, the user manager, the partial login interactor, the context and the dispatchers. It
 * declares no state or methods of its own.
 */
package com.calnovo.auth.zenith.presentation.partialform

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.calnovo.auth.domain.AuthAnalytics
import com.calnovo.auth.zenith.data.ZenithNavigator
import com.calnovo.auth.zenith.domain.PartialFhLoginInteractor
import com.calnovo.auth.zenith.domain.ZenithAnalytics
import com.calnovo.core.presentation.coroutine.CoroutineDispatchers
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import user.UserManagerRepository
import javax.inject.Inject

@HiltViewModel
class PartialFhViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val savedStateHandle: SavedStateHandle,
    private val authAnalytics: AuthAnalytics,
    private val zenithAnalytics: ZenithAnalytics,
    private val zenithNavigator: ZenithNavigator,
    private val userManagerRepository: UserManagerRepository,
    private val partialFhLoginInteractor: PartialFhLoginInteractor,
    private val coroutineDispatchers: CoroutineDispatchers,
) : ViewModel()
