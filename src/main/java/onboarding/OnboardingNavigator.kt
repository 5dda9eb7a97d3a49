/*
 * Opens the onboarding screen by emitting a start request through NavigationDispatcher. The
 * request runs with the Activity that the dispatcher supplies, not with the injected Context.
 */
package onboarding

import android.content.Context
import com.calnovo.app.onboarding.presentation.view.activity.OnboardingActivity
import com.calnovo.core.navigation.NavigationDispatcher
import javax.inject.Inject

class OnboardingNavigator @Inject constructor(
    private val context: Context,
    private val navigationDispatcher: NavigationDispatcher,
) {

    fun navigateToOnboarding() = navigationDispatcher.emit { activity ->
        activity.startActivity(OnboardingActivity.getIntent(activity))
    }
}
