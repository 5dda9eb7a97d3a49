/*
 * Backs the storefront screen. It loads storefront content into observable Compose state, keeps
 * the set of saved article ids, and turns taps on articles, banners, categories, issues and "view
 * all" links into analytics calls followed by navigation. refresh runs at construction and again
 * whenever the login state or personalization consent changes. lastState and refreshJob let a new
 * reload cancel an older one and keep loaded content when a reload fails. Product banners and
 * product-page deeplinks share productId: openProductPage stores it, then either sends a
 * logged-out user to sign-in or checks bundle statuses before showing a dialog or the subscription
 * page.
 */
package com.calnovo.app.storefront.presentation.viewmodel

import android.app.Application
import android.view.View
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calnovo.app.article.domain.ArticleSwipeInputExplore
import com.calnovo.app.article.domain.SavedArticlesInteractor
import com.calnovo.app.base.navigator.ExternalLinksNavigator
import com.calnovo.app.base.presentation.viewmodel.SnackbarViewModel
import com.calnovo.app.consent.domain.interactor.ConsentInteractor
import com.calnovo.app.explore.model.ArticlesTab
import com.calnovo.app.issue.entitlements.validation.subscription.AccessSubscriptionValidationInteractor
import com.calnovo.app.issue.main.navigator.IssueListNavigator
import com.calnovo.app.issue.main.navigator.IssueNavigator
import com.calnovo.app.profile.account.base.navigator.AuthenticationNavigator
import com.calnovo.app.reader.domain.interactor.CalnovoSdkInteractor
import com.calnovo.app.storefront.domain.interactor.StorefrontInteractor
import com.calnovo.sdk.article.domain.model.IssueArticleId
import com.calnovo.services.model.response.BundleStatus
import explore.ExploreNavigator
import user.UserManagerRepository
import home.HomeNavigator
import storefrontanalytics.StorefrontAnalytics
import androidx.compose.material.SnackbarHostState
import storefrontmodel.Banner
import storefrontmodel.CampaignBanner
import storefrontmodel.CategoryBanner
import storefrontmodel.DeeplinkBanner
import storefrontmodel.ExternalLinkBanner
import storefrontmodel.IssueListBanner
import storefrontmodel.PlainBanner
import storefrontmodel.ProductBanner
import storefront.StorefrontSection
import storefrontmodel.SubscriptionBanner
import issuesection.IssueSection
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import aycrnavigation.AycrSubscriptionPageNavigator
import resources.StringResources
import model.Article
import model.Category
import model.Issue
import deeplink.DeeplinkNavigator
import configuration.ConfigurationRepository
import javax.inject.Inject

