package issue

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import billing.ProductModel
import billing.SubscriptionModel
import com.calnovo.payments.domain.model.IssuePrice
import model.Category
import model.Issue

/** An issue as its page and the purchase dialog show it: the issue, its publication and its offers. */
@Parcelize
class IssueDetail(
    var id: Int = 0,
    var name: String = "",
    var coverPath: String = "",
    var type: Int = 0,
    var legacyId: Int = 0,
    var product: ProductModel = ProductModel(),
    /** The price in the configured country; null where the issue has none there. */
    var price: IssuePrice? = null,
    var issueDescription: String = "",
    var publicationId: Int = 0,
    var publicationName: String = "",
    var country: String = "",
    var language: String = "",
    var frequency: String = "",
    var publisher: String = "",
    var subscriptions: List<SubscriptionModel> = emptyList(),
    var defaultSubscription: SubscriptionModel? = null,
    var numIssues: Int = 0,
    var latestIssueId: Int = 0,
    var latestIssueName: String = "",
    var latestIssueCover: String = "",
    var recentIssueList: List<Issue> = emptyList(),
    var specialIssueList: List<Issue> = emptyList(),
    var categories: List<Category> = emptyList(),
) : Parcelable
