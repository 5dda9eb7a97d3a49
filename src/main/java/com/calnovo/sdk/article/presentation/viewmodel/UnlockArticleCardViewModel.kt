package com.calnovo.sdk.article.presentation.viewmodel

import androidx.lifecycle.ViewModel
import com.calnovo.sdk.CalnovoProPreferences
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class UnlockArticleCardViewModel @Inject constructor(
    private val calnovoProPreferences: CalnovoProPreferences
) : ViewModel()
