/*
 * Builds the payments manager as a new GiapManager over the application, the store IAP repository
 * and payment analytics. The repository is passed as a Dagger Lazy, so it is created only when the
 * manager first calls get on it.
 */
package paymentmodule;

import analytics.PaymentAnalytics;

import android.app.Application;

import com.calnovo.payments.domain.GiapManager;

import dagger.Lazy;

import iap.GoogleIapRepository;

import payments.PaymentsManager;

/**
 * Supplies the payments manager: Play Billing through GiapManager.
 */
public final class ApplicationPurchaseModule_ProvidePaymentsManagerFactory {
    private ApplicationPurchaseModule_ProvidePaymentsManagerFactory() {
    }

    public static PaymentsManager providePaymentsManager(Application application,
            Lazy<GoogleIapRepository> googleIapRepository, PaymentAnalytics paymentAnalytics) {
        return new GiapManager(application, googleIapRepository, paymentAnalytics);
    }
}
