/*
 * Keeps at most one dynamic launcher shortcut for the last read issue, under a fixed id. Setting
 * it first removes any existing one. It then pushes a new shortcut whose intent opens the reader
 * deep link for the given publication and issue. Other dynamic shortcuts are kept.
 */
package app.shortcut

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import common.R

private const val LAST_READ_SHORTCUT_ID = "scLastReadIssue"

class LastReadIssueShortcutsImpl(private val context: Context) : LastReadIssueShortcuts {

    // Rebuilds the dynamic shortcut list without the shortcut of the given id
    private fun clearShortcutById(shortcutId: String) {
        val shortcuts = ShortcutManagerCompat.getDynamicShortcuts(context)
        val newShortcuts = shortcuts.filter { it.id != shortcutId }

        ShortcutManagerCompat.removeAllDynamicShortcuts(context)
        ShortcutManagerCompat.addDynamicShortcuts(context, newShortcuts)
    }

    override fun clearLastReadIssue() {
        clearShortcutById(LAST_READ_SHORTCUT_ID)
    }

    override fun setLastReadIssue(publicationId: Int, issueId: Int) {
        clearLastReadIssue()

        val scheme = context.getString(deeplink.R.string.deeplink_scheme)
        val strUri = "$scheme://$scheme.com/reader?publicationId=$publicationId&issueId=$issueId"
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(strUri)).apply {
            // If the target activity is already in the task, FLAG_ACTIVITY_CLEAR_TOP closes the
            // activities above it.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }

        val shortcut = ShortcutInfoCompat.Builder(context, LAST_READ_SHORTCUT_ID)
            .setShortLabel(context.getString(R.string.shortcut_read_last_magazine))
            .setIcon(IconCompat.createWithResource(context, R.drawable.read_last_issue))
            .setIntent(intent)
            .build()

        ShortcutManagerCompat.pushDynamicShortcut(context, shortcut)
    }
}
