/*
 * Maps the access bundle page's events onto Analytics: a screen view tagged with whether the user
 * owns the bundle, and two clicks, the subscribe one tagged with the product ID. Parameter values
 * are always strings.
 */
package aycranalytics

import analytics.Analytics
import javax.inject.Inject

/** The access bundle page's records: its screen and its two buttons. */
class AycrStartReadingAnalytics @Inject constructor(
    private val analytics: Analytics,
) {
    /**
     * For example, isOwned true is logged as Owned = "true".
     */
    fun trackScreen(isOwned: Boolean) = analytics.logScreen(AreaAycr, ScreenAycr, mapOf(ParamOwned to isOwned.toString()))

    fun trackSubscribeClick(productId: Long) = analytics.logClick(ClickSubscribe, mapOf(ParamProductId to productId.toString()))

    fun trackStartReadingClick() = analytics.logClick(ClickStartReading, emptyMap())

    companion object {
        const val AreaAycr = "Aycr"
        const val ScreenAycr = "ScreenAycrStartReading"
        const val ClickSubscribe = "ClickAycrSubscribe"
        const val ClickStartReading = "ClickAycrStartReading"
        const val ParamOwned = "Owned"
        const val ParamProductId = "ProductId"
    }
}
