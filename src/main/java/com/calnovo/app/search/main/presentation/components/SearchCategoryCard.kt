/*
 * Draws a clickable card for a search category: Glide loads the picture, which fills the card and
 * is cropped to it, and the name sits on top in the bottom-left corner.
 */
package com.calnovo.app.search.main.presentation.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.calnovo.styles.AppTheme

/** A category's picture with its name over it. */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun SearchCategoryCard(name: String, imageUrl: String?, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // The click covers the whole card, picture and name alike; the caller's modifier sets the
    // card's size, which the image then fills.
    Card(modifier = modifier.clickable(onClick = onClick), backgroundColor = AppTheme.colors.surface) {
        Box {
            // The picture has no content description, so accessibility reads only the name.
            GlideImage(
                model = imageUrl,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
            )
            // Drawn after the image in the Box, so it lies on top of it.
            Text(
                text = name,
                modifier = Modifier.align(Alignment.BottomStart).padding(12.dp),
                color = AppTheme.colors.onSurface,
                style = AppTheme.typography.labelLarge,
            )
        }
    }
}
