package com.calnovo.app.base.presentation.tutorial

import analytics.Analytics

/** The tutorials' analytics; its events go through [Analytics]. */
class TutorialAnalytics(private val analytics: Analytics) {

    fun trackLibraryIssueCardActions() = analytics.track("TutorialLibraryIssueCardActions")
}