class StorefrontViewModel @Inject constructor(
    override val application: Application,
    private val userManagerRepository: UserManagerRepository,
    private val configurationRepository: ConfigurationRepository,
    private val storefrontInteractor: StorefrontInteractor,
    private val savedArticlesInteractor: SavedArticlesInteractor,
    internal val calnovoSdkInteractor: CalnovoSdkInteractor,
    private val accessSubscriptionValidationInteractor: AccessSubscriptionValidationInteractor,
    private val consentInteractor: ConsentInteractor,
    private val issueListNavigator: IssueListNavigator,
    private val issueNavigator: IssueNavigator,
    private val exploreNavigator: ExploreNavigator,
    private val homeNavigator: HomeNavigator,
    private val deeplinkNavigator: DeeplinkNavigator,
    private val externalLinksNavigator: ExternalLinksNavigator,
    private val aycrSubscriptionPageNavigator: AycrSubscriptionPageNavigator,
    private val authenticationNavigator: AuthenticationNavigator,
    private val storefrontAnalytics: StorefrontAnalytics
) : ViewModel(), SnackbarViewModel, DefaultLifecycleObserver {

    override val snackbarState = SnackbarHostState()

    /**
     * Screen content. It starts as Loading and only refresh writes it, so the UI shows Loading,
     * Success or Error.
     */
    var state by mutableStateOf<StorefrontState>(StorefrontState.Loading)
        private set

    /**
     * Stays null only when subscribeSavedArticleIds returns null. Otherwise onStart makes it an
     * empty set as soon as collection begins, before the first real value arrives.
     */
    var savedArticleIds by mutableStateOf<Set<String>?>(null)
        private set

    /**
     * Pending dialogs in the order they were raised. showDialog appends and confirmDialogShown
     * removes by uuid.
     */
    var dialogs by mutableStateOf<List<StorefrontDialog>>(emptyList())
        internal set

    /**
     * Read once when the view model is built and not updated afterwards.
     */
    val showCategories = configurationRepository.shouldShowCategories()

    /**
     * Written by openProductPage and read by checkIfIsNotActiveSubscription, which takes no
     * argument. A later call without a new product therefore uses the last id stored here. -1
     * means none has been set yet.
     */
    private var productId : Long = -1L

    // The content a failed reload puts back, and the reload still running that a new one replaces.
    private var lastState: StorefrontState = StorefrontState.Loading
    private var refreshJob: Job? = null

    init {
        // Because of the ?. chain, a null flow means nothing is collected.
        savedArticlesInteractor.subscribeSavedArticleIds()
            ?.onStart { emit(emptySet()) }
            ?.onEach { savedArticleIds = it }
            ?.launchIn(viewModelScope)

        // Reload when the login state or the personalization consent changes, skipping the current values
        merge(
            userManagerRepository.isUserLoggedFlow().drop(1),
            consentInteractor.hasPersonalizationConsentFlow().drop(1)
        ).onEach {
            // Fires for each change from either flow. refresh cancels any reload still running, so
            // quick changes leave only the last one in effect.
            refresh()
        }.launchIn(viewModelScope)

        // First load. It runs after the observers above are attached.
        refresh()
    }


    private fun openProductPage(productId: Long) {
        // Stored before branching so that both the logged-in path and any later call to
        // checkIfIsNotActiveSubscription see this id.
        this.productId = productId

        if (userManagerRepository.isUserLogged()) {
            checkIfIsNotActiveSubscription()
        } else {
            // In this branch neither the status check nor the product page is started here.
            authenticationNavigator.navigateToWelcomeForResult(
                source = "ScreenStorefront",
                requestCode = 1024
            )
        }
    }

    private fun showDialog(dialog: StorefrontDialog) {
        dialogs += dialog
    }

    /**
     * Maps the bundle statuses to one outcome. A load failure shows a snackbar. A null result or
     * any ACTIVE entry shows AlreadySubscribed. Otherwise the subscription page opens: [] gives
     * isReactivatingSubscription false, and a list with only non-ACTIVE entries gives true.
     */
    fun checkIfIsNotActiveSubscription() {
        viewModelScope.launch {
            val statuses = try {
                accessSubscriptionValidationInteractor.getBundleStatuses()
            } catch (e: Throwable) {
                showSnackbar(StringResources.generic_error_title)
                // Ends the coroutine with neither a dialog nor navigation.
                return@launch
            }

            if (statuses == null || statuses.any { it == BundleStatus.ACTIVE }) {
                showDialog(StorefrontDialog.AlreadySubscribed())
            } else {
                // This is reached only when the list is non-null and has no ACTIVE entry.
                // isReactivatingSubscription is true only when the user had a bundle before.
                aycrSubscriptionPageNavigator.navigateToAycrSubscriptionPage(
                    productId = productId,
                    isReactivatingSubscription = statuses.isNotEmpty()
                )
            }
        }
    }

    fun confirmDialogShown(dialog: StorefrontDialog) {
        // Removes every entry whose uuid matches. An unknown dialog leaves the list unchanged.
        dialogs = dialogs.filterNot { it.uuid == dialog.uuid }
    }

    override fun onResume(owner: LifecycleOwner) {
        // Sent on each resume of any lifecycle this view model is registered with as an observer.
        storefrontAnalytics.trackScreen()
    }

    fun onArticleClick(article: Article, index: Int, section: StorefrontSection) {
        storefrontAnalytics.trackActionOpenExploreArticle(article)
        // The story-click event is sent only when the section's code, type and name are all
        // non-null. Otherwise only the explore-article event above is tracked.
        section.code?.let {
            section.type?.let {
                section.name?.let {

                    storefrontAnalytics.trackClickStoryItem(
                        location = section.code ?: "",
                        publicationID = article.publicationId,
                        issueID = article.issueId,
                        articleID = article.id.toString(),
                        position = index,
                        listType = section.type ?: "",
                        listTitle = section.name ?: "",
                        uniqueStoryId = article.uniqueStoryId
                    )
                }
            }
        }
        // Opens the whole section as a swipeable list positioned on the tapped article. For
        // example, tapping the third article opens all ids at index 2. A null article list makes
        // the !! throw, which is caught and shown as the generic error snackbar.
        viewModelScope.launch {
            try {
                val articles = section.articles!!
                val articleIdToOpen = articles.map { IssueArticleId(it.issueId, it.id) }
                // Uses equality, so an article not found in the list gives -1.
                val articleIndex = articles.indexOf(article)
                val explore = ArticlesTab(title = section.name ?: "", listCode = section.code ?: "")
                val input = ArticleSwipeInputExplore(1, explore)
                calnovoSdkInteractor.openArticles(articleIdToOpen, articleIndex, "Storefront", articleSwipeInput = input)
            } catch (e: Throwable) {
                showSnackbar(StringResources.generic_error_title)
            }
        }
    }

    fun onBannerClick(banner: Banner) {
        storefrontAnalytics.trackBannerClick(banner)
        // Each banner type goes to its own navigator, with targetKey read as an id, code, URL or
        // deeplink depending on the type. A null numeric key becomes -1. For example, a
        // CategoryBanner with targetKey "12" opens category 12, and with null it opens -1.
        when (banner) {
            is CategoryBanner -> {
                issueListNavigator.navigateToCategoryIssueList(
                    category = banner.targetKey?.toInt() ?: -1,
                    title = banner.title ?: ""
                )
            }
            is IssueListBanner -> {
                issueListNavigator.navigateToIssueList(
                    code = banner.targetKey ?: "",
                    title = banner.title ?: "",
                    type = banner.type ?: "",
                    numOfArticles = 0
                )
            }
            is CampaignBanner -> {
                issueListNavigator.navigateToCampaignIssueList(
                    hiveCode = banner.targetKey ?: "",
                    title = banner.title ?: "",
                    campaignCode = banner.campaignCode ?: ""
                )
            }
            is ExternalLinkBanner -> {
                externalLinksNavigator.navigateToUrl(banner.targetKey ?: "")
            }
            is PlainBanner -> {
                // Plain banners have no target
            }
            is ProductBanner -> {
                // Goes through the login and subscription check instead of navigating straight to
                // a product.
                openProductPage(banner.targetKey?.toLong() ?: -1)
            }
            is SubscriptionBanner -> {
                homeNavigator.navigateToHomeAndOpenSubscriptionDialog(banner.targetKey?.toInt() ?: -1)
            }
            is DeeplinkBanner -> {
                deeplinkNavigator.openDeeplink(banner.targetKey!!)
            }
        }
    }

    fun onCategoryClick(category: Category, index: Int) {
        storefrontAnalytics.trackOnCategoryClicked(categoryCode = category.id, position = index)
        issueListNavigator.navigateToCategoryIssueList(category.id, category.name)
    }

    fun onIssueClick(issue: Issue, index: Int, from: View, section: IssueSection) {
        // Unlike article clicks, issue clicks are always tracked, with "" standing in for missing
        // section fields.
        storefrontAnalytics.trackClickIssueItem(
            location = section.code ?: "",
            publicationID = issue.publicationId,
            issueID = issue.issueId,
            position = index,
            listType = section.type ?: "",
            listTitle = section.name ?: "",
        )
        issueNavigator.navigateToIssueDetail(issue, from, "ShopScreen")
    }

    /**
     * Takes the same route as a ProductBanner tap, so the login and subscription checks apply.
     */
    fun onProductPageDeeplink(productId: Long) {
        openProductPage(productId)
    }

    fun onSaveArticleClick(article: Article) {
        // A null isSaved is treated as not saved. The network-down message goes straight to the
        // snackbar, while other errors use the generic title.
        savedArticlesInteractor.toggleSavedArticle(
            uniqueStoryId = article.uniqueStoryId,
            isSaved = article.isSaved ?: false,
            sourceTracking = "Storefront",
            updated = {},
            onNetworkDown = { showSnackbar(it) },
            onError = { showSnackbar(StringResources.generic_error_title) }
        )
    }

    fun onViewAllArticlesClick(section: StorefrontSection) {

        val code = section.code ?: ""
        val type = section.type ?: ""
        val title = section.name ?: ""

        storefrontAnalytics.trackViewAllClick(code = code, type = type)

        exploreNavigator.navigateToFeaturedArticlesList(
            articlesTab = ArticlesTab(
                title = title,
                listCode = code
            )
        )
    }

    fun onViewAllIssuesClick(section: IssueSection) {
        val code = section.code ?: ""
        val type = section.type ?: ""
        val title = section.name ?: ""

        storefrontAnalytics.trackViewAllClick(code = code, type = type)

        // Two section codes have their own destinations, and "followed_publications" also records
        // a favorites click. Any other code opens the generic issue list with an article count of
        // 0.
        when(code) {
            "followed_publications" -> {
                storefrontAnalytics.trackOnFavoritesClicked()
                issueListNavigator.navigateToFollowedList(false)
            }
            "recommendation" -> {
                issueListNavigator.navigateToUserRecommendationsList(title)
            }
            else -> issueListNavigator.navigateToIssueList(code, title, type, 0)
        }
    }

    /**
     * Example: with Success(A) showing, a call stores A in lastState and shows Loading. If the
     * load fails, a retry snackbar appears and A is restored. If the very first load fails,
     * lastState is still Loading, so Error is shown.
     */
    fun refresh() {
        // Keep the previous state so a failed reload can put the loaded content back instead of
        // replacing it with an error screen; a reload started while one loads keeps its content.
        if (state !is StorefrontState.Loading) lastState = state
        state = StorefrontState.Loading
        // Cancels an older reload so it cannot overwrite the result of this one.
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch {
            state = try {
                StorefrontState.Success(storefrontInteractor.getStorefront())
            } catch (e: CancellationException) {
                // Rethrown so that a reload cancelled by a newer one, or by the scope ending,
                // neither sets state nor shows an error.
                throw e
            } catch (e: Throwable) {
                // Keep the loaded content when a reload fails and offer a retry
                if (lastState is StorefrontState.Success) {
                    // The retry action calls refresh again, which stores the restored content as
                    // lastState before loading.
                    showSnackbarWithRetry(
                        message = StringResources.generic_error_title,
                        onAction = { refresh() }
                    )
                    lastState
                } else {
                    StorefrontState.Error(e)
                }
            }
        }
    }
}
