package com.calnovo.payments.domain.model

/** A price in one country; [detail] says what the price buys when it is more than the issue. */
data class IssuePrice(
    val countryId: Int,
    val price: Double,
    val currencyCode: String?,
    val displayCurrencyCode: String?,
    val detail: Detail? = null,
) {
    /** Type 3 is a bundle of [id] issues. */
    data class Detail(val id: Long, val type: Int)
}
