/*
 * Reduces a paging list's refresh state to one of four screen states.
 */
package com.calnovo.app.profile.followeditem.presentation

import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems

/** Where a paged list stands after its first load. */
sealed class FollowedItemState {
    data object Loading : FollowedItemState()
    /** Loaded, and holding nothing. */
    data object Empty : FollowedItemState()
    data object Success : FollowedItemState()
    data class Error(val error: Throwable) : FollowedItemState()
}

/**
 * Only the refresh state counts, so appending pages never changes the result. For example,
 * NotLoading with an itemCount of 0 gives Empty, and with an itemCount of 3 gives Success.
 */
fun <T : Any> LazyPagingItems<T>.toState(): FollowedItemState = when (val refresh = loadState.refresh) {
    is LoadState.Loading -> FollowedItemState.Loading
    is LoadState.Error -> FollowedItemState.Error(refresh.error)
    is LoadState.NotLoading -> if (itemCount == 0) FollowedItemState.Empty else FollowedItemState.Success
}
