/*
 * Checks a version name against the server, always as the "android" platform, and returns only the
 * valid flag of the answer.
 */
package com.calnovo.services.version

import servicerepository.VersionService

class VersionServiceImpl(private val versionApi: VersionApi) : VersionService {

    override suspend fun isVersionValid(versionName: String) = versionApi.check("android", versionName).valid
}
