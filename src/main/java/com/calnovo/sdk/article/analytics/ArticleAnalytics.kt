/*
 * Holds an analytics instance and exposes no members of its own.
 */
package com.calnovo.sdk.article.analytics

import analytics.Analytics

class ArticleAnalytics(private val analytics: Analytics)
