package com.calnovo.sdk

import android.app.Application
import com.calnovo.sdk.base.di.ReaderComponent
import dagger.hilt.EntryPoints
import defaults.ReaderDefaults
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The reader SDK. The app initializes it once, from its Application, whose component holds the
 * SDK's parts; then sdk() hands them out.
 */
class CalnovoPro private constructor(component: ReaderComponent) {

    val engine: CalnovoProEngine = component.engineManager()
    val content: CalnovoProContent = component.contentManager()
    val preferences: CalnovoProPreferences = component.preferencesManager()
    val reader: CalnovoProReader = component.calnovoProReader()
    val auth: CalnovoProAuth = component.authManager()

    companion object {
        @Volatile
        private var sdk: CalnovoPro? = null

        /** Read by the reader's module when the component first builds the SDK's parts. */
        lateinit var apiConfiguration: CalnovoApiConfiguration
            private set
        lateinit var configuration: CalnovoConfiguration
            private set

        /**
         * Also moves an earlier reader's data over, once, and deletes in the background the issues
         * that the auto-delete setting lets go.
         */
        fun initialize(
            application: Application,
            apiConfiguration: CalnovoApiConfiguration,
            configuration: CalnovoConfiguration,
            defaults: ReaderDefaults
        ) {
            this.apiConfiguration = apiConfiguration
            this.configuration = configuration
            val component = EntryPoints.get(application, ReaderComponent::class.java)
            component.legacyDatabaseInitializer().initialize()
            val pro = CalnovoPro(component)
            sdk = pro
            CoroutineScope(component.coroutineDispatchers().io).launch { pro.content.deleteExpiredIssues() }
        }

        fun sdk(): CalnovoPro = checkNotNull(sdk) { "CalnovoPro.initialize has not run" }
    }
}
