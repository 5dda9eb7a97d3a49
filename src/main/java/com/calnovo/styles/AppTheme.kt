/*
 * Defines the app's Compose theme: light and dark colour sets, text styles, shapes and icons, and
 * the AppTheme composable that picks a colour set from the system dark-mode setting. The chosen
 * AppColors is provided through a static composition local that AppTheme.colors reads, and the
 * same colours are copied into a MaterialTheme so Material components match. Typography, shapes
 * and icons are single shared instances, the same in both modes. Many members are aliases of
 * others, including colour getters, text styles, calnovoColors, Theme and CalnovoTheme, so
 * changing a source changes every alias that reads it.
 */
package com.calnovo.styles

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Each slot holds one value in LightColors and another in DarkColors. isLight chooses which
 * Material base AppTheme starts from.
 */
@Immutable
data class AppColors(
    val primary: Color,
    val onPrimary: Color,
    val accent: Color,
    val background: Color,
    val onBackground: Color,
    val surface: Color,
    val onSurface: Color,
    val onSurfaceVariant: Color,
    val secondaryContainerLow: Color,
    val onSecondaryContainer: Color,
    val textPrimary: Color,
    val textSecondary: Color,
    val divider: Color,
    val shimmer: Color,
    val info: Color,
    val link: Color,
    val isLight: Boolean,
) {
    /**
     * These getters are recomputed on each read and are not constructor parameters, so copy()
     * cannot set them. They always follow surface, background or textPrimary.
     */
    val base100: Color get() = surface
    val mainBackgroundColor: Color get() = background
    val primaryTextColor: Color get() = textPrimary
    val titleText: Color get() = textPrimary
    val appBarText: Color get() = textPrimary
    val iconTint: Color get() = textPrimary
    val topBarBackground: Color get() = surface
}

/**
 * This stores no colours of its own; AppTheme.calnovoColors builds it from the current AppColors.
 */
@Immutable
data class CalnovoColors(
    val topBarBackground: Color,
    val topBarContent: Color,
    val bottomBarBackground: Color,
) {
    companion object {
        /**
         * Must be read during composition. Outside an AppTheme, LocalAppColors falls back to its
         * default LightColors, so the bars get the light colours.
         */
        val current: CalnovoColors
            @Composable @ReadOnlyComposable get() = AppTheme.calnovoColors()
    }
}

/**
 * Property initialisers run top to bottom, so each alias must stay below the style it copies;
 * placed above it, the alias would read null. Aliases share one TextStyle: appBarTitle and
 * topBarTitle are 20sp SemiBold, body1 and input are 16sp, bodyMedium and regular are 14sp, and
 * bold is the 14sp body made Bold.
 */
@Immutable
class AppTypography {
    val h1 = TextStyle(fontSize = 28.sp, fontWeight = FontWeight.Bold)
    val headline = TextStyle(fontSize = 24.sp, fontWeight = FontWeight.Bold)
    val titleLarge = TextStyle(fontSize = 22.sp, fontWeight = FontWeight.SemiBold)
    val title = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
    val titleMedium = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
    val toolbarTitle = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.SemiBold)
    val appBarTitle = toolbarTitle
    val topBarTitle = toolbarTitle
    val bodyLarge = TextStyle(fontSize = 16.sp)
    val body = TextStyle(fontSize = 14.sp)
    val body1 = bodyLarge
    val bodyMedium = body
    val input = bodyLarge
    val regular = body
    val bold = body.copy(fontWeight = FontWeight.Bold)
    val label = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Medium)
    val labelLarge = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium)
    val labelMedium = label
    val caption = TextStyle(fontSize = 12.sp)
}

/**
 * The corner radii are 8dp for cards and 4dp for thumbnails.
 */
@Immutable
class AppShapes {
    val card: Shape = RoundedCornerShape(8.dp)
    val thumbnail: Shape = RoundedCornerShape(4.dp)
}

/**
 * AutoMirrored icons flip in right-to-left layouts, so back points the reading way.
 */
@Immutable
class AppIcons {
    val back: ImageVector = Icons.AutoMirrored.Filled.ArrowBack
    val sort: ImageVector = Icons.AutoMirrored.Filled.List
}

/**
 * Besides being the light set, this is the value LocalAppColors yields when no AppTheme provides
 * one.
 */
