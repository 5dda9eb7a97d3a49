package storefrontmodel

import com.calnovo.services.model.response.BannerDto

/**
 * A storefront banner; its class says what a tap opens, [targetKey] what exactly (a category id,
 * a list code, a product id, an address …).
 */
sealed class Banner(dto: BannerDto) {
    val title: String? = dto.title
    val targetKey: String? = dto.targetKey
    val type: String? = dto.type
    val campaignCode: String? = dto.campaignCode
    val imageMobile: String? = dto.imageMobile
    val imageTabletPortrait: String? = dto.imageTabletPortrait
    val imageTabletLandscape: String? = dto.imageTabletLandscape
}

class CategoryBanner(dto: BannerDto) : Banner(dto)
class IssueListBanner(dto: BannerDto) : Banner(dto)
class CampaignBanner(dto: BannerDto) : Banner(dto)
class ExternalLinkBanner(dto: BannerDto) : Banner(dto)
class PlainBanner(dto: BannerDto) : Banner(dto)
class ProductBanner(dto: BannerDto) : Banner(dto)
class SubscriptionBanner(dto: BannerDto) : Banner(dto)
class DeeplinkBanner(dto: BannerDto) : Banner(dto)

/** An unknown [BannerDto.target] gives a banner that opens nothing. */
fun BannerDto.toBanner(): Banner = when (target) {
    "category" -> CategoryBanner(this)
    "issue_list" -> IssueListBanner(this)
    "campaign" -> CampaignBanner(this)
    "external_link" -> ExternalLinkBanner(this)
    "product" -> ProductBanner(this)
    "subscription" -> SubscriptionBanner(this)
    "deeplink" -> DeeplinkBanner(this)
    else -> PlainBanner(this)
}
