/*
 * Draws the Shop tab's loading placeholder, laid out like the content it stands for: a banner, an
 * optional row of category circles, and a titled row of issues. One shimmering modifier, built
 * once, paints the banner. The category circles and the title bar use the Shimmer component. The
 * issue row reuses the real IssueCard in its loading state, with placeholder issues.
 */
package com.calnovo.app.storefront.presentation.view.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.calnovo.app.base.presentation.components.IssueCard
import com.calnovo.app.base.presentation.util.WindowSize
import com.calnovo.app.issue.toc.presentation.view.Shimmer
import com.calnovo.styles.AppTheme
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import model.Issue

/** The storefront's placeholder while it loads: a banner, the category tiles if shown, and a row of issues. */
@Composable
internal fun StorefrontShimmer(size: WindowSize, showCategories: Boolean) {
    // The placeholder is always visible here, and the highlight moves a shimmer across the theme's
    // shimmer colour.
    val shimmer = Modifier.placeholder(visible = true, color = AppTheme.colors.shimmer, highlight = PlaceholderHighlight.shimmer())
    Column(verticalArrangement = Arrangement.spacedBy(24.dp)) {
        // The banner keeps the carousel's height: a half, third or quarter of the width.
        Box(Modifier.fillMaxWidth().aspectRatio((size.ordinal + 2).toFloat()).then(shimmer))
        // The circles appear only where the storefront keeps its category row, so the placeholder
        // and the loaded page match.
        if (showCategories) {
            Row(Modifier.padding(horizontal = 24.dp), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                // Four fixed 64 dp circles stand in for the category tiles.
                repeat(4) { Shimmer(width = 64.dp, height = 64.dp, shape = CircleShape) }
            }
        }
        Column(Modifier.padding(horizontal = 24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            Shimmer(width = 160.dp)
            Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                repeat(3) {
                    // Each placeholder card is fixed at 152 by 283 dp, and its click does nothing.
                    IssueCard(Issue.placeholder(), size, Modifier.size(152.dp, 283.dp), isLoading = true) {}
                }
            }
        }
    }
}
