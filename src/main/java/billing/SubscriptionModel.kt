package billing

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.calnovo.payments.domain.model.IssuePrice
import com.calnovo.payments.domain.model.SubscriptionTimePeriod
import com.calnovo.services.model.PromotionType

/** One subscription option of a publication, priced in the shopper's currency. */
@Parcelize
data class SubscriptionModel(
    val productId: Int,
    val product: ProductModel,
    val issuePrice: IssuePrice,
    val allowFreeTrial: Boolean,
    val promotionType: PromotionType?,
    val timePeriod: SubscriptionTimePeriod?,
    val priority: Int,
    val rank: Int,
) : Parcelable
