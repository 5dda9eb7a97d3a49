package share

/**
 * Shares a story from the reader; the app hands one to the reader's configuration.
 */
interface ShareListener
