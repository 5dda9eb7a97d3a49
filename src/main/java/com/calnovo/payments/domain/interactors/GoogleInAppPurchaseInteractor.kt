package com.calnovo.payments.domain.interactors

import com.calnovo.services.model.response.OrderResponseDto
import iap.GoogleIapRepository
import javax.inject.Inject
import servicerepository.AuthenticationRepository
import servicerepository.CommerceRepository
import user.UserManagerRepository

/** The store's purchases as the user's orders on the server. */
class GoogleInAppPurchaseInteractor @Inject constructor(
    countryCurrencyInteractor: CountryCurrencyInteractor,
    authenticationRepository: AuthenticationRepository,
    private val googleIapRepository: GoogleIapRepository,
    private val userManagerRepository: UserManagerRepository,
    private val commerceRepository: CommerceRepository,
) {
    /**
     * Hands each purchase the store holds to the server again as the user's order; the server
     * grants only what the store confirms was paid.
     */
    suspend fun restorePurchases(): List<OrderResponseDto> =
        googleIapRepository.queryPurchases().map { purchase ->
            commerceRepository.createOrder(
                userManagerRepository.getUserId(), purchase.publicationId, purchase.issueId, purchase.mode, purchase.purchase,
            )
        }
}
