package com.calnovo.app.home.di

import android.app.Activity
import com.calnovo.app.home.presentation.view.activity.HomeView

/** The home screen is its presenter's view. */
object HomeViewModule {
    @JvmStatic
    fun provideView(activity: Activity): HomeView = activity as HomeView
}
