package aycrinteractor

<<<<<<< HEAD
import com.calnovo.app.R
=======
>>>>>>> c-sync
import configuration.ConfigurationRepository
import javax.inject.Inject
import resources.ResourcesRepository

<<<<<<< HEAD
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
=======
/** The access bundle page's interactor, as the component builds it (the AYCR page's owner fills it). */
class AycrStartReadingInteractor @Inject constructor(
    resourcesRepository: ResourcesRepository,
    configurationRepository: ConfigurationRepository,
)
>>>>>>> c-sync
