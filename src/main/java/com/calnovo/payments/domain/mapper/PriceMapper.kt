/*
 * Converts prices both ways between the server's PriceDto and the app's IssuePrice, flattening the
 * currency objects to their codes and rebuilding them.
 */
package com.calnovo.payments.domain.mapper

import com.calnovo.payments.domain.model.IssuePrice
import com.calnovo.services.model.response.CurrencyDto
import com.calnovo.services.model.response.PriceDetailDto
import com.calnovo.services.model.response.PriceDto
import javax.inject.Inject

class PriceMapper @Inject constructor() {

    /**
     * A missing currency or display currency becomes a null code, and a missing detail stays null.
     */
    fun mapToIssuePrice(dto: PriceDto) = IssuePrice(
        countryId = dto.countryId,
        price = dto.price,
        currencyCode = dto.currency?.code,
        displayCurrencyCode = dto.displayCurrency?.code,
        detail = dto.detail?.let { IssuePrice.Detail(it.id, it.type) },
    )

    /**
     * Always builds both CurrencyDto objects, even from null codes. A round trip from a DTO with
     * no currency therefore yields a CurrencyDto holding null, not a null currency.
     */
    fun mapToPriceDto(price: IssuePrice) = PriceDto(
        countryId = price.countryId,
        price = price.price,
        currency = CurrencyDto(price.currencyCode),
        displayCurrency = CurrencyDto(price.displayCurrencyCode),
        detail = price.detail?.let { PriceDetailDto(it.id, it.type) },
    )
}
