package com.calnovo.app.profile.followeditem.presentation

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.calnovo.app.issue.entitlements.validation.subscription.AccessSubscriptionValidationInteractor
import com.calnovo.app.profile.followeditem.domain.interactor.FollowItemInteractor
import com.calnovo.app.profile.followeditem.domain.interactor.FollowedItemsListInteractor
import com.calnovo.core.presentation.coroutine.CoroutineDispatchers
import dagger.hilt.android.lifecycle.HiltViewModel
import home.HomeNavigator
import user.UserManagerRepository
import javax.inject.Inject

/** The followed list's view model; the list's screen shows nothing of it yet. */
@HiltViewModel
class FollowedItemsListViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    context: Context,
    followItemInteractor: FollowItemInteractor,
    followedItemsListInteractor: FollowedItemsListInteractor,
    userManagerRepository: UserManagerRepository,
    accessSubscriptionValidationInteractor: AccessSubscriptionValidationInteractor,
    homeNavigator: HomeNavigator,
    coroutineDispatchers: CoroutineDispatchers,
) : ViewModel()
