package servicerepository

interface VersionService {
    /** Whether the server still accepts this app version. */
    suspend fun isVersionValid(versionName: String): Boolean
}
