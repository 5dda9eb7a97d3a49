package com.calnovo.app.issue.toc.presentation.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.calnovo.styles.AppTheme
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer

/** A shimmering stand-in for one line or picture while the table of contents loads; full width unless [width] is given. */
@Composable
internal fun Shimmer(width: Dp? = null, height: Dp = 16.dp, shape: Shape = RoundedCornerShape(4.dp)) = Box(
    (if (width == null) Modifier.fillMaxWidth() else Modifier.width(width))
        .height(height)
        .placeholder(visible = true, color = AppTheme.colors.shimmer, shape = shape, highlight = PlaceholderHighlight.shimmer())
)
