// Stand-in for the analytics services (Localytics, Snowplow, Firebase), which are not rebuilt.
package app.tracking

import android.util.Log
import events.PurchaseEvent

/**
 * Writes each event, screen, purchase, property set and session start with its parameters to the
 * log under the tag "Analytics", each line starting with the service's [name]. An opted-out
 * tracker writes nothing.
 */
class LogAnalyticsTracker(private val name: String) : AnalyticsTracker {

    var isOptedIn = true

    override fun trackEvent(event: String, params: Map<String, String?>) = log("event $event $params")

    override fun trackScreen(screenClass: String, screenName: String, params: Map<String, String?>) =
        log("screen $screenClass/$screenName $params")

    override fun trackPurchase(event: String, purchase: PurchaseEvent, params: Map<String, String?>) =
        log("purchase $event $purchase $params")

    override fun setProperties(properties: Map<String, String?>) = log("properties $properties")

    override fun registerSessionStart() = log("session start")

    private fun log(line: String) {
        if (isOptedIn) Log.i(TAG, "$name: $line")
    }

    companion object {
        const val TAG = "Analytics"
    }
}
