package com.calnovo.payments.domain.interactors

import app.data.dao.NewsstandsRepository
import java.util.Currency
import java.util.Locale
import javax.inject.Inject
import user.UserManagerRepository

class CountryCurrencyInteractor @Inject constructor(
    newsstandsRepository: NewsstandsRepository,
    userManagerRepository: UserManagerRepository,
) {

    /** The currency of a country (ISO 3166 code); null for no country or one without a currency. */
    fun getCurrencyCode(currCode: String?): String? =
        currCode?.let { runCatching { Currency.getInstance(Locale("", it))?.currencyCode }.getOrNull() }
}
