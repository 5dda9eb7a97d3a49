package home

import analytics.Analytics
import android.app.Application
import android.content.Context
import app.main.AppAnalyticsTracker

/** The home screen's analytics: the app start and the bottom-tab clicks. */
internal class HomeAnalytics(context: Context, analytics: Analytics) :
    AppAnalyticsTracker(context.applicationContext as Application, analytics)
