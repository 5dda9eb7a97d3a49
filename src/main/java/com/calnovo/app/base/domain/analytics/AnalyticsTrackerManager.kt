package com.calnovo.app.base.domain.analytics

import javax.inject.Inject

/**
 * Starts and feeds the app's analytics trackers.
 */
class AnalyticsTrackerManager @Inject constructor() {
    fun registerSessionStart() = Unit
}
