/*
 * Supplies onboarding steps to a ViewPager, creating one step fragment per data item from its
 * position and step.
 */
package app.onboarding

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import fragments.newInstanceOfOnboardingStepFragment

class OnboardingPagerAdapter(
    fragmentManager: FragmentManager,
    val data: List<OnboardingStep>,
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount() = data.size

    override fun getItem(position: Int): Fragment =
        newInstanceOfOnboardingStepFragment(position, data[position])

    /**
     * POSITION_NONE makes the pager treat every page as changed, so notifyDataSetChanged recreates
     * all fragments.
     */
    override fun getItemPosition(obj: Any) = POSITION_NONE

    fun getOnboardingStep(position: Int) = data[position]
}
