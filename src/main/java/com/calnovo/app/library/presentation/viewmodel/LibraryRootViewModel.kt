package com.calnovo.app.library.presentation.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import configuration.ConfigurationRepository
import javax.inject.Inject
import library.LibraryAnalytics
import user.UserManagerRepository

/** The view model of the library's root screen, as the component builds it. */
class LibraryRootViewModel @Inject constructor(
    context: Context,
    configurationRepository: ConfigurationRepository,
    userManagerRepository: UserManagerRepository,
    libraryAnalytics: LibraryAnalytics
) : ViewModel()
