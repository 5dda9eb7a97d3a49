package appinformation

/**
 * What the app knows about itself (its version and build).
 */
interface AppInformationRepository {
    fun getVersionName(): String
}
