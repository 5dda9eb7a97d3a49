/*
 * Lists the three theme choices the display preferences screen offers.
 */
package com.calnovo.app.profile.preferences.display.domain

enum class DisplayThemeOptions {
    SYSTEM, LIGHT, DARK
}
