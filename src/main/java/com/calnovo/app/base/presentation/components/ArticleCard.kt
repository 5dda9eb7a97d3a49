/*
 * Renders an article as a clickable card in one of two layouts, or as a shimmering placeholder,
 * using Compose, Glide and the accompanist placeholder modifier. The overloads taking
 * ArticleSummary or Article map their nullable fields to plain defaults and pick a layout with the
 * shared getArticleType rule. They then delegate to the string-based ArticleCard, which draws
 * everything. That composable stacks an optional top image, a label row, an optional title, a body
 * row with an optional side thumbnail, and a footer with a time label and an optional save toggle.
 */
package com.calnovo.app.base.presentation.components

import android.text.format.DateUtils
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import com.calnovo.sdk.R
import com.calnovo.styles.AppTheme
import com.calnovo.styles.Theme
import extensions.isNullOrEmptyText
import images.R as ImagesR
import model.Article
import model.ArticleSummary
import resources.R as AppR
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Entry point for ArticleSummary data; the layout is derived from the summary's thumbnail, excerpt
 * and aspect ratio.
 */
@Composable
fun ArticleCard(
    article: ArticleSummary,
    onSaveArticleClick: () -> Unit = {},
    onClick: () -> Unit,
) {
    val articleType = getArticleType(article)
    // isSaved is passed as true here, so the save toggle always renders and shows the saved icon
    // and label for summaries.
    ArticleCard(
        title = article.title,
        excerpt = article.excerpt,
        publication = article.publication,
        issue = article.issue,
        thumbnailUrl = article.thumbnailUrl,
        readingTime = article.readingTime,
        type = articleType,
        isSaved = true,
        onSaveArticleClick = onSaveArticleClick,
        onClick = onClick
    )
}


/**
 * Determines the ArticleCardType for a given article
 */
private fun getArticleType(article: Article): ArticleCardType {
    // Get fields from the article
    val thumbnailUrl = article.thumbnailUrl
    // A null excerpt becomes empty, and a null aspect ratio becomes 0.0f, which is below 1.0. An
    // article with a thumbnail but no known ratio is therefore laid out HORIZONTAL.
    val excerpt = article.excerpt ?: ""
    val aspectRatio = article.aspectRatio?.toFloat() ?: 0.0f

    return getArticleType(thumbnailUrl, excerpt, aspectRatio)
}

/**
 * Forwards the summary's fields unchanged to the shared rule, with no null mapping of its own.
 */
private fun getArticleType(article: ArticleSummary): ArticleCardType {
    val thumbnailUrl = article.thumbnailUrl
    val excerpt = article.excerpt
    val aspectRatio = article.aspectRatio
    return getArticleType(thumbnailUrl, excerpt, aspectRatio)
}

/**
 * Determines the ArticleCardType based on article properties
 */
private fun getArticleType(
    thumbnailUrl: String?,
    excerpt: String?,
    aspectRatio: Float
): ArticleCardType {
    // Decision order, judged by isNullOrEmptyText: no thumbnail and no excerpt gives HORIZONTAL;
    // no thumbnail but an excerpt gives SQUARE. With a thumbnail, the aspect ratio decides: 0.75
    // gives HORIZONTAL, while 1.0 or 1.5 gives SQUARE.
    return if (thumbnailUrl.isNullOrEmptyText() && excerpt.isNullOrEmptyText()) {
        ArticleCardType.HORIZONTAL // Default fallback
    } else if (thumbnailUrl.isNullOrEmptyText()) {
        ArticleCardType.SQUARE
    } else if (aspectRatio < 1.0f) {
        ArticleCardType.HORIZONTAL
    } else {
        ArticleCardType.SQUARE
    }
}

/**
 * Takes the saved state from the article itself and leaves the layout to the default type.
 */
@Composable
fun ArticleCard(article: Article, onClick: () -> Unit) {
    ArticleCard(
        article = article,
        isSaved = article.isSaved,
        onClick = onClick
    )
}

/**
 * The default type is computed from the article when the caller omits it. Passing isSaved as null
 * hides the save toggle entirely.
 */
