/*
 * Draws a library issue as a clickable card, and a shimmering placeholder of the same shape for
 * use while loading. The card reads everything from the view item's IssueItem. Glide loads the
 * cover, a progress row appears only during a download, and the line under the names shows either
 * an expired-checkout notice or a downloaded mark. Taps, long presses, cancel and the options
 * button are reported through callbacks, so the card keeps no state of its own.
 */
package com.calnovo.app.library.presentation.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.calnovo.app.R
import com.calnovo.app.base.presentation.util.WindowSize
import com.calnovo.app.library.presentation.model.DownloadStatus
import com.calnovo.app.library.presentation.model.LibraryIssueViewItem
import com.calnovo.styles.AppTheme
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import images.R as ImagesR

/**
 * An issue of the library: its cover, names, the state of its copy (a bar while it downloads),
 * an expired checkout, and its options button. A selected card is outlined.
 */
@OptIn(ExperimentalGlideComposeApi::class, ExperimentalFoundationApi::class)
@Composable
fun LibraryIssueCard(
    view: LibraryIssueViewItem,
    windowSize: WindowSize,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    isDark: Boolean,
    isContinuous: Boolean,
    isPlaying: Boolean,
    onOptionsMenuItem: () -> Unit,
    onLongClick: () -> Unit,
    selected: Boolean = false,
    onCancelDownload: (() -> Unit)? = null
) {
    // For an IssueItem, issueItem returns the same object; for an IssueCardViewItem it returns the
    // wrapped issue.
    val issue = view.issueItem
    // An unselected card gets the empty Modifier, so chaining it with then changes nothing.
    val outline = if (selected) Modifier.border(3.dp, AppTheme.colors.primary) else Modifier
    Column(modifier = modifier.combinedClickable(onClick = onClick, onLongClick = onLongClick).then(outline)) {
        // The cover keeps a 0.75 width-to-height ratio, so a 300dp-wide card gets a 400dp-high
        // cover, cropped to fill it. The placeholder drawable shows both while loading and when
        // loading fails.
        GlideImage(
            model = issue.coverImage,
            contentDescription = issue.name,
            modifier = Modifier.fillMaxWidth().aspectRatio(0.75f).clip(AppTheme.shapes.thumbnail),
            contentScale = ContentScale.Crop,
            requestBuilderTransform = { it.placeholder(ImagesR.drawable.placeholder).error(ImagesR.drawable.placeholder) }
        )
        // The row appears only in the Downloading state; Stopped, Failed and every other state
        // show no bar.
        if (issue.downloadStatus == DownloadStatus.Downloading) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // IssueItem documents progress as 0 to 1. weight(1f) gives the bar all the width
                // the cancel button leaves.
                LinearProgressIndicator(progress = issue.progress, modifier = Modifier.weight(1f))
                // Without a cancel callback, no button is drawn and the bar takes the whole row.
                onCancelDownload?.let {
                    IconButton(onClick = it) {
                        Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.my_library_cancel_download))
                    }
                }
            }
        }
        Row(verticalAlignment = Alignment.Top) {
            // The top padding is 6dp on compact windows and 8dp otherwise. The shimmer card uses
            // the same values, so the placeholder lines up with the real card.
            Column(modifier = Modifier.weight(1f).padding(top = if (windowSize.isCompact()) 6.dp else 8.dp)) {
                Text(issue.publicationName, style = AppTheme.typography.caption, color = AppTheme.colors.textSecondary, maxLines = 1, overflow = TextOverflow.Ellipsis)
                Text(issue.name, style = AppTheme.typography.caption, color = AppTheme.colors.textPrimary, maxLines = 2, overflow = TextOverflow.Ellipsis)
                // An expired checkout is tested first, so a downloaded issue whose checkout has
                // expired shows only the expired notice. Any other state shows no third line.
                when {
                    issue.isAnExpiredCheckout() -> Text(stringResource(R.string.my_library_issue_expired), style = AppTheme.typography.caption, color = AppTheme.colors.accent)
                    issue.downloadStatus == DownloadStatus.Downloaded ->
                        Text(stringResource(R.string.my_library_issue_downloaded), style = AppTheme.typography.caption, color = AppTheme.colors.primary)
                }
            }
            // The column's weight(1f) leaves this button only its own width at the end of the row.
            IconButton(onClick = onOptionsMenuItem) {
                Icon(Icons.Filled.MoreVert, contentDescription = stringResource(R.string.my_library_issue_options), tint = AppTheme.colors.iconTint)
            }
        }
    }
}

/** The placeholder of an issue card while the library loads. */
@Composable
fun LibraryIssueShimmerCard(windowSize: WindowSize) {
    // One placeholder modifier is shared by both boxes, so they shimmer alike.
    val shimmer = Modifier.placeholder(visible = true, color = AppTheme.colors.shimmer, highlight = PlaceholderHighlight.shimmer())
    Column {
        Box(modifier = Modifier.fillMaxWidth().aspectRatio(0.75f).then(shimmer))
        // A 32dp block stands in for the name lines under the cover.
        Box(modifier = Modifier.fillMaxWidth().padding(top = if (windowSize.isCompact()) 6.dp else 8.dp).height(32.dp).then(shimmer))
    }
}
