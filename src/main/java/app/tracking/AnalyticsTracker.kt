package app.tracking

import events.PurchaseEvent

/**
 * One analytics service that the app and the reader report to. Each call carries the global
 * parameters as well as the event's own.
 */
interface AnalyticsTracker {
    fun trackEvent(event: String, params: Map<String, String?>)

    fun trackScreen(screenClass: String, screenName: String, params: Map<String, String?>)

    fun trackPurchase(event: String, purchase: PurchaseEvent, params: Map<String, String?>)

    /**
     * The properties the service keeps for the user until they are registered again.
     */
    fun setProperties(properties: Map<String, String?>)

    /** A new session of the app has started. */
    fun registerSessionStart()
}
