package com.calnovo.app.home.di

import android.app.Service
import connectivity.ConnectivityListener
import connectivity.ConnectivityReceiver

/** The home refresh service hears the connectivity broadcasts through its own receiver. */
object HomeServiceModule {
    @JvmStatic
    fun provideReceiver(service: Service): ConnectivityReceiver = ConnectivityReceiver(service as ConnectivityListener)
}