@Composable
fun ArticleCard(
    article: Article,
    isSaved: Boolean?,
    onClick: () -> Unit,
    type: ArticleCardType = getArticleType(article),
    onSaveArticleClick: () -> Unit = {}
) {
    // Null excerpt, publication and issue name become empty strings. A null reading time becomes
    // 0, which hands the footer's time label over to the publication date.
    ArticleCard(
        title = article.title,
        excerpt = article.excerpt ?: "",
        publication = article.publication ?: "",
        issue = article.issue?.name ?: "",
        author = article.author,
        section = article.section,
        thumbnailUrl = article.thumbnailUrl,
        readingTime = article.readingTime?.toInt() ?: 0,
        publicationDate = article.publicationDate,
        type = type,
        isSaved = isSaved,
        onSaveArticleClick = onSaveArticleClick,
        onClick = onClick
    )
}

/**
 * Main ArticleCard composable that accepts general data we need to show on the view.
 * Based on the type and the placeholder flag, the Article Card shows one of the following styles:
 * - Horizontal (image on top), Square (image to the right) or Shimmer (placeholder)
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun ArticleCard(
    title: String = "",
    excerpt: String = "",
    publication: String = "",
    issue: String = "",
    author: String = "",
    section: String = "",
    thumbnailUrl: String = "",
    readingTime: Int = 0,
    publicationDate: Long = 0L,
    type: ArticleCardType = ArticleCardType.SQUARE,
    isSaved: Boolean? = null,
    isPlaceholder: Boolean = false,
    onSaveArticleClick: () -> Unit = {},
    onClick: () -> Unit = {}
) {
    // The whole card is announced through one content description built from the title, set on the
    // Surface below.
    val a11y = stringResource(id = AppR.string.a11y_list_article_card, title)

    // The clickable modifier covers the entire card, so any tap outside the save toggle reaches
    // onClick.
    Surface(
        modifier = Modifier
            .clickable(onClick = onClick)
            .semantics {
                contentDescription = a11y
            },
        shape = AppTheme.shapes.card
    ) {
        Column {
            // In placeholder mode the top image area is shown even for SQUARE, giving the shimmer
            // a block to cover. It is capped at 232dp tall and cropped. Glide shows the
            // placeholder drawable while loading and on error, which is what appears when the URL
            // is empty.
            if (type == ArticleCardType.HORIZONTAL || isPlaceholder) {
                GlideImage(
                    model = thumbnailUrl,
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(max = 232.dp)
                        .placeholder(
                            visible = isPlaceholder,
                            color = AppTheme.colors.shimmer,
                            highlight = PlaceholderHighlight.shimmer()
                        ),
                    contentScale = ContentScale.Crop,
                    requestBuilderTransform = {
                        it
                            .placeholder(ImagesR.drawable.placeholder)
                            .error(ImagesR.drawable.placeholder)
                    }
                )
            }

            // Spaces the label row, the title and the body row 4dp apart.
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                // Labels - Author, Section, Publication, etc.
                Row(
                    modifier = Modifier
                        .padding(horizontal = 12.dp)
                        .padding(top = 12.dp)
                        .composed { if (isPlaceholder) Modifier.fillMaxWidth() else Modifier }
                        .placeholder(
                            visible = isPlaceholder,
                            color = AppTheme.colors.shimmer,
                            highlight = PlaceholderHighlight.shimmer()
                        ),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The publication and issue pair is used only when both are non-blank.
                    // Otherwise author and section are shown instead, each only when non-blank, so
                    // the row can end up empty.
                    if (publication.isNotBlank() && issue.isNotBlank()) {
                        Text(
                            text = publication.uppercase(),
                            modifier = Modifier.sizeIn(maxWidth = 250.dp),
                            color = AppTheme.colors.accent,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = AppTheme.typography.caption
                        )
                        // A plain text separator between publication and issue, not styled as a
                        // caption.
                        Text(text = "|")
                        Text(
                            text = issue,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = AppTheme.typography.caption
                        )
                    } else {
                        if (author.isNotBlank()) {
                            Text(
                                text = author,
                                modifier = Modifier.sizeIn(maxWidth = 250.dp),
                                color = AppTheme.colors.accent,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = AppTheme.typography.caption
                            )
                        }

                        if (section.isNotBlank()) {
                            Text(
                                text = section,
                                modifier = Modifier.sizeIn(maxWidth = 250.dp),
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = AppTheme.typography.caption
                            )
                        }
                    }
                }

                // Title/excerpt
                if (excerpt.isNotBlank()) {
                    // The title appears here only when there is an excerpt; without one, the title
                    // moves into the body text below instead. SQUARE cards reserve two lines so
                    // stacked square cards keep a steady height. In placeholder mode the title
                    // shimmers at half width.
                    Text(
                        text = title,
                        modifier = Modifier
                            .padding(horizontal = 12.dp)
                            .composed { if (isPlaceholder) Modifier.fillMaxWidth(0.5f) else Modifier }
                            .placeholder(
                                visible = isPlaceholder,
                                color = AppTheme.colors.shimmer,
                                highlight = PlaceholderHighlight.shimmer()
                            ),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        minLines = if (type == ArticleCardType.SQUARE) 2 else 1,
                        style = AppTheme.typography.title
                    )
                }
                // The 8dp top gap uses isNotEmpty rather than isNotBlank, so a whitespace-only
                // excerpt still adds the gap even though no title is drawn above.
                Row(
                    modifier = Modifier
                        .padding(horizontal = 12.dp)
                        .padding(top = if (type == ArticleCardType.SQUARE && excerpt.isNotEmpty()) 8.dp else 0.dp),
                    horizontalArrangement = Arrangement.spacedBy(20.dp)
                ) {
                    // Shows the excerpt in body style and secondary colour, or the title in title
                    // style and primary colour when the excerpt is blank. weight(1f) lets the text
                    // take the width the 80dp thumbnail leaves.
                    Text(
                        text = if (excerpt.isBlank()) title else excerpt,
                        style = if (excerpt.isNotBlank()) AppTheme.typography.body else AppTheme.typography.title,
                        color = if (excerpt.isNotBlank()) AppTheme.colors.textSecondary else AppTheme.colors.textPrimary,
                        maxLines = when (type) {
                            ArticleCardType.HORIZONTAL -> 2
                            ArticleCardType.SQUARE -> 5
                        },
                        overflow = TextOverflow.Ellipsis,
                        modifier = Modifier
                            .weight(1f)
                            .composed { if (isPlaceholder) Modifier.fillMaxWidth() else Modifier }
                            .placeholder(
                                visible = isPlaceholder,
                                color = AppTheme.colors.shimmer,
                                highlight = PlaceholderHighlight.shimmer()
                            )
                    )
                    // Square cards show the thumbnail next to the text
                    if (type == ArticleCardType.SQUARE && !isPlaceholder) {
                        // Square cards show a fixed 80 by 87dp clipped thumbnail beside the text.
                        // It is suppressed in placeholder mode, since the top image already stands
                        // in.
                        GlideImage(
                            model = thumbnailUrl,
                            contentDescription = null,
                            modifier = Modifier
                                .size(80.dp, 87.dp)
                                .clip(AppTheme.shapes.thumbnail),
                            contentScale = ContentScale.Crop,
                            requestBuilderTransform = {
                                it
                                    .placeholder(ImagesR.drawable.placeholder)
                                    .error(ImagesR.drawable.placeholder)
                            }
                        )
                    }
                }

                // When isSaved is null the save toggle and its 8dp padding are absent, so the 12dp
                // vertical padding gives the footer its height instead.
                Row(
                    modifier = Modifier
                        .padding(vertical = if (isSaved == null) 12.dp else 0.dp)
                        .fillMaxWidth()
                        .placeholder(
                            visible = isPlaceholder,
                            color = AppTheme.colors.shimmer,
                            highlight = PlaceholderHighlight.shimmer()
                        ),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Recomputed on every recomposition, so a card can move from relative to
                    // absolute dates as time passes.
                    val oneWeekAgo = System.currentTimeMillis() - DateUtils.WEEK_IN_MILLIS
                    // Date
                    val timeString: String? = when {
                        // Reading time takes priority over any date: a value of 4 yields "4 "
                        // followed by the minutes string resource.
                        readingTime > 0 -> "$readingTime ${stringResource(AppR.string.product_minutes)}"
                        // Dates older than a week use a locale-aware full date and time. The
                        // default publicationDate of 0 lands here and formats as the start of the
                        // epoch in the device time zone.
                        publicationDate < oneWeekAgo -> {
                            // If published more than a week ago, show full date
                            SimpleDateFormat(
                                "MMMM dd, yyyy hh:mm a",
                                Locale.getDefault()
                            )
                                .format(publicationDate)
                        }

                        else -> {
                            // Use DateUtils for relative formatting like "X days ago"
                            DateUtils.getRelativeTimeSpanString(
                                publicationDate,
                                System.currentTimeMillis(),
                                DateUtils.MINUTE_IN_MILLIS,
                                DateUtils.FORMAT_SHOW_YEAR
                            ).toString()
                        }
                    }

                    // Every branch above yields a string, but this check also skips the icon and
                    // text when the result is empty. It is what makes the non-null assertion on
                    // timeString safe to reach.
                    if (!timeString.isNullOrEmptyText()) {
                        // The clock icon carries the time text as its content description, and its
                        // 12dp start padding indents the whole footer.
                        Icon(
                            painter = painterResource(id = AppR.drawable.ic_access_time),
                            contentDescription = timeString,
                            modifier = Modifier.padding(start = 12.dp)
                        )

                        Text(
                            text = timeString!!,
                            style = AppTheme.typography.caption
                        )
                    }

                    // The Spacer pushes the save toggle to the end of the row. Its own clickable
                    // handles onSaveArticleClick separately from the card's onClick.
                    if (isSaved != null) {
                        Spacer(Modifier.weight(1f))
                        Row(
                            modifier = Modifier
                                .clickable(onClick = onSaveArticleClick)
                                .padding(8.dp),
                            horizontalArrangement = Arrangement.spacedBy(4.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Saved state uses the filled icon in the primary colour; unsaved uses
                            // the outlined icon in the primary text colour. Both icons come from
                            // the sdk resources, and both labels from the app resources.
                            if (isSaved) {
                                Icon(
                                    painter = painterResource(id = R.drawable.ic_filled_saved),
                                    contentDescription = null,
                                    tint = AppTheme.colors.primary
                                )
                                Text(
                                    stringResource(AppR.string.saved_articles_card_status_saved),
                                    style = AppTheme.typography.body
                                )
                            } else {
                                Icon(
                                    painter = painterResource(id = R.drawable.ic_outlined_saved),
                                    contentDescription = null,
                                    tint = AppTheme.colors.textPrimary
                                )
                                Text(
                                    stringResource(AppR.string.saved_articles_card_status_not_saved),
                                    style = AppTheme.typography.body
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Both previews pass identical arguments: a HORIZONTAL card with an excerpt, so the title shows
 * above the excerpt. Reading time 4 gives a minutes label, and isSaved true shows the saved
 * toggle.
 */
