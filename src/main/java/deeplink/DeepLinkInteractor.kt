package deeplink

import android.net.Uri
import configuration.ConfigurationRepository
import user.UserManagerRepository
import javax.inject.Inject

/**
 * Reads what a deep link of this app asks for.
 */
class DeepLinkInteractor @Inject constructor(
    userManagerRepository: UserManagerRepository,
    configurationRepository: ConfigurationRepository,
) {

    sealed class DeepLink {
        /** `<scheme>://<scheme>.com/reader?publicationId=…&issueId=…`, as the launcher shortcut makes it. */
        data class Reader(val publicationId: Int, val issueId: Int) : DeepLink()
        object Home : DeepLink()
    }

    fun getDeepLink(uri: Uri?): DeepLink {
        val publicationId = uri?.getQueryParameter(PUBLICATION_ID)?.toIntOrNull()
        val issueId = uri?.getQueryParameter(ISSUE_ID)?.toIntOrNull()
        return if (uri?.lastPathSegment == READER && publicationId != null && issueId != null) {
            DeepLink.Reader(publicationId, issueId)
        } else {
            DeepLink.Home
        }
    }

    private companion object {
        const val READER = "reader"
        const val PUBLICATION_ID = "publicationId"
        const val ISSUE_ID = "issueId"
    }
}
