package com.calnovo.app.base.domain.analytics

import analytics.Analytics
import app.tracking.LogAnalyticsTracker
import javax.inject.Inject

/**
 * Starts and feeds the app's analytics trackers: one per service, all receiving the app's
 * analytics from construction on, each switched on or off by the user's consent.
 */
class AnalyticsTrackerManager @Inject constructor() {

    enum class TrackerName { Localytics, Snowplow, FirebaseAnalytics, FirebaseCrashlytics }

    private val trackers = TrackerName.entries.associateWith { LogAnalyticsTracker(it.name) }

    init {
        Analytics.setTrackers(trackers.values.toList())
    }

    fun setOptedIn(trackerName: TrackerName, optedIn: Boolean) {
        trackers.getValue(trackerName).isOptedIn = optedIn
    }

    fun registerSessionStart() = Unit
}
