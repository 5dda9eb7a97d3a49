/*
 * Removes one preference key; apply writes the change to disk asynchronously.
 */
package extensions

import android.content.SharedPreferences

fun SharedPreferences.remove(key: String) = edit().remove(key).apply()
