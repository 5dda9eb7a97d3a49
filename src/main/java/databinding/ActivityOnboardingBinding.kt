/*
 * Hand-written view binding: inflate builds the onboarding layout with no parent, then looks up
 * the pager, page indicator and start button by id.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import androidx.viewpager.widget.ViewPager
import app.onboarding.PageIndicator
import com.calnovo.app.R

/** View binding of layout/activity_onboarding. */
class ActivityOnboardingBinding private constructor(
    val root: View,
    val viewPager: ViewPager,
    val tabLayout: PageIndicator,
    val startButton: Button,
) {
    companion object {
        fun inflate(inflater: LayoutInflater): ActivityOnboardingBinding {
            // With a null parent, the root's XML layout_ attributes are not applied.
            val root = inflater.inflate(R.layout.activity_onboarding, null, false)
            // Each !! turns a missing view into a NullPointerException here rather than later.
            return ActivityOnboardingBinding(
                root, root.findViewById<ViewPager>(R.id.view_pager)!!, root.findViewById<PageIndicator>(R.id.tab_layout)!!,
                root.findViewById<Button>(R.id.start_button)!!
            )
        }
    }
}
