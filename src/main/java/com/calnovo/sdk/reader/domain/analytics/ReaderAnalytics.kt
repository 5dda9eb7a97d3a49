package com.calnovo.sdk.reader.domain.analytics

import analytics.Analytics

class ReaderAnalytics(private val analytics: Analytics)
