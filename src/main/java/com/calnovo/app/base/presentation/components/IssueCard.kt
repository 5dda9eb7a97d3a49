/*
 * Compose card for one issue: a Glide-loaded cover cropped to a portrait frame, with the name
 * under it. One placeholder modifier covers both the cover and the name, so while loading they
 * shimmer together and the click is switched off.
 */
package com.calnovo.app.base.presentation.components

import android.view.View
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.calnovo.app.base.presentation.util.WindowSize
import com.calnovo.styles.AppTheme
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import images.R as ImagesR
import model.Issue

/**
 * An issue's cover with its name below. A click hands on the card's view, for the transition to
 * the issue. While [isLoading], the card is a shimmering placeholder that does not react.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun IssueCard(
    issue: Issue,
    windowSize: WindowSize,
    size: Modifier = Modifier,
    isLoading: Boolean = false,
    onClick: (View) -> Unit,
) {
    // Read here because a CompositionLocal cannot be read inside the click lambda; the captured
    // view is what onClick receives.
    val view = LocalView.current
    val shimmer = Modifier.placeholder(visible = isLoading, color = AppTheme.colors.shimmer, highlight = PlaceholderHighlight.shimmer())
    // The caller's modifier sets the card's size. The gap between cover and name is 6dp on compact
    // windows and 8dp on larger ones.
    Column(
        modifier = size.clickable(enabled = !isLoading) { onClick(view) },
        verticalArrangement = Arrangement.spacedBy(if (windowSize.isCompact()) 6.dp else 8.dp),
    ) {
        // Aspect ratio 0.75 is width over height, so a 120dp-wide card gets a 160dp-tall cover.
        // The bundled placeholder drawable shows while Glide loads and replaces a failed load.
        GlideImage(
            model = issue.coverImage,
            contentDescription = issue.name,
            modifier = Modifier.fillMaxWidth().aspectRatio(0.75f).clip(AppTheme.shapes.thumbnail).then(shimmer),
            contentScale = ContentScale.Crop,
            requestBuilderTransform = { it.placeholder(ImagesR.drawable.placeholder).error(ImagesR.drawable.placeholder) },
        )
        // A null name shows as empty text, and a long name stops at two lines with an ellipsis.
        Text(
            text = issue.name.orEmpty(),
            modifier = Modifier.fillMaxWidth().then(shimmer),
            style = AppTheme.typography.caption,
            color = AppTheme.colors.textPrimary,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
        )
    }
}
