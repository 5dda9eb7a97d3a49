/*
 * Turns plain text into an annotated string in which each link's label becomes an underlined,
 * clickable span that calls its handler.
 */
package com.calnovo.app.base.presentation.components

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import com.calnovo.styles.AppTheme

data class HyperlinkLink(val label: String, val onClick: () -> Unit)

/**
 * [text] with the first place each link's label appears in it made a tappable link.
 */
@Composable
fun HyperLinkText(text: String, links: List<HyperlinkLink>, modifier: Modifier = Modifier, style: TextStyle = AppTheme.typography.body) {
    val linkStyles = TextLinkStyles(SpanStyle(color = AppTheme.colors.link, textDecoration = TextDecoration.Underline))
    val annotated = buildAnnotatedString {
        append(text)
        // Only the first occurrence is linked: in "Read the terms" the label "terms" starts at 9
        // and spans 9 to 14. An absent label (indexOf gives -1) or an empty one (indexOf gives 0)
        // is skipped.
        links.forEach { link ->
            val start = text.indexOf(link.label)
            if (start >= 0 && link.label.isNotEmpty()) {
                // The label also serves as the annotation's tag.
                addLink(LinkAnnotation.Clickable(link.label, linkStyles) { link.onClick() }, start, start + link.label.length)
            }
        }
    }
    Text(text = annotated, modifier = modifier, style = style, color = AppTheme.colors.textSecondary)
}
