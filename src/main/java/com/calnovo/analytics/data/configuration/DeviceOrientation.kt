/*
 * Two orientations, each carrying its own name as its string value.
 */
package com.calnovo.analytics.data.configuration

internal enum class DeviceOrientation(val value: String) {
    Portrait("Portrait"),
    Landscape("Landscape")
}
