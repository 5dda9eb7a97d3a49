package payments

import com.android.billingclient.api.BillingClient.BillingResponseCode

/** The store's answers that the purchase screens tell apart; any other is a plain error. */
class BillingState {
    fun errorCodes() = ErrorCodes()

    class ErrorCodes {
        /** The user closed the purchase sheet. */
        fun primaryCode() = BillingResponseCode.USER_CANCELED

        /** The store account already owns the product. */
        fun secondaryCode() = BillingResponseCode.ITEM_ALREADY_OWNED

        /** The store cannot sell on this device. */
        fun tertiaryCode() = BillingResponseCode.BILLING_UNAVAILABLE
    }
}
