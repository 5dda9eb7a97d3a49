package logging

/** Writes the app's diagnostic lines (here: the HTTP calls of the API clients). */
fun interface AppLogger {
    fun log(message: String)
}
