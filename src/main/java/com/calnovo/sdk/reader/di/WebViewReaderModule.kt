/*
 * Supplies the web view reader with its view contract and a resource manager.
 */
package com.calnovo.sdk.reader.di

import android.app.Activity
import android.view.View
import com.calnovo.sdk.reader.domain.ReaderWebViewResourceManager
import com.calnovo.sdk.reader.presentation.ReaderWebViewContract

class WebViewReaderModule {
    companion object {
        /**
         * Throws ClassCastException when the view does not implement the contract.
         */
        fun provideView(view: View) = view as ReaderWebViewContract.View

        /**
         * Builds a new manager for the activity on each call.
         */
        fun provideReaderWebViewResourceManager(activity: Activity) = ReaderWebViewResourceManager(activity)
    }
}
