/*
 * Chooses the issue-list interactor that matches the concrete IssueListParams subtype. Each
 * interactor sits behind a javax.inject Provider, so only the chosen one is obtained, at each
 * call; whether it is new or shared depends on its scope. The result is cast to accept any
 * IssueListParams, so callers should hand it the same params object they used to choose it.
 */
package interactors

import arguments.IssueListParams
import com.calnovo.app.issuelist.domain.interactor.BaseIssueListInteractor
import com.calnovo.app.issuelist.domain.interactor.CampaignIssueListInteractor
import com.calnovo.app.issuelist.domain.interactor.CategoryIssueListInteractor
import com.calnovo.app.issuelist.domain.interactor.PublicationIssueListInteractor
import com.calnovo.app.issuelist.domain.interactor.SimilaritiesRecommendationsIssueListInteractor
import com.calnovo.app.issuelist.domain.interactor.TopicIssueListInteractor
import com.calnovo.app.issuelist.domain.interactor.UserRecommendationsIssueListInteractor
import javax.inject.Inject
import javax.inject.Provider

/** Picks the issue-list interactor for the kind of list its params describe; only that one is built. */
class InteractorProvider @Inject constructor(
    private val categoryIssueListInteractor: Provider<CategoryIssueListInteractor>,
    private val campaignIssueListInteractor: Provider<CampaignIssueListInteractor>,
    private val topicIssueListInteractor: Provider<TopicIssueListInteractor>,
    private val publicationIssueListInteractor: Provider<PublicationIssueListInteractor>,
    private val similaritiesRecommendationsIssueListInteractor: Provider<SimilaritiesRecommendationsIssueListInteractor>,
    private val userRecommendationsIssueListInteractor: Provider<UserRecommendationsIssueListInteractor>,
) {
    /**
     * The when has no else branch, so it compiles only while it covers every IssueListParams
     * subtype, and a new subtype needs a branch here. The cast is unchecked, so a params mismatch
     * would surface only inside the interactor.
     */
    @Suppress("UNCHECKED_CAST")
    fun provideInteractor(params: IssueListParams): BaseIssueListInteractor<IssueListParams> = when (params) {
        is IssueListParams.CategoryParams -> categoryIssueListInteractor.get()
        is IssueListParams.CampaignParams -> campaignIssueListInteractor.get()
        is IssueListParams.TopicParams -> topicIssueListInteractor.get()
        is IssueListParams.PublicationListParams -> publicationIssueListInteractor.get()
        is IssueListParams.RelatedRecommendationsParams -> similaritiesRecommendationsIssueListInteractor.get()
        is IssueListParams.UserRecommendationsParams -> userRecommendationsIssueListInteractor.get()
    } as BaseIssueListInteractor<IssueListParams>
}
