package com.calnovo.sdk.story.domain.analytics

import analytics.Analytics

class StoryViewAnalytics(private val analytics: Analytics)
