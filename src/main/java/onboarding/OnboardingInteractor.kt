/*
 * Builds the onboarding pages as three fixed steps: shop, read and explore. Each step's title and
 * subtitle are resolved to text through ResourcesRepository. Its image and its start and end
 * colors stay resource ids.
 */
package onboarding

import app.articles.mapping.OnboardingStepData
import com.calnovo.app.R
import configuration.ConfigurationRepository
import resources.ResourcesRepository
import javax.inject.Inject

/** The onboarding pages, in the order they are shown. */
class OnboardingInteractor @Inject constructor(
    private val configurationRepository: ConfigurationRepository,
    private val resourcesRepository: ResourcesRepository,
) {

    /**
     * The list order is the order in which the pages are shown. Nothing here suspends, so the list
     * is returned at once.
     */
    suspend fun getOnboardingData(): List<OnboardingStepData> = listOf(
        step(R.string.onboarding_title_shop, R.string.onboarding_subtitle_shop, R.drawable.onboarding_shop,
            R.color.onboarding_shop_start, R.color.onboarding_shop_end),
        step(R.string.onboarding_title_read, R.string.onboarding_subtitle_read, R.drawable.onboarding_read,
            R.color.onboarding_read_start, R.color.onboarding_read_end),
        step(R.string.onboarding_title_explore, R.string.onboarding_subtitle_explore, R.drawable.onboarding_explore,
            R.color.onboarding_explore_start, R.color.onboarding_explore_end),
    )

    /**
     * Only the two strings are resolved now. The image and color ids are handed on unchanged for
     * the view to load.
     */
    private fun step(title: Int, subtitle: Int, image: Int, colorStart: Int, colorEnd: Int) =
        OnboardingStepData(resourcesRepository.getString(title), resourcesRepository.getString(subtitle), image, colorStart, colorEnd)
}
