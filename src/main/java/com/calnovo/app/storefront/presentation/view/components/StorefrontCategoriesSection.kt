/*
 * Shows a storefront section's categories as a horizontally scrolling row of tappable tiles, each
 * a circular icon badge above a centered title. Tapping a tile passes that category and its
 * position in the list to the caller's callback. Nothing is drawn when the section has no category
 * list, and icons are looked up by category id with a generic fallback.
 */
package com.calnovo.app.storefront.presentation.view.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import model.Category

import com.calnovo.app.base.presentation.mapper.getCategoryIcon
import com.calnovo.styles.AppTheme

import resources.R

import storefront.StorefrontSection

@Composable
fun StorefrontCategoriesSection(
    section: StorefrontSection,
    onCategoryClick: (Category, Int) -> Unit,
) {
    // A null list returns before the LazyRow, so not even its top padding is drawn; an empty list
    // still composes the row with no items.
    val categories = section.categories ?: return

    LazyRow(
        modifier = Modifier.padding(top = 24.dp),
        contentPadding = PaddingValues(horizontal = 8.dp),
    ) {
        // The reported index is zero-based, so the third tile calls back with 2.
        itemsIndexed(categories) { index, category ->
            Column(
                modifier = Modifier
                    .clickable {
                        // Because clickable comes before width and padding, the tap target covers
                        // the whole 96dp tile, padding included.
                        onCategoryClick(category, index)
                    }
                    .width(96.dp)
                    .padding(horizontal = 2.dp, vertical = 8.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The background comes after clip, so the fill takes the circular shape.
                Box(
                    modifier = Modifier
                        .height(64.dp)
                        .clip(CircleShape)
                        .background(
                            color = AppTheme.colors.secondaryContainerLow,
                        ),
                    contentAlignment = Alignment.Center,
                ) {
                    // Ids with no mapped drawable fall back to ic_category, and the title doubles
                    // as the accessibility description.
                    Icon(
                        painter = painterResource(category.id.getCategoryIcon() ?: R.drawable.ic_category),
                        contentDescription = category.title,
                        tint = AppTheme.colors.onSecondaryContainer,
                    )
                }
                // Trimming first means stray edge spaces don't count: "Home Decor" gets two lines,
                // while "Electronics" gets one and is ellipsized if too wide.
                Text(
                    modifier = Modifier.padding(top = 12.dp),
                    text = category.title,
                    style = AppTheme.typography.labelMedium,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    // Titles made of several words may wrap onto a second line
                    maxLines = if (category.title.trim().contains(" ")) 2 else 1,
                )
            }
        }
    }
}
