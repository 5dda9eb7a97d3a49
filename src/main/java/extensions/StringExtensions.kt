package extensions

fun String?.isEmptyOrNull(): Boolean = isNullOrEmpty()

fun String?.isNotNullOrEmpty(): Boolean = !isNullOrEmpty()

fun String?.isNullOrEmptyText(): Boolean = isNullOrEmpty()

/**
 * Hands the value on unchanged.
 */
fun String.toUrl(): String = this
