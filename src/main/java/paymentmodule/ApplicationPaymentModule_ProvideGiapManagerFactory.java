/*
 * Supplies GiapManager by casting what the PaymentsManager provider returns. This holds because
 * that manager is built as a GiapManager, and the cast throws ClassCastException if that binding
 * ever changes.
 */
package paymentmodule;

import com.calnovo.payments.domain.GiapManager;

import javax.inject.Provider;

import payments.PaymentsManager;

/**
 * Supplies the payments manager as the GiapManager it is.
 */
public final class ApplicationPaymentModule_ProvideGiapManagerFactory {
    private ApplicationPaymentModule_ProvideGiapManagerFactory() {
    }

    public static GiapManager provideGiapManager(Provider<PaymentsManager> paymentsManager) {
        return (GiapManager) paymentsManager.get();
    }
}
