package billing

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.calnovo.payments.domain.model.SubscriptionType

/** A product of the catalog: an issue or a subscription to a publication. */
@Parcelize
class ProductModel(
    var id: Int = 0,
    var description: String? = null,
    var code: String? = null,
    var type: SubscriptionType = SubscriptionType.UNKNOWN,
    var name: String? = null,
    var publicationId: Int = 0,
    var issueId: Int = 0,
    var status: Int = 0,
    var availabilityDate: String? = null,
    var credits: Int = 0,
) : Parcelable
