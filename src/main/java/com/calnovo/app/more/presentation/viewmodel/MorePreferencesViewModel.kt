/*
 * Records an analytics event for the display or reader preferences entry, then runs the caller's
 * navigation lambda, so tracking always happens before navigating.
 */
package com.calnovo.app.more.presentation.viewmodel

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import tracking.PreferencesAnalytics

class MorePreferencesViewModel @Inject constructor(
  private val preferencesAnalytics: PreferencesAnalytics
) : ViewModel() {

  fun onDisplayClick(navigate: () -> Unit) {
    preferencesAnalytics.trackDisplayClick()
    navigate()
  }

  fun onReaderClick(navigate: () -> Unit) {
    preferencesAnalytics.trackReaderClick()
    navigate()
  }
}
