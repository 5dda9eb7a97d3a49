/*
 * Checks that ResourceStringProvider reads text, plurals, integers and booleans from the app's own
 * resources under Robolectric, and that it formats a string only when arguments are given.
 */
package app.flags

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.calnovo.app.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResourceStringProviderTest {

    private val provider = ResourceStringProvider(ApplicationProvider.getApplicationContext<Context>().resources)

    @Test
    fun readsTheAppsResources() {
        assertEquals("Article: Comets", provider.getString(R.string.a11y_list_article_card, "Comets"))
        // The first 2 picks the plural form and the second 2 fills its placeholder.
        assertEquals("Remove 2 bookmarks?", provider.getQuantityString(R.plurals.my_lib_bookmark_deletion_confirmation, 2, 2))
        assertEquals(99, provider.getInt(R.integer.zenith_project_id))
        assertEquals(false, provider.getBoolean(R.bool.zendesk_show_contact_us))
    }

    @Test
    fun withoutArgumentsTheTextIsNotFormatted() {
        // Called with no arguments, the raw %1$s placeholder comes back as written.
        assertEquals("Article: %1\$s", provider.getString(R.string.a11y_list_article_card))
    }
}
