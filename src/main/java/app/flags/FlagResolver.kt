/*
 * Maps a country and language code to a flag drawable id. It tries a country_language drawable,
 * then a country-only one, and uses the world icon when the country code is rejected or neither
 * lookup finds anything.
 */
package app.flags

import android.annotation.SuppressLint
import android.content.res.Resources
import core.R as CoreR
import drawables.R as DrawablesR
import extensions.isEmptyOrNull

@SuppressLint("DiscouragedApi")
fun Resources.getFlagResId(
    countryCode: String,
    languageCode: String,
): Int {
    var countryFlagResource = 0
    if (isValidCountryCode(countryCode)) {
        val packageName = getResourcePackageName(CoreR.string.application_name)
        countryFlagResource =
            getIdentifier(
                countryCode.lowercase() + "_" + languageCode.lowercase(),
                "drawable",
                packageName,
            )
        // getIdentifier returns 0 when no drawable matches; for example, country "CH" with
        // language "fr" tries ch_fr, then ch.
        if (countryFlagResource == 0) {
            countryFlagResource =
                getIdentifier(countryCode.lowercase(), "drawable", packageName)
        }
    }
    if (countryFlagResource == 0) {
        // No flag drawable found, fall back to the generic world icon
        countryFlagResource = DrawablesR.drawable.ic_world
    }
    return countryFlagResource
}

/**
 * The "unknown" check ignores case, so "Unknown" also goes straight to the world icon.
 */
private fun isValidCountryCode(countryCode: String) = !countryCode.isEmptyOrNull() && !"unknown".equals(countryCode, ignoreCase = true)
