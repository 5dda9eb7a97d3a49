package com.calnovo.app.purchases.main.domain

import app.data.dao.NewsstandsRepository
import com.calnovo.payments.domain.interactors.CountryCurrencyInteractor
import com.calnovo.payments.domain.mapper.PriceMapper
import javax.inject.Inject
import repository.LibraryContentRepository
import user.UserManagerRepository

/** The prices of the products the purchase screens sell, in the user's newsstand currency. */
class ProductPriceInteractor @Inject constructor(
    countryCurrencyInteractor: CountryCurrencyInteractor,
    newsstandsRepository: NewsstandsRepository,
    libraryContentRepository: LibraryContentRepository,
    userManagerRepository: UserManagerRepository,
    priceMapper: PriceMapper,
)
