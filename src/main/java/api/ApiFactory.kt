package api

/** Makes the Retrofit clients of the app's API. */
interface ApiFactory {
    fun <T> create(service: Class<T>): T
}
