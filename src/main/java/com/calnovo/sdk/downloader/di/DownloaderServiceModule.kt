/*
 * Casts the given service to the download service actions contract; a service that does not
 * implement it throws ClassCastException.
 */
package com.calnovo.sdk.downloader.di

import android.app.Service
import com.calnovo.sdk.downloader.presentation.DownloaderServiceContract

class DownloaderServiceModule {
    companion object {
        fun provideActions(service: Service) = service as DownloaderServiceContract.ServiceActions
    }
}
