package library

import analytics.Analytics

/**
 * The library's analytics, built by the component; its events go through [Analytics].
 */
class LibraryAnalytics(analytics: Analytics)
