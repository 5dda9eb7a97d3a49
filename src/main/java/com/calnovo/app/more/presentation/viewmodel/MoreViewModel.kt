/*
 * Handles taps on the more screen. Each handler first logs a click event. It then either runs the
 * navigation lambda the caller passes in or opens a fixed web address in the default browser
 * through the injected navigator.
 */
package com.calnovo.app.more.presentation.viewmodel

import androidx.lifecycle.ViewModel
import com.calnovo.app.base.navigator.BrowseNavigator
import javax.inject.Inject
import app.analytics.clicks.ClickTracker
import profileanalytics.ProfileAnalytics

class MoreViewModel @Inject constructor(
  private val browseNavigator: BrowseNavigator,
  private val moreAnalytics: ClickTracker,
  private val profileAnalytics: ProfileAnalytics
) : ViewModel() {

  fun onAboutClick(navigate: () -> Unit) {
    profileAnalytics.trackAboutClick()
    navigate()
  }

  fun onCoverArtClick() {
    moreAnalytics.trackClickCoverArt()
    browseNavigator.navigateToDefaultBrowser(COVER_ART_URL)
  }

  fun onMerchClick() {
    moreAnalytics.trackClickMerch()
    browseNavigator.navigateToDefaultBrowser(MERCH_URL)
  }

  fun onPreferencesClick(navigate: () -> Unit) {
    profileAnalytics.trackPreferencesClick()
    navigate()
  }

  fun onSupportClick(navigate: () -> Unit) {
    profileAnalytics.trackSupportClick()
    navigate()
  }

  /**
   * These are the fixed destinations for the two handlers that open a browser instead of calling
   * back to the screen.
   */
  companion object {
    private const val COVER_ART_URL = "https://coverart.example/"
    private const val MERCH_URL = "https://merch.example/"
  }
}
