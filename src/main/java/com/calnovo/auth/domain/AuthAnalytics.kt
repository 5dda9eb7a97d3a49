package com.calnovo.auth.domain

import analytics.Analytics
import javax.inject.Inject

class AuthAnalytics @Inject constructor(private val analytics: Analytics)
