package initializer

import android.app.Application

/**
 * Work the application runs once at start.
 */
interface Initializer {
    fun init(application: Application)
}
