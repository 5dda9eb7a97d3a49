package billing

import com.android.billingclient.api.BillingResult

object BillingResultMapper {
    /**
     * The store's answer with its response code and message only.
     */
    fun toDomain(result: BillingResult): BillingResult = BillingResult.newBuilder()
        .setResponseCode(result.responseCode)
        .setDebugMessage(result.debugMessage)
        .build()
}
