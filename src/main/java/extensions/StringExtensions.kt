package extensions

fun String?.isEmptyOrNull(): Boolean = isNullOrEmpty()

fun String?.isNotNullOrEmpty(): Boolean = !isNullOrEmpty()

/** Null, empty, or the literal text "null" that some server fields carry. */
fun String?.isNullOrEmptyText(): Boolean = isNullOrEmpty() || this == "null"

/**
 * Hands the value on unchanged; callers pass stored settings through it on their way to a URL.
 */
fun String.toUrl(): String = this
