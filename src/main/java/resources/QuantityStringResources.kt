/*
 * Exposes plural string ids for the confirmations shown before deleting library bookmarks or
 * entitlements; read them through getQuantityString with a count.
 */
package resources

import com.calnovo.app.R

object QuantityStringResources {
    val my_lib_bookmark_deletion_confirmation = R.plurals.my_lib_bookmark_deletion_confirmation
    val my_library_entitlements_deletion_confirmation = R.plurals.my_library_entitlements_deletion_confirmation
}
