/*
 * Reads the product, issue and publication ids from saved state and checks the user's subscription
 * state on the IO dispatcher, moving a Compose state from Loading to Loaded or Error. Subscribing
 * fetches the product's details and opens the store's purchase flow. A purchase update stores the
 * sale and reloads, and a reload that finds the access owned tracks the sale as an order and
 * completes it with the store. Messages for the user go out as string resource ids on the errors
 * flow.
 */
package com.calnovo.app.aycr.subscriptionpage.presentation.presenter

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.purchase.PurchaseTracker
import aycranalytics.AycrStartReadingAnalytics
import aycrinteractor.AycrStartReadingInteractor
import billing.ProductInfo
import com.calnovo.app.aycr.subscriptionpage.presentation.AycrStartReadingActivity
import com.calnovo.app.issue.entitlements.NewsstandInteractor
import com.calnovo.app.issue.entitlements.mapper.IssueMapper
import com.calnovo.app.issue.entitlements.validation.ValidationInteractor
import com.calnovo.app.issue.entitlements.validation.subscription.SubscriptionState
import com.calnovo.app.purchases.main.domain.ProductPriceInteractor
import com.calnovo.core.presentation.coroutine.CoroutineDispatchers
import com.calnovo.core.presentation.coroutine.isNetworkError
import com.calnovo.payments.domain.interactors.PurchaseInteractor
import com.calnovo.payments.domain.model.SubscriptionType
import com.calnovo.services.model.PromotionType
import com.calnovo.services.model.request.GooglePurchase
import com.calnovo.services.model.request.PurchaseMode
import home.HomeNavigator
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import orders.Order
import payments.PaymentsManager
import purchaseanalytics.PurchaseAnalytics
import purchasemapper.ProductPurchaseViewMapper
import purchasesnavigation.PurchasesNavigator
import resources.R
import resources.ResourcesRepository

/** The access bundle's page: whether the user has the bundle, else the bundle offered through the store. */
sealed interface AycrStartReadingState {
    /**
     * Set at the start of every load, so a reload after a purchase shows loading again.
     */
    object Loading : AycrStartReadingState
    /**
     * Set only by load, when the subscription check throws.
     */
    object Error : AycrStartReadingState
    /**
     * canSubscribe is never true together with isOwned.
     */
    data class Loaded(val title: String, val message: String, val isOwned: Boolean, val canSubscribe: Boolean) : AycrStartReadingState
}

