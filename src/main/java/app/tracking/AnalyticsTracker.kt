package app.tracking

/**
 * One analytics service that the app and the reader report to.
 */
interface AnalyticsTracker
