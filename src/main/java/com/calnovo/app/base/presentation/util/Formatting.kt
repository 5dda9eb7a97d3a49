package com.calnovo.app.base.presentation.util

import android.annotation.SuppressLint
import android.content.Context
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

/**
 * The price with its currency, written the same way whatever the device language, for example
 * "$4.99" or "€12.00". An unknown currency code is written before the amount.
 */
fun formatPrice(currency: String, price: Double): String = try {
    NumberFormat.getCurrencyInstance(Locale.US).apply { this.currency = Currency.getInstance(currency) }.format(price)
} catch (e: IllegalArgumentException) {
    String.format(Locale.US, "%s %.2f", currency, price)
}

/**
 * The app's own text for a server error [code] (the string resource `error_<code>`), else the
 * server's [message].
 */
@SuppressLint("DiscouragedApi")
fun Context.getErrorFromResource(code: String, message: String): String {
    val id = resources.getIdentifier("error_$code", "string", packageName)
    return if (id != 0) getString(id) else message
}
