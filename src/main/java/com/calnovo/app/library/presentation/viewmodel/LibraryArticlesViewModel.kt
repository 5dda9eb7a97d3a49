package com.calnovo.app.library.presentation.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.calnovo.app.article.domain.SavedArticlesInteractor
import com.calnovo.app.library.domain.LibrarySavedArticlesInteractor
import com.calnovo.app.reader.domain.interactor.CalnovoSdkInteractor
import com.calnovo.core.presentation.coroutine.CoroutineDispatchers
import com.calnovo.sdk.base.domain.connectivity.ConnectivityRepository
import home.HomeNavigator
import javax.inject.Inject

/** The view model of the library's saved articles, as the component builds it. */
class LibraryArticlesViewModel @Inject constructor(
    context: Context,
    librarySavedArticlesInteractor: LibrarySavedArticlesInteractor,
    calnovoSdkInteractor: CalnovoSdkInteractor,
    savedArticlesInteractor: SavedArticlesInteractor,
    connectivityRepository: ConnectivityRepository,
    homeNavigator: HomeNavigator,
    dispatchers: CoroutineDispatchers
) : ViewModel()
