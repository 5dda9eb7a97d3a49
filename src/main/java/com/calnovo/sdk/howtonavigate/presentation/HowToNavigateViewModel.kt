package com.calnovo.sdk.howtonavigate.presentation

import android.content.Context
import androidx.lifecycle.ViewModel
import com.calnovo.sdk.howtonavigate.domain.HowToNavigateInteractor
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class HowToNavigateViewModel @Inject constructor(
    private val context: Context,
    private val howToNavigateInteractor: HowToNavigateInteractor
) : ViewModel()
