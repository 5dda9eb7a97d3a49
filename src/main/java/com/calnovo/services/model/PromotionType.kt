package com.calnovo.services.model

/** The offer a subscription is bought under. */
sealed class PromotionType {
    object None : PromotionType()
    object FreeTrialOffer : PromotionType()
}
