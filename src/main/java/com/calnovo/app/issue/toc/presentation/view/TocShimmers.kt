/*
 * Draws a placeholder grid of article cards that cannot be scrolled. The column count comes from
 * an integer resource and is read again when the configuration changes. Each grid cell is a column
 * of Shimmer bars with fixed spacing and some set sizes and shapes.
 */
package com.calnovo.app.issue.toc.presentation.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.calnovo.app.R

@Composable
fun TocArticleListShimmer() {
    val context = LocalContext.current
    val configuration = LocalConfiguration.current
    // Keying remember on the configuration re-reads the resource after a configuration change,
    // such as a rotation, so the column count can follow resource qualifiers.
    val columns = remember(configuration) {
        context.resources.getInteger(R.integer.articles_column_count)
    }

    // Scrolling is turned off, so the huge item count is never scrolled through and only the cells
    // that fit the viewport are drawn.
    LazyVerticalGrid(
        columns = GridCells.Fixed(columns),
        contentPadding = PaddingValues(12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        userScrollEnabled = false,
    ) {
        // Enough placeholders to fill any screen size
        items(Int.MAX_VALUE) {
            TocArticleShimmer()
        }
    }
}

@Composable
private fun TocArticleShimmer() {
    // Each card fills its column's width and keeps a 12dp gap between its eight bars, matching the
    // grid's 12dp spacing.
    Column(
        verticalArrangement = Arrangement.spacedBy(12.dp),
        modifier = Modifier.fillMaxWidth(),
    ) {
        Shimmer(shape = RoundedCornerShape(6.dp))
        Shimmer(width = 40.dp)
        Shimmer(height = 21.dp)
        Shimmer()
        Shimmer()
        Shimmer(width = 50.dp)
        Shimmer(width = 50.dp, shape = CircleShape)
        Shimmer(width = 60.dp, height = 1.dp)
    }
}
