package aycrinteractor

import configuration.ConfigurationRepository
import javax.inject.Inject
import resources.ResourcesRepository

/** The access bundle page's interactor, as the component builds it (the AYCR page's owner fills it). */
class AycrStartReadingInteractor @Inject constructor(
    resourcesRepository: ResourcesRepository,
    configurationRepository: ConfigurationRepository,
)
