/*
 * Holds the app's drawable ids and one Material vector, and draws ids with two composables that
 * turn the id into a painter through painterResource. Icon tints with the ambient content color
 * unless a tint is given.
 */
package com.calnovo.styles

import androidx.annotation.DrawableRes
import androidx.compose.material.LocalContentColor
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.calnovo.app.R
import androidx.compose.foundation.Image as ComposeImage
import androidx.compose.material.Icon as MaterialIcon

/** The app's icon drawables, drawn with [Icon]. */
object Icon {
    val search = R.drawable.ic_search
    val back = R.drawable.ic_arrow_back
}

/** The app's images, drawn with [Image]. */
object Image {
    val logoOverlap = R.mipmap.ic_logo
}

object CalnovoIcons {
    val Settings = Icons.Filled.Settings
}

/**
 * The library Icon and Image are imported under other names because this file declares its own
 * Icon and Image. Calls reach the library versions only as MaterialIcon and ComposeImage.
 */
@Composable
fun Icon(
    @DrawableRes resource: Int,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current,
) = MaterialIcon(painterResource(resource), contentDescription, modifier, tint)

@Composable
fun Image(@DrawableRes resource: Int, contentDescription: String?, modifier: Modifier = Modifier) =
    ComposeImage(painterResource(resource), contentDescription, modifier)
