/*
 * Loads the issue and publication details from the newsstand and maps them to the view's detail.
 * It then checks ownership under the default offer's subscription type and shows the profile.
 * onCreate must run first, because it stores the issue and the other inputs that every later
 * action reads. After each successful load, the opening is tracked once per presenter, the reader
 * opens once if asked and owned, and similar issues are fetched. retry and a completed purchase
 * reload from the start.
 */
package com.calnovo.app.issue.magazineprofile.presentation

import com.calnovo.app.R
import com.calnovo.app.article.domain.SavedArticlesInteractor
import com.calnovo.app.issue.entitlements.NewsstandInteractor
import com.calnovo.app.issue.entitlements.mapper.IssueMapper
import com.calnovo.app.issue.entitlements.validation.ValidationInteractor
import com.calnovo.app.issue.entitlements.validation.subscription.SubscriptionState
import com.calnovo.app.issue.magazineprofile.domain.interactor.MagazineProfileInteractor
import com.calnovo.app.issue.main.navigator.IssueListNavigator
import com.calnovo.app.issue.main.navigator.IssueNavigator
import com.calnovo.app.reader.domain.interactor.CalnovoSdkInteractor
import com.calnovo.core.presentation.coroutine.CoroutineDispatchers
import com.calnovo.core.presentation.presenter.BasePresenter
import com.calnovo.payments.domain.interactors.PurchaseInteractor
import com.calnovo.payments.domain.model.SubscriptionType
import com.calnovo.payments.domain.navigation.PaymentNavigator
import com.calnovo.sdk.base.domain.connectivity.ConnectivityRepository
import configuration.ConfigurationRepository
import dialog.DialogNavigator
import issue.IssueDetail
import magazineprofile.MagazineProfileAnalytics
import model.Issue
import onboarding.OnboardingNavigator
import payments.PaymentsManager
import purchaseanalytics.PurchaseAnalytics
import purchasemapper.ProductPurchaseViewMapper
import purchasesnavigation.PurchasesNavigator
import resources.ResourcesRepository
import resources.StringResources
import review.PlayStoreReviewInteractor
import user.UserManagerRepository

/**
 * The profile of an issue's publication: that issue and its offers from the newsstand, read
 * when the user owns it, else sold through the subscription dialog (the ownership check stays
 * before any offer).
 */
