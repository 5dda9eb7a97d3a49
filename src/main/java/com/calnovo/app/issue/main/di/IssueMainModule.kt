package com.calnovo.app.issue.main.di

import com.calnovo.payments.domain.mapper.PriceMapper
import com.calnovo.payments.domain.mapper.SubscriptionMapper
import resources.ResourcesRepository

/** The subscription mapper of the issue screens, over the price mapper; the mapper takes no resources. */
object IssueMainModule {
    @JvmStatic
    fun provideSubscriptionMapper(priceMapper: PriceMapper, resourcesRepository: ResourcesRepository): SubscriptionMapper =
        SubscriptionMapper(priceMapper)
}
