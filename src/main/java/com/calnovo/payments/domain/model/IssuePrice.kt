package com.calnovo.payments.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A price in one country; [detail] says what the price buys when it is more than the issue. */
@Parcelize
data class IssuePrice(
    val countryId: Int,
    val price: Double,
    val currencyCode: String?,
    val displayCurrencyCode: String?,
    val detail: Detail? = null,
) : Parcelable {
    /** Type 3 is a bundle of [id] issues. */
    @Parcelize
    data class Detail(val id: Long, val type: Int) : Parcelable
}
