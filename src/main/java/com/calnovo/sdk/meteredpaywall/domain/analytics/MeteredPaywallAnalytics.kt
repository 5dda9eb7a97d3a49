package com.calnovo.sdk.meteredpaywall.domain.analytics

import analytics.Analytics

class MeteredPaywallAnalytics(private val analytics: Analytics)
