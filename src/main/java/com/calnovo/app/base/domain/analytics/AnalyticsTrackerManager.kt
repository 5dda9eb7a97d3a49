package com.calnovo.app.base.domain.analytics

import analytics.Analytics
import app.tracking.AnalyticsTracker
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

    fun registerSessionStart() = trackers.values.forEach { it.registerSessionStart() }

    /**
     * Keeps [downloadCallback], the way a tracker's campaign asks for an issue's download; the
     * stand-in trackers here make no such request.
     */
    fun initialize(downloadCallback: (Int) -> Unit) {
        this.downloadCallback = downloadCallback
    }

    /** Each tracker records the signed-in user's id from now on. */
    fun login(userId: Long) = trackers.values.forEach { it.setProperties(mapOf(USER_ID to userId.toString())) }

    fun getTrackers(): List<AnalyticsTracker> = trackers.values.toList()

    private var downloadCallback: ((Int) -> Unit)? = null

    private companion object {
        const val USER_ID = "UserId"
    }
}