@Preview
@Composable
private fun ArticleCardPreview() {
    Theme {
        ArticleCard(
            title = "The 20 Most Surprising Moments of 'Oscars Sunday'",
            excerpt = "26 MINUTES AGO",
            publication = "Magazine Name",
            issue = "Issue #6032 | February 14, 2025",
            author = "“We were all so, ‘OK then.",
            section = "POP CULTURE",
            thumbnailUrl = "https://cdn.example/articles/thumbnail.jpg",
            readingTime = 4,
            publicationDate = System.currentTimeMillis(),
            type = ArticleCardType.HORIZONTAL,
            isSaved = true,
            onSaveArticleClick = {

            },
            onClick = {

            })
    }
}

/**
 * Duplicates the first preview's data and type, so the two render the same card.
 */
@Preview
@Composable
private fun ArticleCardHorizontalPreview() {
    Theme {
        ArticleCard(
            title = "The 20 Most Surprising Moments of 'Oscars Sunday'",
            excerpt = "26 MINUTES AGO",
            publication = "Magazine Name",
            issue = "Issue #6032 | February 14, 2025",
            author = "“We were all so, ‘OK then.",
            section = "POP CULTURE",
            thumbnailUrl = "https://cdn.example/articles/thumbnail.jpg",
            readingTime = 4,
            publicationDate = System.currentTimeMillis(),
            type = ArticleCardType.HORIZONTAL,
            isSaved = true,
            onSaveArticleClick = {

            },
            onClick = {

            })
    }
}

@Composable
fun ArticleCardShimmer() {
    ArticleCard(
        readingTime = 1,
        type = ArticleCardType.HORIZONTAL,
        isPlaceholder = true
    )
}

/**
 * Previews the shimmer card inside the app theme so the shimmer colours resolve.
 */
@Preview
@Composable
private fun ArticleCardPreviewShimmer() {
    Theme {
        ArticleCardShimmer()
    }
}