class MagazineProfilePresenter(
    private val view: MagazineProfileView,
    private val newsstandInteractor: NewsstandInteractor,
    private val magazineProfileInteractor: MagazineProfileInteractor,
    private val calnovoSdkInteractor: CalnovoSdkInteractor,
    @Suppress("unused") purchaseInteractor: PurchaseInteractor,
    @Suppress("unused") userManagerRepository: UserManagerRepository,
    private val connectivityRepository: ConnectivityRepository,
    private val issueMapper: IssueMapper,
    @Suppress("unused") productPurchaseViewMapper: ProductPurchaseViewMapper,
    private val magazineProfileAnalytics: MagazineProfileAnalytics,
    private val issueListNavigator: IssueListNavigator,
    private val issueNavigator: IssueNavigator,
    private val validationInteractor: ValidationInteractor,
    @Suppress("unused") configurationRepository: ConfigurationRepository,
    private val resourcesRepository: ResourcesRepository,
    @Suppress("unused") purchaseAnalytics: PurchaseAnalytics,
    @Suppress("unused") purchasesNavigator: PurchasesNavigator,
    @Suppress("unused") savedArticlesInteractor: SavedArticlesInteractor,
    @Suppress("unused") paymentsManager: PaymentsManager,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val dialogNavigator: DialogNavigator,
    @Suppress("unused") playStoreReviewInteractor: PlayStoreReviewInteractor,
    @Suppress("unused") onboardingNavigator: OnboardingNavigator,
    @Suppress("unused") paymentNavigator: PaymentNavigator,
) : BasePresenter(), MagazineProfilePresenterContract {

    // Set by onCreate; any action called before it throws on the lateinit.
    private lateinit var issue: Issue
    // Stays set until the reader opens automatically, so a profile opened unowned opens the reader
    // after the purchase reload. It is cleared afterwards so later reloads don't reopen it.
    private var openReader = false
    private var origin = ""
    private var campaignCode: String? = null
    // Null until a load succeeds, so onSubscribeClick does nothing before then.
    private var issueDetail: IssueDetail? = null
    // Keeps the open event to one per presenter across retries and purchase reloads.
    private var tracked = false

    private val sourceScreen: String
        get() = resourcesRepository.getString(StringResources.an_screen_issue_profile)

    override fun onCreate(issue: Issue, openReader: Boolean, origin: String?, campaignCode: String?) {
        this.issue = issue
        this.openReader = openReader
        // Falls back to this screen's own name when the caller gave no origin.
        this.origin = origin ?: sourceScreen
        this.campaignCode = campaignCode
        load()
    }

    // A full reload: the loading screen, then details and ownership, then similar issues again.
    override fun retry() = load()

    private fun load() {
        view.showLoading()
        // Ownership is checked under the default offer's product type, or UNKNOWN when there is no
        // default offer or product. A null mapping fails the task at the !! and ends in onError
        // like any other failure. onError shows the network message only when there is no
        // connection at the time of failure.
        runTask(
            task = {
                val (issueDto, publicationDto) = newsstandInteractor.getIssueAndPublicationDetails(issue.publicationId, campaignCode, issue.issueId)
                val detail = issueMapper.mapToIssueDetailView(issueDto, publicationDto)!!
                val type = detail.defaultSubscription?.product?.type ?: SubscriptionType.UNKNOWN
                detail to (validationInteractor.getSubscriptionState(type, issue.publicationId, issue.issueId) is SubscriptionState.Owned)
            },
            onSuccess = { (detail, owned) -> onLoaded(detail, owned) },
            onError = { view.showError(networkError = !connectivityRepository.isConnected()) },
            dispatchers = coroutineDispatchers,
        )
    }

    private fun onLoaded(detail: IssueDetail, owned: Boolean) {
        issueDetail = detail
        if (!tracked) {
            tracked = true
            // Falls back to the loaded detail's name when the issue passed in has an empty name.
            magazineProfileAnalytics.trackOpenIssueProfileEvent(issue.issueId, issue.publicationId, issue.name.ifEmpty { detail.name }, origin)
        }
        view.showIssue(detail, owned)
        // Opened to read once the issue is unlocked: it opens as soon as the user owns it.
        if (owned && openReader) {
            openReader = false
            onReadClick()
        }
        // Starts only after showIssue, since the view merges similar issues into a loaded state
        // and drops them otherwise.
        runTask(
            task = { magazineProfileInteractor.getSimilarIssues(issue.publicationId) },
            onSuccess = view::showSimilarIssues,
            dispatchers = coroutineDispatchers,
        )
    }

    override fun onReadClick() {
        // Success needs nothing more. On failure, the current connection picks the network message
        // or the generic one.
        runTask(
            task = { calnovoSdkInteractor.openReader(issue.publicationId, issue.issueId) },
            onSuccess = {},
            onError = {
                dialogNavigator.show(if (connectivityRepository.isConnected()) R.string.unexpected_error else R.string.network_error)
            },
            dispatchers = coroutineDispatchers,
        )
    }

    override fun onSubscribeClick() {
        issueDetail?.let { view.showSubscriptionDialog(it, campaignCode) }
    }

    // Each navigation from here reports this profile as its source screen.
    override fun onTableOfContentsClick() = issueListNavigator.navigateToTocList(issue.issueId, issue.publicationId, sourceScreen)

    override fun onSimilarIssueClick(issue: Issue) = issueNavigator.navigateToIssueDetail(issue, fromEntry = sourceScreen)

    // Both list titles go with every call, whichever type was clicked.
    override fun onPublicationListClick(type: Int) = issueListNavigator.navigateToPublicationList(
        resourcesRepository.getString(StringResources.issue_list_recent_issues),
        resourcesRepository.getString(StringResources.issue_list_special_issues),
        type,
        NEWEST_FIRST,
    )

    override fun onSimilarIssuesListClick() = issueListNavigator.navigateToRelatedRecommendationsList(
        issue.publicationId,
        resourcesRepository.getString(StringResources.explore_tab_recommended),
    )

    private companion object {
        const val NEWEST_FIRST = 0
    }
}