class AycrStartReadingViewModel @Inject constructor(
    context: Context,
    savedStateHandle: SavedStateHandle,
    private val aycrStartReadingInteractor: AycrStartReadingInteractor,
    resourcesRepository: ResourcesRepository,
    newsstandInteractor: NewsstandInteractor,
    private val validationInteractor: ValidationInteractor,
    productPriceInteractor: ProductPriceInteractor,
    productPurchaseViewMapper: ProductPurchaseViewMapper,
    purchasesNavigator: PurchasesNavigator,
    purchaseAnalytics: PurchaseAnalytics,
    private val aycrStartReadingAnalytics: AycrStartReadingAnalytics,
    issueMapper: IssueMapper,
    private val paymentsManager: PaymentsManager,
    purchaseInteractor: PurchaseInteractor,
    private val homeNavigator: HomeNavigator,
    private val dispatchers: CoroutineDispatchers,
    private val purchaseTracker: PurchaseTracker,
) : ViewModel() {

    /**
     * A missing extra gives -1, which onSubscribeClick sends to the payments manager as the text
     * "-1".
     */
    private val productId: Long = savedStateHandle.get<Long>(AycrStartReadingActivity.EXTRA_PRODUCT_ID) ?: -1
    /**
     * Issue and publication ids stay null when absent. load then sends 0 for them, and
     * onStartReadingClick goes home unless both are set.
     */
    private val issueId: Int? = savedStateHandle.get<Int>(AycrStartReadingActivity.EXTRA_ISSUE_ID)
    private val publicationId: Int? = savedStateHandle.get<Int>(AycrStartReadingActivity.EXTRA_PUBLICATION_ID)

    private val stateHolder = mutableStateOf<AycrStartReadingState>(AycrStartReadingState.Loading)
    val state: AycrStartReadingState get() = stateHolder.value

    /**
     * With no collector, the shared flow drops each message. With a collector, the buffer of 10
     * lets tryEmit in onBillingError succeed without suspending.
     */
    private val _errors = MutableSharedFlow<Int>(extraBufferCapacity = 10)

    /** Messages (string resources) for the screen to show. */
    val errors: SharedFlow<Int> get() = _errors

    /** The bundle the store sold, until the server grants it. */
    private var purchase: Pair<GooglePurchase, ProductInfo>? = null

    init {
        load()
    }

    /** Checks the user's access: an active access bundle makes every issue owned. */
    fun load() {
        viewModelScope.launch {
            stateHolder.value = AycrStartReadingState.Loading
            runCatching {
                withContext(dispatchers.io) {
                    validationInteractor.getSubscriptionState(SubscriptionType.UNKNOWN, publicationId ?: 0, issueId ?: 0)
                }
            }.onSuccess { subscriptionState ->
                val isOwned = subscriptionState == SubscriptionState.Owned
                // A stored sale is confirmed only when the server reports the access owned.
                // onPurchaseConfirmed clears it first, so later loads do not track or complete it
                // again.
                if (isOwned) purchase?.let { (sold, product) -> onPurchaseConfirmed(sold, product) }
                val (title, message) = aycrStartReadingInteractor.getTexts(isOwned)
                // canSubscribe needs both no access and the interactor's enabled flag. For
                // example, not owned with the flag off shows no subscribe option.
                stateHolder.value = AycrStartReadingState.Loaded(
                    title, message, isOwned, canSubscribe = !isOwned && aycrStartReadingInteractor.isAycrEnabled(),
                )
                aycrStartReadingAnalytics.trackScreen(isOwned)
            }.onFailure {
                // A failed check leaves any stored sale in place, so a later successful load can
                // still confirm it.
                stateHolder.value = AycrStartReadingState.Error
            }
        }
    }

    /** With the bundle: the issue the reader's paywall stopped at, else the shop. */
    fun onStartReadingClick() {
        aycrStartReadingAnalytics.trackStartReadingClick()
        if (publicationId != null && issueId != null) {
            homeNavigator.navigateToIssue(publicationId, issueId)
        } else {
            homeNavigator.navigateToHome()
        }
    }

    /** Opens the store's purchase sheet for the bundle over [activity]; a confirmed purchase checks the access again. */
    fun onSubscribeClick(activity: Activity) {
        aycrStartReadingAnalytics.trackSubscribeClick(productId)
        viewModelScope.launch {
            runCatching {
                // On success, the purchase flow opens over activity, and each purchase update
                // stores the sale with its product and reloads. A failed lookup emits the network
                // or the general error message.
                withContext(dispatchers.io) { paymentsManager.getProductDetails(productId.toString(), PurchaseMode.SUBSCRIPTION) }
            }.onSuccess { product ->
                paymentsManager.launchPurchaseFlow(
                    activity, product,
                    onPurchaseUpdated = { sold, _ ->
                        purchase = sold to product
                        load()
                    },
                    onBillingError = ::onBillingError, publicationId = publicationId, issueId = issueId,
                )
            }.onFailure { error ->
                _errors.emit(if (isNetworkError(error)) R.string.network_error else R.string.unexpected_error)
            }
        }
    }

    /** The server granted the bundle the store sold: the purchase is recorded and acknowledged with the store. */
    private fun onPurchaseConfirmed(sold: GooglePurchase, product: ProductInfo) {
        purchase = null
        // Takes the first pricing phase of the first offer. Any missing step gives null, which
        // makes the price 0.0 and the currency empty.
        val offer = product.productDetails.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()
        // Micros are divided by one million: for example, 4990000 becomes a price of 4.99.
        val order = Order(
            productId = productId.toInt(),
            productName = product.productDetails.name,
            price = (offer?.priceAmountMicros ?: 0) / 1_000_000.0,
            currency = offer?.priceCurrencyCode.orEmpty(),
            quantity = 1,
        )
        purchaseTracker.trackAycrPurchase(order, PromotionType.None)
        viewModelScope.launch {
            // Completion runs on IO, and any failure is caught and dropped without a message.
            runCatching { withContext(dispatchers.io) { paymentsManager.completePurchase(sold.token, PurchaseMode.SUBSCRIPTION) } }
        }
    }

    private fun onBillingError(responseCode: Int) {
        // The billing state's primary error code shows nothing. Any other code emits the general
        // error, using tryEmit because this callback does not suspend.
        if (responseCode != paymentsManager.billingState().errorCodes().primaryCode()) {
            _errors.tryEmit(R.string.unexpected_error)
        }
    }
}
