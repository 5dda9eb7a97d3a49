package paywall

import configuration.ConfigurationRepository

/** The paywall the app is configured for: the access bundle's when it sells one, else metered. */
class PaywallTypeResolver {
    fun resolve(configurationRepository: ConfigurationRepository): PaywallType =
        if (configurationRepository.isAycrEnabled()) PaywallType.Aycr else PaywallType.Metered
}
