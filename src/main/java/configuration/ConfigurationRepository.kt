package configuration

/**
 * The app's build-time settings and feature flags.
 */
interface ConfigurationRepository {
    // Features
    fun isAuth0Enabled(): Boolean
    fun isGigyaEnabled(): Boolean
    fun getFhApiKey(): String
}
