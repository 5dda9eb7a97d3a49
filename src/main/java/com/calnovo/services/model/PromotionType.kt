package com.calnovo.services.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The offer a subscription is bought under. */
@Parcelize
sealed class PromotionType : Parcelable {
    @Parcelize
    data object None : PromotionType()
    @Parcelize
    data object FreeTrialOffer : PromotionType()
}
