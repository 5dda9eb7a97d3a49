/*
 * Reads a publication's subscription type from its first subscription and declares the issue
 * classification codes.
 */
package com.calnovo.app.issue.entitlements.mapper

import com.calnovo.payments.domain.model.SubscriptionType
import com.calnovo.services.model.response.PublicationDetailsDto

fun PublicationDetailsDto.mapToSubscriptionType(): SubscriptionType? {
    // An empty subscription list or a null first result falls back to UNKNOWN.
    return this.subscriptionDtos.map { subscription ->
        SubscriptionType.fromValue(type = subscription.product.type)
    }.firstOrNull() ?: SubscriptionType.UNKNOWN
}

const val CODE_RECENT_ISSUES = 0
const val CODE_SPECIAL_ISSUES = 1
const val CODE_RECOMMENDATIONS = 2
const val CODE_STORY = 3
