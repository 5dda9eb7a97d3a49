package com.calnovo.app.base.domain.interactor.state

/**
 * What a screen shows for one data source: whether it is loading, the last result and the error.
 */
data class ViewState<S, F>(
    val isLoading: Boolean = false,
    val success: S? = null,
    val error: F? = null,
)
