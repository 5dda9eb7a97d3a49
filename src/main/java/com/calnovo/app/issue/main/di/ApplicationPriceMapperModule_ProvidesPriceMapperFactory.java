package com.calnovo.app.issue.main.di;

import com.calnovo.payments.domain.mapper.PriceMapper;

import iap.GoogleIapRepository;

import javax.inject.Provider;

/**
 * Supplies the price mapper, as the component's singleton level calls it. The mapper reads prices
 * from the service's answers only, so the payments repository it is handed is not needed.
 */
public final class ApplicationPriceMapperModule_ProvidesPriceMapperFactory {
    private ApplicationPriceMapperModule_ProvidesPriceMapperFactory() {
    }

    public static PriceMapper providesPriceMapper(Provider<GoogleIapRepository> paymentsRepository) {
        return new PriceMapper();
    }
}
