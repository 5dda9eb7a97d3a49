package paywall

/**
 * Where a reader who has used up the metered paywall's free articles is sent: the profile
 * to buy it ([Metered]), or the all-you-can-read access bundle's page ([Aycr]).
 */
sealed class PaywallType {
    object Metered : PaywallType()
    object Aycr : PaywallType()
}
