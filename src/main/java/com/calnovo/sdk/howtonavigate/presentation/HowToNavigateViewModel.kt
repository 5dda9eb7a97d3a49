/*
 * Turns the help resources into strings through the given context.
 */
package com.calnovo.sdk.howtonavigate.presentation

import android.content.Context
import androidx.lifecycle.ViewModel
import com.calnovo.sdk.howtonavigate.domain.HowToNavigateInteractor
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * help is built once, in the constructor, so settings changed later appear only in a new view
 * model.
 */
@HiltViewModel
class HowToNavigateViewModel @Inject constructor(
    private val context: Context,
    private val howToNavigateInteractor: HowToNavigateInteractor
) : ViewModel() {

    /** How to move around the reader, one paragraph each. */
    val help: List<String> = howToNavigateInteractor.getHelp().map(context::getString)
}
