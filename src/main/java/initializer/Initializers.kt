package initializer

import android.app.Application
import com.calnovo.app.initialization.domain.interactor.CalnovoApplicationInteractor
import com.calnovo.sdk.base.data.api.NetworkCache

/**
 * The application's start: each [Initializer] in the set's order, then analytics, the reader,
 * sharing and the library sync.
 */
class Initializers(
    private val initializers: Set<Initializer>,
    private val calnovoApplicationInteractor: CalnovoApplicationInteractor,
    networkCache: NetworkCache,
) {

    fun init(application: Application) {
        initializers.forEach { it.init(application) }
        with(calnovoApplicationInteractor) {
            initializeAnalytics()
            initializeReaderSDK()
            initializeSharingRepository()
            initializeSyncLibraryService()
        }
    }
}