private val LightColors = AppColors(
    primary = Color(0xFF1B2A4A), onPrimary = Color.White, accent = Color(0xFFE65100),
    background = Color(0xFFF5F5F5), onBackground = Color(0xFF1C1C1C),
    surface = Color.White, onSurface = Color(0xFF1C1C1C), onSurfaceVariant = Color(0xFF5F5F5F),
    secondaryContainerLow = Color(0xFFE3E8F2), onSecondaryContainer = Color(0xFF1B2A4A),
    textPrimary = Color(0xFF1C1C1C), textSecondary = Color(0xFF5F5F5F), divider = Color(0xFFDDDDDD),
    shimmer = Color(0xFFE0E0E0), info = Color(0xFF1565C0), link = Color(0xFF1565C0), isLight = true,
)

private val DarkColors = AppColors(
    primary = Color(0xFF9FB4E0), onPrimary = Color(0xFF0E1626), accent = Color(0xFFFF9E40),
    background = Color(0xFF121212), onBackground = Color(0xFFEDEDED),
    surface = Color(0xFF1E1E1E), onSurface = Color(0xFFEDEDED), onSurfaceVariant = Color(0xFFB0B0B0),
    secondaryContainerLow = Color(0xFF2A3348), onSecondaryContainer = Color(0xFFDCE3F5),
    textPrimary = Color(0xFFEDEDED), textSecondary = Color(0xFFB0B0B0), divider = Color(0xFF3A3A3A),
    shimmer = Color(0xFF333333), info = Color(0xFF90CAF9), link = Color(0xFF90CAF9), isLight = false,
)

/**
 * A static local recomposes everything under its provider when the value changes, rather than only
 * its readers. Here the value changes only when the dark-mode setting flips.
 */
private val LocalAppColors = staticCompositionLocalOf { LightColors }
/**
 * These three are made once and shared by every AppTheme, light or dark.
 */
private val appTypography = AppTypography()
private val appShapes = AppShapes()
private val appIcons = AppIcons()

/**
 * The app's colours, text styles, shapes and icons, read inside [AppTheme] content.
 */
object AppTheme {
    // Reads the composition local, so it is valid only inside composition and gives the nearest
    // provided colours.
    val colors: AppColors
        @Composable @ReadOnlyComposable get() = LocalAppColors.current
    val typography: AppTypography
        @Composable @ReadOnlyComposable get() = appTypography
    val shapes: AppShapes
        @Composable @ReadOnlyComposable get() = appShapes
    val icons: AppIcons
        @Composable @ReadOnlyComposable get() = appIcons

    // Builds a new CalnovoColors on each call. In dark mode both bars get surface 0xFF1E1E1E and
    // the top bar content gets 0xFFEDEDED.
    @Composable
    @ReadOnlyComposable
    fun calnovoColors() = CalnovoColors(
        topBarBackground = colors.surface,
        topBarContent = colors.textPrimary,
        bottomBarBackground = colors.surface,
    )

    // Returns the same shared instance as typography.
    @Composable
    @ReadOnlyComposable
    fun calnovoTypographies() = typography
}

/**
 * Lays out [content] in the app's theme, light or dark as the system setting says.
 */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    // isSystemInDarkTheme is read on each composition, so a system switch swaps the colour set
    // when the theme recomposes.
    val colors = if (isSystemInDarkTheme()) DarkColors else LightColors
    // The Material base supplies the slots AppColors does not set, such as error and the variant
    // colours.
    val base = if (colors.isLight) lightColors() else darkColors()
    // The provider encloses MaterialTheme, so content sees both AppTheme.colors and
    // MaterialTheme.colors. accent becomes Material's secondary.
    CompositionLocalProvider(LocalAppColors provides colors) {
        MaterialTheme(
            colors = base.copy(
                primary = colors.primary, onPrimary = colors.onPrimary, secondary = colors.accent,
                background = colors.background, onBackground = colors.onBackground,
                surface = colors.surface, onSurface = colors.onSurface,
            ),
            content = content,
        )
    }
}

/**
 * Theme and CalnovoTheme only forward to AppTheme, so all three render the same.
 */
@Composable
fun Theme(content: @Composable () -> Unit) = AppTheme(content)

@Composable
fun CalnovoTheme(content: @Composable () -> Unit) = AppTheme(content)
