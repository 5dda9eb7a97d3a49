/*
 * Drives a dialog that offers subscriptions for a publication's issue and runs the Google Play
 * purchase of the one the user picks. On creation it reads the issue, the publication id and the
 * campaign code from SavedStateHandle. It loads the issue if none was passed and checks the
 * subscription state, then either emits IssueLoaded or publishes a sorted Loaded state. A click
 * sends logged-out users to sign-in and, for one configured flow type, opens the billing flow.
 * Billing callbacks post the order, then acknowledge the purchase and verify the order in parallel
 * before the thank-you page opens.
 */
package com.calnovo.app.issue.subscription.presentation.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.purchase.PurchaseTracker
import com.calnovo.app.base.navigator.WebViewNavigator
import com.calnovo.app.issue.entitlements.NewsstandInteractor
import com.calnovo.app.issue.entitlements.mapper.IssueMapper
import com.calnovo.app.issue.entitlements.validation.ValidationInteractor
import com.calnovo.app.issue.entitlements.validation.subscription.SubscriptionState
import com.calnovo.app.profile.account.base.navigator.AuthenticationNavigator
import com.calnovo.core.presentation.coroutine.CoroutineDispatchers
import com.calnovo.core.presentation.coroutine.isApiError
import com.calnovo.core.presentation.coroutine.isNetworkError
import com.calnovo.payments.domain.interactors.PurchaseInteractor
import com.calnovo.payments.domain.model.SubscriptionType
import com.calnovo.payments.domain.navigation.PaymentNavigator
import com.calnovo.services.model.PromotionType
import com.calnovo.services.model.request.GooglePurchase
import com.calnovo.services.model.request.PurchaseMode
import com.calnovo.services.model.response.OrderResponseDto
import products.IssueOrderResult
import billing.SubscriptionModel
import issue.IssueDetail
import payments.PaymentsManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import legal.LegalNoticeType
import resources.StringResources
import timber.log.Timber
import urls.UrlResources
import java.util.Date
import javax.inject.Inject
import user.UserManagerRepository
import configuration.ConfigurationRepository
import purchasesnavigation.PurchasesNavigator
import purchaseanalytics.PurchaseAnalytics

/**
 * Apart from these injected collaborators, the only inputs are the three SavedStateHandle keys
 * read in init.
 */
