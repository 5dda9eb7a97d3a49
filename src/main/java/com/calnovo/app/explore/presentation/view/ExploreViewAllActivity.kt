/*
 * Hosts the explore "view all" screen as a Compose activity. The ExploreViewModel is scoped to
 * this activity through Hilt and passed into the screen together with the current window size. The
 * screen's back action is routed to onBackPressed. Callers build the launch intent with
 * getCallingIntent, which stores the chosen tab under "EXPLORE_TAB".
 */
package com.calnovo.app.explore.presentation.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.viewModels
import com.calnovo.app.base.presentation.util.rememberWindowSizeClass
import com.calnovo.app.explore.model.ExploreTab
import com.calnovo.app.explore.presentation.viewmodel.ExploreViewModel
import com.calnovo.styles.setThemedContent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ExploreViewAllActivity : ExploreBaseActivity() {

    private val viewModel: ExploreViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setThemedContent {
            // The window size class is derived from this activity and remembered across
            // recompositions, so it is recomputed only when the composition restarts.
            val windowSize = rememberWindowSizeClass(activity = this)
            ExploreViewAllScreen(
                viewModel = viewModel,
                windowSize = windowSize,
                onBack = ::onBackPressed
            )
        }
    }

    /**
     * If any enabled callback is registered, super hands the back press to it; otherwise the
     * activity finishes directly.
     */
    override fun onBackPressed() {
        if (onBackPressedDispatcher.hasEnabledCallbacks()) {
            super.onBackPressed()
        } else {
            finish()
        }
    }

    companion object {
        fun getCallingIntent(context: Context, exploreTab: ExploreTab): Intent {
            val intent = Intent(context, ExploreViewAllActivity::class.java)
            // The cast makes Kotlin choose the Parcelable overload of putExtra, so the tab is
            // stored as a parcel under this key.
            intent.putExtra("EXPLORE_TAB", exploreTab as Parcelable)
            return intent
        }
    }
}
