/*
 * Loads playlist items page by page into a state that Compose observes. Construction starts a
 * refresh, and loadMore asks for the next page with the token from the last response. Each success
 * adds the new items to the end of any content already shown, and a failure replaces the state
 * with one of two errors.
 */
package com.calnovo.multicontent.presentation.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calnovo.core.presentation.coroutine.isNetworkError
import com.calnovo.multicontent.data.repository.YoutubeRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class VideoListViewModel @Inject constructor(
    private val repository: YoutubeRepository,
) : ViewModel() {
    /**
     * Token from the latest response, sent with the next request; a refresh clears it so that the
     * first page is requested again.
     */
    var pageToken: String? = null
    var state by mutableStateOf<ViewState>(ViewState.Loading)
        private set

    init { reload(true) }

    fun loadMore() {
        // Without a next-page token the last page is in, and a load would fetch the first again.
        if (pageToken != null) reload(false)
    }

    fun reload(isRefresh: Boolean) {
        if (isRefresh) {
            state = ViewState.Loading
            pageToken = null
        }

        viewModelScope.launch {
            // After a refresh the state is Loading, so the page becomes new content; otherwise it
            // is appended, e.g. 20 items shown plus 20 loaded gives 40.
            runCatching {
                // The pair's first value is the page of items and its second is the next-page
                // token, which is stored before the items are returned.
                with(repository.loadPlaylistItems(pageToken)) {
                    pageToken = second
                    first
                }
            }.onSuccess { videos ->
                state =
                    (state as? ViewState.Content)?.let { content ->
                        ViewState.Content(
                            content.videos + videos,
                        )
                    } ?: ViewState.Content(videos)
            }.onFailure {
                state =
                    if (it.isNetworkError()) {
                        ViewState.NetworkError
                    } else {
                        ViewState.UnexpectedError
                    }
            }
        }
    }
}
