/*
 * Drops entries with null keys, then retypes the map as non-null-keyed.
 */
package extensions

@Suppress("UNCHECKED_CAST")
fun <K : Any, V> Map<K?, V>.filterNotNullKeys(): Map<K, V> = filterKeys { it != null } as Map<K, V>
