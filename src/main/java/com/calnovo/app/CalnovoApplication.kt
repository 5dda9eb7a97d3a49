package com.calnovo.app

import configuration.ConfigurationRepository
import display.DisplayPreferencesInteractor
import javax.inject.Inject
import initializer.Initializers

/**
 * The application class: its Hilt base builds DaggerAppComponent and injects the members below
 * before onCreate's body runs.
 */
class CalnovoApplication : HiltCalnovoApplication() {

    @Inject
    lateinit var configurationRepository: ConfigurationRepository

    @Inject
    lateinit var initializer: Initializers

    @Inject
    lateinit var displayPreferencesInteractor: DisplayPreferencesInteractor

    override fun onCreate() {
        super.onCreate()
        // The stored theme is applied before any activity starts, so the first screen already
        // shows it.
        displayPreferencesInteractor.applyDisplayOptionTheme()
        initializer.init(this)
    }
}
