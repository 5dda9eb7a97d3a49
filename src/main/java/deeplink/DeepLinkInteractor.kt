/*
 * Turns a deep-link Uri into a reader, product or home destination. It reads three numeric query
 * parameters and chooses the destination by the last path segment, falling back to Home when
 * nothing matches fully.
 */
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
        /** `<scheme>://<scheme>.com/product?productId=…`: the page of a product (the access bundle). */
        data class Product(val productId: Long) : DeepLink()
        object Home : DeepLink()
    }

    fun getDeepLink(uri: Uri?): DeepLink {
        // toIntOrNull turns a non-numeric or out-of-range value into null. For example,
        // issueId=abc or issueId=99999999999 sends the link to Home.
        val publicationId = uri?.getQueryParameter(PUBLICATION_ID)?.toIntOrNull()
        val issueId = uri?.getQueryParameter(ISSUE_ID)?.toIntOrNull()
        val productId = uri?.getQueryParameter(PRODUCT_ID)?.toLongOrNull()
        // Reader is checked first and needs both ids, so reader?publicationId=5 alone gives Home.
        // A null uri also gives Home.
        return if (uri?.lastPathSegment == READER && publicationId != null && issueId != null) {
            DeepLink.Reader(publicationId, issueId)
        } else if (uri?.lastPathSegment == PRODUCT && productId != null) {
            DeepLink.Product(productId)
        } else {
            DeepLink.Home
        }
    }

    private companion object {
        const val READER = "reader"
        const val PUBLICATION_ID = "publicationId"
        const val ISSUE_ID = "issueId"
        const val PRODUCT = "product"
        const val PRODUCT_ID = "productId"
    }
}
