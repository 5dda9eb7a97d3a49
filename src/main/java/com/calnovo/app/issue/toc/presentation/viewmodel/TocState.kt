/*
 * Models the table-of-contents screen as one of three states: loading, a list of stories, or an
 * error holding a throwable.
 */
package com.calnovo.app.issue.toc.presentation.viewmodel

import toc.TocStory

sealed class TocState {

    data object LoadingState: TocState() {
        override fun toString(): String {
            return "Loading"
        }
    }

    data class ContentState(
        val items: List<TocStory>
    ): TocState()

    data class ErrorState(
        val error: Throwable = Throwable()
    ): TocState()
}
