/*
 * Shorthand for SharedPreferences reads and writes. Each write opens its own editor and calls
 * apply, so memory changes at once and the disk write happens in the background.
 */
package preferences

import android.content.SharedPreferences

/**
 * The elvis turns getString's nullable result into a non-null String, using the default for it
 * too.
 */
fun SharedPreferences.getStringOrDefault(key: String, default: String): String = getString(key, default) ?: default

fun SharedPreferences.putBoolean(key: String, value: Boolean) = edit().putBoolean(key, value).apply()

fun SharedPreferences.setPreferenceBoolean(key: String, value: Boolean) = putBoolean(key, value)

fun SharedPreferences.putInt(key: String, value: Int) = edit().putInt(key, value).apply()

fun SharedPreferences.putLong(key: String, value: Long) = edit().putLong(key, value).apply()

fun SharedPreferences.putString(key: String, value: String) = edit().putString(key, value).apply()

fun SharedPreferences.removeKey(key: String) = edit().remove(key).apply()

/**
 * All keys are removed in one editor and applied together, not as one apply per key.
 */
fun SharedPreferences.removeKeys(vararg keys: String) = edit().apply { keys.forEach(::remove) }.apply()

fun SharedPreferences.removePreferences(vararg keys: String) = removeKeys(*keys)
