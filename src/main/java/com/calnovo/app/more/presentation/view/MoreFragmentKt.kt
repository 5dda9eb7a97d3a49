/*
 * Maps each More route string to its screen and turns the callbacks of the main and preferences
 * screens into navigate calls, so taps move deeper through the back stack; only the display,
 * support and about screens receive the window size.
 */
package com.calnovo.app.more.presentation.view

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.calnovo.app.base.presentation.util.WindowSize

/**
 * Navigation host for the screens of the More section.
 */
@Composable
@Suppress("FunctionNaming", "MagicNumber", "UndocumentedPublicFunction")
internal fun MoreNavHost(
    navController: NavHostController,
    windowSize: WindowSize
) {
    // Route strings here must match those passed to navigate, because navigating to a route that
    // is not registered throws IllegalArgumentException.
    NavHost(
        navController = navController,
        startDestination = "main"
    ) {
        // Each navigate call pushes a new entry, so system back returns to the screen that issued
        // it.
        composable(route = "main") {
            MoreScreen(
                onReaderSettings = { navController.navigate("preferences") },
                onSupport = { navController.navigate("support") },
                onAbout = { navController.navigate("about") }
            )
        }

        composable(route = "preferences") {
            MorePreferencesScreen(
                onReaderClick = { navController.navigate("preferences_reader") },
                onDisplayClick = { navController.navigate("preferences_display") }
            )
        }

        composable(route = "preferences_reader") {
            MorePreferencesReaderScreen()
        }

        composable(route = "preferences_display") {
            MorePreferencesDisplayScreen(windowSize)
        }

        composable(route = "support") {
            MoreSupportScreen(windowSize)
        }

        composable(route = "about") {
            MoreAboutScreen(windowSize)
        }
    }
}
