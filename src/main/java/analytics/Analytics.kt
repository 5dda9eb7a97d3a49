package analytics

/**
 * The app's analytics, as the reader reports to it.
 */
interface Analytics
