/*
 * Checks the Resources extension getFlagResId under Robolectric. A drawable named for both country
 * and language is chosen over the country's own flag. A blank, unknown or unmatched country gets
 * the world icon.
 */
package app.flags

import android.content.res.Resources
import androidx.test.core.app.ApplicationProvider
import android.content.Context
import com.calnovo.app.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FlagResolverTest {

    private val resources: Resources = ApplicationProvider.getApplicationContext<Context>().resources

    @Test
    fun picksTheCountryAndLanguageFlagThenTheCountryFlag() {
        assertEquals(R.drawable.ca_fr, resources.getFlagResId("CA", "fr"))
        // The English pairing expects the plain CA flag, so a language without its own drawable
        // falls back to the country.
        assertEquals(R.drawable.ca, resources.getFlagResId("CA", "en"))
    }

    @Test
    fun fallsBackToTheWorldIconWithoutAKnownCountry() {
        assertEquals(R.drawable.ic_world, resources.getFlagResId("", "fr"))
        assertEquals(R.drawable.ic_world, resources.getFlagResId("Unknown", "fr"))
        assertEquals(R.drawable.ic_world, resources.getFlagResId("ZZ", "en"))
    }
}
