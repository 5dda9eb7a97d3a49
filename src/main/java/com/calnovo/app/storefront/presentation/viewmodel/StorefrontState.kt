package com.calnovo.app.storefront.presentation.viewmodel

import storefront.StorefrontSection

/** What the Shop tab shows: a placeholder while loading, the sections, or the error of a first load. */
sealed class StorefrontState {
    object Loading : StorefrontState()
    data class Success(val sections: List<StorefrontSection>) : StorefrontState()
    data class Error(val error: Throwable) : StorefrontState()
}