internal class MultisubscriptionDialogViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val configurationRepository: ConfigurationRepository,
    private val userManagerRepository: UserManagerRepository,
    private val newsstandInteractor: NewsstandInteractor,
    private val validationInteractor: ValidationInteractor,
    private val purchaseInteractor: PurchaseInteractor,
    private val paymentsManager: PaymentsManager,
    private val issueMapper: IssueMapper,
    private val paymentNavigator: PaymentNavigator,
    private val purchasesNavigator: PurchasesNavigator,
    private val webViewNavigator: WebViewNavigator,
    private val authenticationNavigator: AuthenticationNavigator,
    private val purchaseAnalytics: PurchaseAnalytics,
    private val dispatchers: CoroutineDispatchers,
    private val purchaseTracker: PurchaseTracker,
) : ViewModel() {

    /**
     * Compose snapshot state, so a composable reading state recomposes on each setState. The cast
     * widens the inferred type to the sealed base so that Loaded can be assigned later.
     */
    private val stateHolder = mutableStateOf(
        value = MultisubscriptionDialogState.Loading as MultisubscriptionDialogState
    )

    /**
     * Replay is zero, so events emitted while nothing collects are dropped. With a collector, up
     * to 10 pending events are buffered before emit suspends and tryEmit fails.
     */
    private val _events = MutableSharedFlow<MultisubscriptionDialogEvent>(extraBufferCapacity = 10)
    val events: Flow<MultisubscriptionDialogEvent>
        get() = _events

    /**
     * Null until loadSubscriptions resolves an issue; the purchase handlers do nothing while it is
     * null.
     */
    private var issue: IssueDetail? = null

    val state: MultisubscriptionDialogState
        get() = stateHolder.value

    init {
        val issueDetails: IssueDetail? = savedStateHandle.get("ISSUE_DETAIL")
        // PUBLICATION_ID must be present: a missing key makes the !! throw during construction. It
        // is read as Number so that any numeric type stored under the key converts with toInt.
        val publicationId = savedStateHandle.get<Number?>("PUBLICATION_ID")!!.toInt()
        loadSubscriptions(
            issueDetails = issueDetails,
            publicationId = publicationId,
            campaignCode = savedStateHandle.get("ARGS_CAMPIGN_CODE")
        )
    }

    /**
     * Returns null until loading has resolved an issue, and stays null if fetching it failed.
     */
    fun getIssue() = issue

    private suspend fun fetchIssueDetail(
        publicationId: Int,
        campaignCode: String?
    ): IssueDetail {
        // The interactor returns a pair, which is destructured into the issue DTO and the
        // publication DTO.
        val (issueDto, publicationDto) = newsstandInteractor
            .getIssueAndPublicationDetails(
                publicationId = publicationId,
                campaignCode = campaignCode
            )

        // A null mapping result throws here; the runCatching in loadSubscriptions turns that into
        // handleError without ids.
        return issueMapper.mapToIssueDetailView(issueDto, publicationDto)!!
    }

    private suspend fun fetchSubscriptionState(
        type: SubscriptionType,
        publicationId: Int,
        issueId: Int
    ): SubscriptionState = validationInteractor
        .getSubscriptionState(
            type = type,
            publicationId = publicationId,
            issueId = issueId
        )

    /**
     * Emits the UI event matching [throwable]. API errors are only reported when both
     * [publicationId] and [issueId] are known.
     */
    private suspend fun handleError(
        throwable: Throwable,
        publicationId: Int? = null,
        issueId: Int? = null
    ) {
        // The API check runs before the network check, so an error matching both is treated as an
        // API error and, without both ids, emits nothing.
        if (throwable.isApiError()) {
            if (publicationId != null && issueId != null) {
                _events.emit(MultisubscriptionDialogEvent.ApiError(publicationId, issueId))
            }
        } else if (throwable.isNetworkError()) {
            _events.emit(MultisubscriptionDialogEvent.NetworkError)
        } else {
            _events.emit(MultisubscriptionDialogEvent.UnknownError)
        }
    }

    private fun handleGooglePurchase(
        subscription: SubscriptionModel
    ) {
        // A click arriving before an issue is loaded launches nothing.
        issue?.let { issue ->
            viewModelScope.launch {
                // The !! on the product code runs inside runCatching, so a missing code ends in
                // onFailure like any billing lookup failure.
                runCatching {
                    withContext(dispatchers.io) {
                        paymentsManager.getProductDetails(
                            productId = subscription.product.code!!,
                            mode = PurchaseMode.SUBSCRIPTION
                        )
                    }
                }.onSuccess { billingFlow ->
                    paymentNavigator.navigateToPayment(
                        billingClient = paymentsManager,
                        billingFlow = billingFlow,
                        onPurchaseUpdated = ::onGooglePurchaseUpdated,
                        onError = ::processBillingErrorResponse,
                        publicationId = issue.publicationId,
                        issueId = issue.id
                    )
                }.onFailure {
                    // The original cause is replaced by a new Throwable carrying only a message,
                    // and handleError classifies that replacement.
                    handleError(
                        throwable = Throwable("Error while retrieving google billing flow params"),
                        publicationId = issue.publicationId,
                        issueId = issue.id
                    )
                }
            }
        }
    }

    /**
     * Every outcome leaves a trace: state Loaded, an IssueLoaded event, or an error event. Apart
     * from the Loaded case, state stays Loading.
     */
    private fun loadSubscriptions(
        issueDetails: IssueDetail?,
        publicationId: Int,
        campaignCode: String?
    ) {
        viewModelScope.launch {
            // viewModelScope starts on the main dispatcher immediately, so this runs inside init,
            // and the delay below moves the rest past construction.
            setState(MultisubscriptionDialogState.Loading)

            // Short pause before loading starts
            delay(1L)

            // A passed issue skips the network call. On fetch failure handleError gets no ids, so
            // an API error emits no event and the dialog stays in Loading.
            val currentIssueDetails = issueDetails ?: runCatching {
                fetchIssueDetail(
                    publicationId = publicationId,
                    campaignCode = campaignCode
                )
            }.onFailure { error ->
                handleError(error)
            }.getOrNull() ?: return@launch

            // Stored before the subscription check so that purchase callbacks can find the issue
            // even if that check fails.
            issue = currentIssueDetails

            try {
                // Falls back to UNKNOWN when the default subscription, its product or the product
                // type is missing.
                val issueUnlockType = currentIssueDetails.defaultSubscription
                    ?.product
                    ?.type
                    ?: SubscriptionType.UNKNOWN

                val subscriptionState = fetchSubscriptionState(
                    type = issueUnlockType,
                    publicationId = currentIssueDetails.publicationId,
                    issueId = currentIssueDetails.id
                )

                // An owned subscription emits IssueLoaded and leaves state at Loading; the
                // subscription list is only built for other states.
                if (subscriptionState is SubscriptionState.Owned) {
                    _events.emit(MultisubscriptionDialogEvent.IssueLoaded(currentIssueDetails))
                } else {
                    val subscriptions = currentIssueDetails.subscriptions
                    // Any single subscription that allows a free trial selects the free-trial
                    // disclaimer below.
                    val hasFreeTrial = subscriptions.any { it.allowFreeTrial }

                    val billingKey = configurationRepository.billingKey()
                    val billingEmail = configurationRepository.billingEmail()
                    val isTrialAvailable = configurationRepository.isTrialEnabled()
                    // Highest rank comes first, and productId breaks ties, also descending. For
                    // example, ranks and ids (2,10), (5,3), (5,7) sort to (5,7), (5,3), (2,10).
                    val orderedSubscriptions = subscriptions.sortedWith(
                        compareByDescending<SubscriptionModel> { it.rank }
                            .thenByDescending { it.productId }
                    )

                    // Branches are checked in order, so a free-trial subscription wins over the
                    // configuration flag; with neither, no disclaimer is shown.
                    val renewalDisclaimer = when {
                        hasFreeTrial -> {
                            StringResources.multisubscription_autorenewal_disclaimer_freetrial_param
                        }

                        isTrialAvailable -> {
                            StringResources.multisubscription_autorenewal_disclaimer_param
                        }

                        else -> {
                            null
                        }
                    }

                    // The two renewal flags are true only when the configured billing key or
                    // billing email, respectively, is non-empty.
                    val loadedState = MultisubscriptionDialogState.Loaded(
                        renewalDisclaimer = renewalDisclaimer,
                        isRenewalSubscription = billingKey.isNotEmpty(),
                        isRenewalPurchase = billingEmail.isNotEmpty(),
                        subscriptions = orderedSubscriptions,
                        subscriptionState = subscriptionState,
                        hasTermsConditions = webViewNavigator.hasPage(UrlResources.terms_and_conditions_url),
                        hasPrivacyPolicy = webViewNavigator.hasPage(UrlResources.custom_privacy_policy_url)
                    )

                    setState(loadedState)
                }
            } catch (error: Throwable) {
                // Uses the publicationId argument from saved state rather than the loaded issue's,
                // so both ids are known and API errors are reported here.
                handleError(
                    throwable = error,
                    publicationId = publicationId,
                    issueId = currentIssueDetails.id
                )
            }
        }
    }

    fun onClickPolicy() {
        webViewNavigator.navigateToPrivacyPolicy(
            title = LegalNoticeType.legal_notices_item,
            url = UrlResources.custom_privacy_policy_url
        )
    }

    /**
     * The click is tracked before the login check, so logged-out clicks are counted too.
     */
    fun onClickSubscription(subscription: SubscriptionModel) {
        purchaseAnalytics.trackOnClickSubscription(subscription)

        if (userManagerRepository.isUserLogged()) {
            // Only flow type 3 starts a purchase; any other configured value makes a logged-in
            // click do nothing beyond tracking.
            when (configurationRepository.purchaseFlowType()) {
                // Google billing purchase flow
                3 -> {
                    handleGooglePurchase(subscription = subscription)
                }
            }
        } else {
            authenticationNavigator.navigateToWelcomeForResult(
                source = "Dialog",
                requestCode = 1006
            )
        }
    }

    fun onClickTerms() {
        webViewNavigator.navigateToTermsOfService(
            title = LegalNoticeType.legal_notices_item,
            url = UrlResources.terms_and_conditions_url
        )
    }

    /**
     * Builds the result for the thank-you page and the verify call. Price is fixed at 0, and the
     * total and currency come from the order response, with the currency empty when absent.
     */
    private fun mapOrderResultViewSubscription(
        issueDetail: IssueDetail,
        orderResponse: OrderResponseDto
    ) = IssueOrderResult(
        isSingleIssuePurchase = false,
        publicationId = issueDetail.publicationId,
        issueId = issueDetail.latestIssueId ?: issueDetail.id,
        issueLegacyId = issueDetail.legacyId,
        magName = issueDetail.publicationName,
        latestIssueName = issueDetail.latestIssueName.orEmpty(),
        latestIssueArtworkUrl = issueDetail.latestIssueCover.orEmpty(),
        price = 0,
        total = orderResponse.total,
        currencyCode = orderResponse.currency?.code.orEmpty()
    )

    /**
     * Billing callback passed to navigateToPayment. It shows Loading and posts the order on the IO
     * dispatcher; on failure state stays Loading and an error event is emitted.
     */
    private fun onGooglePurchaseUpdated(
        googlePurchase: GooglePurchase,
        purchaseTime: Date
    ) {
        issue?.let {
            setState(MultisubscriptionDialogState.Loading)

            purchaseAnalytics.trackPaymentPurchaseCompleted(
                publicationId = it.publicationId,
                publicationName = it.publicationName,
                itemType = StringResources.an_param_item_type_subscription
            )

            // Looks up the purchased subscription by product code; first throws outside any
            // runCatching if none of the issue's subscriptions matches.
            val subscription = it.subscriptions.first {
                it.product.code == googlePurchase.productId
            }

            // Inside this block it refers to the issue, since the first lambda's own it ended with
            // that lambda.
            viewModelScope.launch {
                runCatching {
                    withContext(dispatchers.io) {
                        val orderResponse = purchaseInteractor.purchaseSubscription(
                            purchaseTime = purchaseTime,
                            purchase = googlePurchase,
                            purchaseMode = PurchaseMode.SUBSCRIPTION,
                            issueProduct = it.product,
                            retailPrice = it.price,
                            subscriptions = it.subscriptions
                        )

                        mapOrderResultViewSubscription(
                            it,
                            orderResponse
                        )
                    }
                }.onSuccess { orderResult ->
                    // The server placed the order, so the store confirmed the purchase as paid.
                    purchaseTracker.trackSubscriptionPurchase(
                        publicationId = it.publicationId,
                        publicationName = it.publicationName,
                        price = orderResult.total,
                        targetCurrency = orderResult.currencyCode,
                        campaignId = savedStateHandle.get("ARGS_CAMPIGN_CODE"),
                        issueCount = 1,
                        type = subscription.promotionType,
                        usdPrice = 1.0
                    )
                    // Both calls launch their own coroutines, so acknowledging and verifying run
                    // concurrently and neither waits for the other.
                    completePurchase(googlePurchase)
                    verifyOrderResponse(orderResult, subscription.promotionType ?: PromotionType.None)
                }.onFailure { error ->
                    Timber.w("Unexpected error in POST order [Google Play flow]", error)

                    purchaseAnalytics.trackErrorOrderEndpoint(
                        publicationId = it.publicationId,
                        publicationName = it.publicationName,
                        itemType = StringResources.an_param_item_type_subscription,
                        error = error
                    )

                    // Unlike handleError, any non-network failure here maps to OtherError,
                    // including API errors.
                    if (error.isNetworkError()) {
                        _events.emit(MultisubscriptionDialogEvent.NetworkError)
                    } else {
                        _events.emit(MultisubscriptionDialogEvent.OtherError)
                    }
                }
            }
        }
    }

    /**
     * Acknowledges the confirmed purchase with the store, which would otherwise refund it; the
     * order stands whatever the store answers.
     */
    private fun completePurchase(purchase: GooglePurchase) {
        // Failures are swallowed by runCatching, and nothing reports the result back.
        viewModelScope.launch {
            runCatching {
                withContext(dispatchers.io) {
                    paymentsManager.completePurchase(purchase.token, PurchaseMode.SUBSCRIPTION)
                }
            }
        }
    }

    /**
     * Error callback for the billing flow, which is not a suspend context, hence tryEmit. It drops
     * the event when the buffer is full.
     */
    private fun processBillingErrorResponse(errorResponse: Int) {
        val errorCodes = paymentsManager.billingState().errorCodes()

        _events.tryEmit(
            when (errorResponse) {
                // Codes are compared in order and the first match wins, so if two configured codes
                // are equal the earlier event is chosen.
                errorCodes.primaryCode() ->
                    MultisubscriptionDialogEvent.BillingErrorPrimary

                errorCodes.secondaryCode() ->
                    MultisubscriptionDialogEvent.BillingErrorSecondary

                errorCodes.tertiaryCode() ->
                    MultisubscriptionDialogEvent.BillingErrorTertiary

                else -> MultisubscriptionDialogEvent.OtherError
            }
        )
    }

    private fun setState(
        state: MultisubscriptionDialogState
    ) {
        // No dispatcher switch happens here; every caller runs on viewModelScope's main dispatcher
        // or on the main thread.
        this.stateHolder.value = state
    }

    private fun verifyOrderResponse(
        orderResult: IssueOrderResult,
        promoType: PromotionType
    ) {
        // The verify call sends the order result's issueId as publicationOrderId, which is the
        // latest issue id when one exists.
        viewModelScope.launch {
            // The verification outcome is ignored; the thank-you page is shown either way.
            runCatching {
                withContext(dispatchers.io) {
                    purchaseInteractor.verifyOrder(
                        publicationId = orderResult.publicationId,
                        publicationOrderId = orderResult.issueId
                    )
                }
            }

            // Emitted only after the verify call returns or fails, so the thank-you navigation
            // always follows it.
            _events.emit(MultisubscriptionDialogEvent.OrderVerified)
            purchasesNavigator.navigateToThankYouPage(orderResult, promotionType = promoType)
        }
    }
}
