/*
 * Draws a row with a section title on the left and a "see all" text button on the right, used
 * above each storefront row. The title is marked as an accessibility heading. The button only
 * reports taps through onViewAllClick, so the caller decides what happens next. The preview wraps
 * the header in AppTheme so its typography resolves.
 */
package com.calnovo.app.storefront.presentation.view.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calnovo.app.R
import com.calnovo.styles.AppTheme

@Composable
fun StorefrontSectionHeader(title: String, onViewAllClick: () -> Unit) {
    Row(
        modifier = Modifier.padding(
            start = 24.dp,
            end = 16.dp,
            bottom = 16.dp,
        ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1f gives the title all the width the button leaves over, which pushes the button
        // to the end of the row and squeezes a long title before the button.
        Text(
            text = title,
            style = AppTheme.typography.bold,
            modifier = Modifier.weight(1f).semantics { heading() },
        )
        // minimumInteractiveComponentSize grows the touch target to the Material minimum when the
        // button's content is smaller than that.
        TextButton(
            onClick = onViewAllClick,
            modifier = Modifier.minimumInteractiveComponentSize(),
        ) {
            Text(
                text = stringResource(R.string.storefront_see_all),
                style = AppTheme.typography.regular.copy(
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                ),
            )
        }
    }
}

@Preview
@Composable
private fun StorefrontSectionHeaderPreview() {
    AppTheme {
        StorefrontSectionHeader("Servicios Digitales", onViewAllClick = {})
    }
}
