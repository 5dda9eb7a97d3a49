package com.calnovo.core.presentation.presenter

interface BaseView {
    /**
     * Called when the screen showing this view is destroyed.
     */
    fun onDestroy()
}
