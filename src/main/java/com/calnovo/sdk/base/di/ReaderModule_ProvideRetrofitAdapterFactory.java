/*
 * Assembles the RetrofitAdapter from the logger, API configuration, network cache, auth
 * interceptors and an OkHttpClient, forwarded in that order. The client has the type the plain
 * HTTP client factory here returns, but which client arrives is up to the caller of this method. A
 * null result throws NullPointerException.
 */
package com.calnovo.sdk.base.di;

import com.calnovo.sdk.CalnovoApiConfiguration;
import com.calnovo.sdk.base.data.api.NetworkCache;
import com.calnovo.sdk.base.data.api.RetrofitAdapter;
import com.calnovo.token.data.remote.AuthInterceptors;

import dagger.internal.Preconditions;

import logging.AppLogger;

import okhttp3.OkHttpClient;

/**
 * Supplies the reader's API client from ReaderModule.
 */
public final class ReaderModule_ProvideRetrofitAdapterFactory {
    private ReaderModule_ProvideRetrofitAdapterFactory() {
    }

    public static RetrofitAdapter provideRetrofitAdapter(ReaderModule module, AppLogger logger,
            CalnovoApiConfiguration apiConfiguration, NetworkCache networkCache,
            AuthInterceptors authInterceptors, OkHttpClient httpClient) {
        return Preconditions.checkNotNullFromProvides(
                module.provideRetrofitAdapter(logger, apiConfiguration, networkCache, authInterceptors, httpClient));
    }
}
