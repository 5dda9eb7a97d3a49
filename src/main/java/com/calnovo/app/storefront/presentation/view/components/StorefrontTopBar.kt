/*
 * Shows the app's top bar with only the logo image as its title, on the theme's base100 color with
 * 2 dp elevation. The preview wraps it in AppTheme so those theme colors resolve.
 */
package com.calnovo.app.storefront.presentation.view.components

import androidx.compose.foundation.Image
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.calnovo.styles.AppTheme

@Composable
fun StorefrontTopBar() {
    // The logo has no content description, so screen readers treat it as decorative.
    TopAppBar(
        title = {
            Image(
                painter = painterResource(id = com.calnovo.app.base.presentation.R.mipmap.ic_logo),
                contentDescription = null,
            )
        },
        backgroundColor = AppTheme.colors.base100,
        elevation = 2.dp,
    )
}

@Preview
@Composable
private fun StorefrontTopBarPreview() {
    AppTheme {
        StorefrontTopBar()
    }
}
