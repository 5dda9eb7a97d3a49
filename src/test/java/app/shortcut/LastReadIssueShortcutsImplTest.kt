/*
 * Checks LastReadIssueShortcutsImpl against ShortcutManagerCompat under Robolectric. Setting the
 * last read issue twice leaves one scLastReadIssue shortcut that links into the reader for the
 * later issue. Clearing it leaves other dynamic shortcuts in place.
 */
package app.shortcut

import android.content.Context
import android.content.Intent
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LastReadIssueShortcutsImplTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val shortcuts: LastReadIssueShortcuts = LastReadIssueShortcutsImpl(context)

    private fun dynamicShortcuts() = ShortcutManagerCompat.getDynamicShortcuts(context)

    @Test
    fun `the last read issue shortcut opens the reader and is replaced and cleared alone`() {
        // An unrelated shortcut is pushed first, so replacing and clearing can be seen to touch
        // only the scLastReadIssue id.
        ShortcutManagerCompat.pushDynamicShortcut(
            context,
            ShortcutInfoCompat.Builder(context, "other").setShortLabel("Other")
                .setIntent(Intent(Intent.ACTION_VIEW)).build(),
        )
        shortcuts.setLastReadIssue(publicationId = 1, issueId = 2)

        // single fails if two scLastReadIssue shortcuts exist, and the URI must carry 3 and 4, not
        // 1 and 2.
        shortcuts.setLastReadIssue(publicationId = 3, issueId = 4)

        val last = dynamicShortcuts().single { it.id == "scLastReadIssue" }
        assertEquals(context.getString(common.R.string.shortcut_read_last_magazine), last.shortLabel)
        assertEquals("calnovo://calnovo.com/reader?publicationId=3&issueId=4", last.intent.data.toString())
        // Masking checks only that CLEAR_TOP is set, whatever other flags the intent carries.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, last.intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP)
        assertEquals(setOf("other", "scLastReadIssue"), dynamicShortcuts().map { it.id }.toSet())

        shortcuts.clearLastReadIssue()

        assertEquals(listOf("other"), dynamicShortcuts().map { it.id })
    }
}
