package com.calnovo.app.profile.newsstandselector.presentation

import android.content.Context
import androidx.lifecycle.ViewModel
import com.calnovo.app.profile.newsstandselector.domain.NewsstandsSelectorInteractor
import com.calnovo.app.search.main.domain.CategoriesInteractor
import com.calnovo.core.presentation.coroutine.CoroutineDispatchers
import dagger.hilt.android.lifecycle.HiltViewModel
import home.HomeNavigator
import newsstandselector.NewsstandSelectorAnalytics
import javax.inject.Inject

/** The newsstand selector's view model; no screen of this build shows it yet. */
@HiltViewModel
class NewsstandSelectorViewModel @Inject constructor(
    context: Context,
    newsstandsSelectorInteractor: NewsstandsSelectorInteractor,
    newsstandSelectorAnalytics: NewsstandSelectorAnalytics,
    homeNavigator: HomeNavigator,
    categoriesInteractor: CategoriesInteractor,
    coroutineDispatchers: CoroutineDispatchers,
) : ViewModel()
