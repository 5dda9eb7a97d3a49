package errors

/** A screen that tells the user a request failed. */
interface ErrorView {
    fun onNetworkError()
    fun onUnexpectedError()
}
