/*
 * Yields the AppRetrofitAdapter that ApplicationModule assembles from a Context, an AppLogger, the
 * AuthInterceptors and an OkHttpClient.
 */
package appmodule;

import android.content.Context;

import application.ApplicationModule;

import com.calnovo.token.data.remote.AuthInterceptors;

import dagger.internal.Preconditions;

import logging.AppLogger;

import network.AppRetrofitAdapter;

import okhttp3.OkHttpClient;

/**
 * Supplies the app's API client from ApplicationModule.
 */
public final class ApplicationModule_ProvideRetrofitAdapterFactory {
    private ApplicationModule_ProvideRetrofitAdapterFactory() {
    }

    public static AppRetrofitAdapter provideRetrofitAdapter$app_release(ApplicationModule module,
            Context context, AppLogger logger, AuthInterceptors authInterceptors,
            OkHttpClient httpClient) {
        // Nothing is built or cached here: each call goes to the module, and Dagger's check throws
        // NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(
                module.provideRetrofitAdapter(context, logger, authInterceptors, httpClient));
    }
}
