package appinformation

/**
 * What the app knows about itself (its version and build).
 */
interface AppInformationRepository {
    /** The installed version's name, as the manifest gives it. */
    fun getVersionName(): String
}
