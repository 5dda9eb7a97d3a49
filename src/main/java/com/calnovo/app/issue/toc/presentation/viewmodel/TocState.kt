package com.calnovo.app.issue.toc.presentation.viewmodel

import toc.TocStory

sealed class TocState {

    /**
     * Loading is a single instance, so all Loading states compare equal.
     */
    data object Loading: TocState() {
        override fun toString(): String {
            return "Loading"
        }
    }

    data class Content(
        val items: List<TocStory>
    ): TocState()

    /**
     * Throwable compares by identity, so two separate Error() values are never equal.
     */
    data class Error(
        val error: Throwable = Throwable()
    ): TocState()
}
