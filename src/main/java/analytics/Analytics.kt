package analytics

/**
 * The app's analytics: each event goes with its parameters to the app's trackers.
 */
interface Analytics {
    fun trackEvent(event: String, params: Map<String, String?>)
}
