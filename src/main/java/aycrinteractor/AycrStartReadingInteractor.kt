package aycrinteractor

import com.calnovo.app.R
import configuration.ConfigurationRepository
import javax.inject.Inject
import resources.ResourcesRepository

/** What the access bundle ("all you can read") page says, and whether the app sells the bundle at all. */
class AycrStartReadingInteractor @Inject constructor(
    private val resourcesRepository: ResourcesRepository,
    private val configurationRepository: ConfigurationRepository,
) {
    fun isAycrEnabled(): Boolean = configurationRepository.isAycrEnabled()

    /** The page's title and message, for a user who has the bundle or one who is offered it. */
    fun getTexts(isOwned: Boolean): Pair<String, String> =
        if (isOwned) {
            resourcesRepository.getString(R.string.aycr_owned_title) to resourcesRepository.getString(R.string.aycr_owned_message)
        } else {
            resourcesRepository.getString(R.string.aycr_title) to resourcesRepository.getString(R.string.aycr_message)
        }
}
