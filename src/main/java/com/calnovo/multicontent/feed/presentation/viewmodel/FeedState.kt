/*
 * Screen states of the feed: loading, one of two failure kinds, or the loaded categories.
 */
package com.calnovo.multicontent.feed.presentation.viewmodel

import feed.FeedCategory

sealed class FeedState {
    data object Loading : FeedState()
    data object NetworkError : FeedState()
    data object UnexpectedError : FeedState()
    data class Content(val feeds: List<FeedCategory>) : FeedState()
}
