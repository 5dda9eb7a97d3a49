/*
 * Screen states for the video list: loading, content with the playlist items gathered so far, or
 * one of two kinds of error.
 */
package com.calnovo.multicontent.presentation.viewmodel

import youtube.PlaylistItem

sealed class ViewState {
    data object UnexpectedError : ViewState()

    data object NetworkError : ViewState()

    data object Loading : ViewState()

    data class Content(
        val videos: List<PlaylistItem>,
    ) : ViewState()
}
