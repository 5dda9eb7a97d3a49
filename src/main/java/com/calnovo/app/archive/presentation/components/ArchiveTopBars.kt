/*
 * Chooses the archive screen's top bar from the view model's query: a null query shows the logo
 * bar with a search button, and any other value, even an empty one, shows an editable search bar.
 * The search button calls vm.search with an empty string, each edit in the search bar goes to
 * vm.search, and both back paths pass null. The search bar takes focus on entry and drops focus
 * before leaving.
 */
package com.calnovo.app.archive.presentation.components

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.calnovo.app.archive.presentation.viewmodel.ArchiveViewModel
import com.calnovo.styles.AppTheme
import com.calnovo.styles.Icon
import com.calnovo.styles.Image
import resources.StringResources

@Composable
fun ArchiveTopBar(vm: ArchiveViewModel) {
    // The branch depends only on whether query is null, so "" and null lead to different bars even
    // though both hold no text.
    when (val query = vm.query) {
        null -> ArchiveDefaultTopBar { vm.search("") }
        else -> ArchiveSearchTopBar(
            value = query,
            onValue = { vm.search(it) },
            onBack = { vm.search(null) }
        )
    }
}

@Composable
fun ArchiveDefaultTopBar(onSearchClick: () -> Unit) {
    TopAppBar(
        title = { Image(resource = Image.logoOverlap, contentDescription = null) },
        actions = {
            IconButton(onClick = onSearchClick) {
                Icon(
                    resource = Icon.search,
                    tint = AppTheme.colors.onSurface,
                    contentDescription = stringResource(StringResources.searchIconContentDescription)
                )
            }
        },
        backgroundColor = AppTheme.colors.surface,
        elevation = 2.dp
    )
}

@Composable
fun ArchiveSearchTopBar(
    value: String,
    onValue: (String) -> Unit,
    onBack: () -> Unit
) {
    val focusManager = LocalFocusManager.current
    // remember keeps one FocusRequester across recompositions, so the request below targets the
    // same requester that the modifier attaches to the field.
    val focusRequester = remember { FocusRequester() }
    // Focus the search field once when the bar appears.
    LaunchedEffect(Unit) { focusRequester.requestFocus() }
    // Focus is cleared before onBack so the field gives up focus before the search bar can be
    // replaced.
    val onBackWithFocusClear = {
        focusManager.clearFocus()
        onBack()
    }
    // While this bar is composed, the system back gesture runs the same path as the back icon
    // instead of the default back handling.
    BackHandler(onBack = onBackWithFocusClear)
    TopAppBar(
        title = {
            BasicTextField(
                value = value,
                onValueChange = onValue,
                modifier = Modifier.focusRequester(focusRequester),
                singleLine = true,
                textStyle = AppTheme.typography.body.copy(color = AppTheme.colors.primary),
                cursorBrush = SolidColor(AppTheme.colors.primary),
                decorationBox = { innerTextField ->
                    if (value.isEmpty()) {
                        // The placeholder shows only for empty text and is drawn before
                        // innerTextField, so the field is laid over it.
                        Text(
                            text = stringResource(StringResources.search),
                            color = AppTheme.colors.onSurface,
                            style = AppTheme.typography.body
                        )
                    }
                    innerTextField()
                }
            )
        },
        navigationIcon = {
            IconButton(onClick = onBackWithFocusClear) {
                Icon(
                    resource = Icon.back,
                    tint = AppTheme.colors.primary,
                    contentDescription = stringResource(StringResources.backIconContentDescription)
                )
            }
        },
        backgroundColor = AppTheme.colors.surface,
        elevation = 2.dp
    )
}
