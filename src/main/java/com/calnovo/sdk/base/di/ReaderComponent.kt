/*
 * Hilt entry point into the singleton component. Each accessor returns whatever that component
 * binds for its type, so code that Hilt does not inject can reach these objects through
 * EntryPoints.
 */
package com.calnovo.sdk.base.di

import com.calnovo.core.presentation.coroutine.CoroutineDispatchers
import com.calnovo.sdk.CalnovoProAuth
import com.calnovo.sdk.CalnovoProContent
import com.calnovo.sdk.CalnovoProEngine
import com.calnovo.sdk.CalnovoProPreferences
import com.calnovo.sdk.CalnovoProReader
import com.calnovo.sdk.base.data.db.legacy.LegacyDatabaseInitializer
import com.calnovo.sdk.configuration.domain.UserRepository
import com.calnovo.sdk.filesystem.FileSystemRepository
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * What CalnovoPro takes from the app's singleton component.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface ReaderComponent {
    fun engineManager(): CalnovoProEngine
    fun contentManager(): CalnovoProContent
    fun authManager(): CalnovoProAuth
    fun fileSystemRepository(): FileSystemRepository
    fun coroutineDispatchers(): CoroutineDispatchers
    /**
     * Its initialize sets the migrated flag only after the move succeeds. A migration that throws
     * is therefore tried again on the next start.
     */
    fun legacyDatabaseInitializer(): LegacyDatabaseInitializer
    fun preferencesManager(): CalnovoProPreferences
    fun userRepository(): UserRepository
    fun calnovoProReader(): CalnovoProReader
}
