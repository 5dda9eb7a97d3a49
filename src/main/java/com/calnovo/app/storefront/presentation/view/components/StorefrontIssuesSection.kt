/*
 * Renders one storefront section as a header followed by a horizontally scrolling row of issue
 * cards. The header's "see all" tap goes straight to onViewAllClick. Each card's tap is forwarded
 * to onIssueClick together with that issue's position in the list and the clicked View. Card
 * dimensions come from one of two fixed modifiers, picked by window size.
 */
package com.calnovo.app.storefront.presentation.view.components

import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.calnovo.app.base.presentation.components.IssueCard
import com.calnovo.app.base.presentation.util.WindowSize
import model.Issue
import storefront.StorefrontSection
import androidx.compose.ui.unit.dp

/**
 * Held at file level, so each card reuses one of these two modifier instances rather than building
 * a new size modifier per item.
 */
private val IssueItemSizeCompact = Modifier.size(152.dp, 283.dp)
private val IssueItemSizeNotCompact = Modifier.size(181.dp, 324.dp)

/**
 * Section header followed by a horizontal row of issue cards.
 * Nothing is drawn when the section carries no issue list.
 */
@Composable
fun StorefrontIssuesSection(
    section: StorefrontSection,
    windowSize: WindowSize,
    onIssueClick: (Issue, Int, View) -> Unit,
    onViewAllClick: () -> Unit,
) {
    // A null issue list skips the whole section, header included, while an empty list still draws
    // the header above an empty row.
    val issues = section.issues ?: return

    Column(
        modifier = Modifier.padding(vertical = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        StorefrontSectionHeader(
            title = section.name.orEmpty(),
            onViewAllClick = onViewAllClick,
        )

        LazyRow(
            contentPadding = PaddingValues(horizontal = 24.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // The index counts from 0 within this section's own list, so the first card reports 0
            // no matter which section it sits in.
            itemsIndexed(
                items = issues,
            ) { index, issue ->
                IssueCard(
                    issue = issue,
                    windowSize = windowSize,
                    size = if (windowSize.isCompact()) IssueItemSizeCompact else IssueItemSizeNotCompact,
                    onClick = { view -> onIssueClick(issue, index, view) },
                )
            }
        }
    }
}
