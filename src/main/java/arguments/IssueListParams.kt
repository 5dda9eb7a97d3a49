package arguments

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What an issue list shows; filters and sorting chosen on the list are kept in the params, so a
 * restored screen asks for the same issues.
 */
sealed class IssueListParams : Parcelable {
    abstract val title: String

    @Parcelize
    data class CampaignParams(
        override val title: String,
        val listId: String,
        val campaignCode: String,
        val canShare: Boolean,
        var language: String? = null,
        var category: Int? = null,
    ) : IssueListParams()

    @Parcelize
    data class CategoryParams(
        override val title: String,
        val categoryId: Int,
        val canShare: Boolean,
        var sortBy: String? = null,
        var language: String? = null,
    ) : IssueListParams()

    /**
     * The configured publication's issues of kind [type] (0 recent issues, any other special
     * issues, as the title is chosen), listed in [order] (0 newest first, 1 oldest first).
     */
    @Parcelize
    data class PublicationListParams(
        override val title: String,
        val type: Int,
        val order: Int,
    ) : IssueListParams() {
        val code: String
            get() = type.toString()
    }

    @Parcelize
    data class RelatedRecommendationsParams(
        override val title: String,
        val publicationId: String,
    ) : IssueListParams()

    @Parcelize
    data class TopicParams(
        override val title: String,
        val listId: String,
        val type: String,
        val lang: Int,
        val country: String?,
        val canShare: Boolean,
    ) : IssueListParams()

    @Parcelize
    data class UserRecommendationsParams(override val title: String) : IssueListParams()
}
