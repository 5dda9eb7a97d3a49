/*
 * Draws one storefront section of articles as a vertically padded column, with a header on top and
 * a horizontally scrolling row of fixed-width square article cards below. Taps flow out to the
 * caller's callbacks, and each card's saved state is looked up by its story id in the given set.
 */
package com.calnovo.app.storefront.presentation.view.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.calnovo.app.base.presentation.components.ArticleCard
import com.calnovo.app.base.presentation.components.ArticleCardType
import storefront.StorefrontSection
import model.Article

@Composable
internal fun StorefrontArticlesSection(
    section: StorefrontSection,
    savedArticleIds: Set<String>?,
    onArticleClick: (Article, Int) -> Unit,
    onSaveArticleClick: (Article) -> Unit,
    onViewAllClick: () -> Unit
) {
    // With no article list nothing is drawn, not even the header; an empty list still draws the
    // header over an empty row.
    val articles = section.articles ?: return
    Column(
        modifier = Modifier.padding(
            horizontal = 0.dp,
            vertical = 12.dp
        )
    ) {
        // A missing section name gives an empty title.
        StorefrontSectionHeader(
            title = section.name.orEmpty(),
            onViewAllClick = onViewAllClick
        )
        LazyRow(
            contentPadding = PaddingValues(horizontal = 24.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // The index is the card's position in the row, so a tap on the third card reports 2.
            itemsIndexed(articles) { index, article ->
                Box(
                    modifier = Modifier.width(326.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    // This is null, not false, when no saved-id set is given.
                    val isSaved = savedArticleIds?.contains(article.uniqueStoryId)
                    ArticleCard(
                        article = article,
                        isSaved = isSaved,
                        onClick = { onArticleClick.invoke(article, index) },
                        type = ArticleCardType.SQUARE,
                        // The article goes to the save action marked as the card shows it.
                        onSaveArticleClick = { onSaveArticleClick.invoke(article.copy(isSaved = isSaved)) }
                    )
                }
            }
        }
    }
}
