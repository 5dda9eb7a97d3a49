package com.calnovo.sdk.texttools.presentation

/**
 * How long a downloaded issue stays on the device before the SDK deletes it; NEVER keeps it.
 */
enum class AutoDeleteMode(val days: Int?) {
    NEVER(null),
    AFTER_ONE_WEEK(7),
    AFTER_ONE_MONTH(30)
}
