/*
 * Binds the splash presenter interface to SplashPresenterImpl and supplies the injected Activity
 * as its SplashView.
 */
package com.calnovo.app.splash.di

import android.app.Activity
import com.calnovo.app.splash.presentation.activity.SplashView
import com.calnovo.app.splash.presentation.presenter.SplashPresenter
import com.calnovo.app.splash.presentation.presenter.SplashPresenterImpl
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
interface SplashActivityModule {

    @Binds
    fun bindPresenter(presenter: SplashPresenterImpl): SplashPresenter

    companion object {

        @Provides
        fun provideView(activity: Activity): SplashView {
            // This is an unchecked cast: an Activity that does not implement SplashView throws
            // ClassCastException here.
            return activity as SplashView
        }
    }
}
