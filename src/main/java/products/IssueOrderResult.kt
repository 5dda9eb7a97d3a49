package products

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A completed order as the thank-you page shows it. */
@Parcelize
data class IssueOrderResult(
    val isSingleIssuePurchase: Boolean,
    val publicationId: Int,
    val issueId: Int,
    val issueLegacyId: Int,
    val magName: String,
    val latestIssueName: String,
    val latestIssueArtworkUrl: String,
    val price: Int,
    val total: Double,
    val currencyCode: String,
) : Parcelable
