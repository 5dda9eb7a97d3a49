/*
 * Renders a search app bar whose text field edits a query held by a view model, with a dropdown of
 * earlier searches beneath it. The public overload passes the view model's query, suggestions and
 * update method to a stateless private overload. It also wraps the search callback so that
 * saveSearch runs before the caller's onSearch. The private overload tracks focus itself: focus
 * together with a non-empty suggestion list opens the dropdown, and focus or text decides what the
 * leading icon does. Back navigation and submitted searches drop focus, which also closes the
 * dropdown.
 */
package com.calnovo.app.search.main.presentation.components

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ExposedDropdownMenuBox
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import com.calnovo.app.search.main.presentation.viewmodel.SearchTopBarViewModel
import com.calnovo.styles.AppTheme
import drawables.R as DrawablesR
import strings.R as StringsR

@Composable
internal fun SearchTopBar(
    viewModel: SearchTopBarViewModel,
    onSearch: (String) -> Unit,
    onBack: () -> Unit = { }
) {
    // The wrapped onSearch calls viewModel.saveSearch first and the caller's handler second, so
    // both the keyboard action and a suggestion tap pass through the view model.
    SearchTopBar(
        viewModel.currentQuery,
        viewModel.querySuggestions,
        onValueChange = viewModel::updateQuery,
        onSearch = {
            viewModel.saveSearch()
            onSearch(it)
        },
        onBack
    )
}

@Composable
@OptIn(ExperimentalMaterialApi::class)
private fun SearchTopBar(
    value: String,
    suggestions: List<String>,
    onValueChange: (String) -> Unit,
    onSearch: (String) -> Unit,
    onBack: () -> Unit
) {
    val focusManager = LocalFocusManager.current
    val focusRequester = remember { FocusRequester() }
    // Mirrors the text field's focus through onFocusChanged. It drives both the dropdown and the
    // choice of navigation icon, so those two update together whenever focus moves.
    var hasFocus by remember { mutableStateOf(false) }

    // Shared by the system back handler and the back arrow. It empties the query and drops focus,
    // which closes the dropdown, and then calls onBack. With the public overload's default onBack,
    // only the first two steps have an effect.
    val onBackWithFocusClear: () -> Unit = {
        onValueChange("")
        focusManager.clearFocus()
        onBack()
    }

    // For example, a focused field with three suggestions opens the menu, while an unfocused field
    // or zero suggestions keeps it closed.
    val showSuggestions = hasFocus && suggestions.isNotEmpty()

    // The handler is enabled only while the query has text. With an empty field, a back press
    // falls through to any other back handler or to the activity.
    BackHandler(value.isNotEmpty(), onBackWithFocusClear)

    // Expansion follows focus and suggestions only
    ExposedDropdownMenuBox(
        expanded = showSuggestions,
        onExpandedChange = { }
    ) {
        TopAppBar(
            title = {
                BasicTextField(
                    value = value,
                    onValueChange = onValueChange,
                    modifier = Modifier
                        .fillMaxWidth()
                        .focusRequester(focusRequester)
                        .onFocusChanged { hasFocus = it.isFocused },
                    textStyle = AppTheme.typography.input.copy(color = AppTheme.colors.textPrimary),
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                    keyboardActions = KeyboardActions(
                        onSearch = {
                            if (value.length >= 2) {
                                // Queries shorter than two characters are ignored: "a" does
                                // nothing and keeps focus, while "ab" searches. Focus is cleared
                                // after the callback, which closes the suggestion menu.
                                onSearch(value)
                                focusManager.clearFocus()
                            }
                        }
                    ),
                    singleLine = true,
                    cursorBrush = SolidColor(AppTheme.colors.textPrimary),
                    decorationBox = { innerTextField ->
                        if (value.isEmpty()) {
                            Text(
                                stringResource(StringsR.string.a11y_search_hint),
                                color = AppTheme.colors.onSurface,
                                style = AppTheme.typography.input
                            )
                        }
                        innerTextField()
                    }
                )

                ExposedDropdownMenu(
                    expanded = showSuggestions,
                    onDismissRequest = { },
                    modifier = Modifier.exposedDropdownSize(false)
                ) {
                    // Rows appear in list order. A tap submits that suggestion directly rather
                    // than only filling the field.
                    suggestions.forEach { suggestion ->
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(48.dp)
                                .clickable {
                                    // This uses the same two-character minimum as the keyboard
                                    // action. onValueChange runs before onSearch, so the field
                                    // holds the chosen suggestion when the search callback fires.
                                    if (suggestion.length >= 2) {
                                        onValueChange(suggestion)
                                        onSearch(suggestion)
                                        focusManager.clearFocus()
                                    }
                                }
                                .padding(horizontal = 8.dp),
                            horizontalArrangement = Arrangement.spacedBy(16.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Icon(
                                painter = painterResource(DrawablesR.drawable.ic_history_outlined),
                                contentDescription = null,
                                modifier = Modifier.size(24.dp)
                            )

                            Text(
                                text = suggestion,
                                style = AppTheme.typography.body1
                            )
                        }
                    }
                }
            },
            navigationIcon = {
                // Without focus and text the icon focuses the field, otherwise it goes back
                if (!hasFocus && value.isEmpty()) {
                    // Moves focus into the text field through the shared requester. After that
                    // hasFocus becomes true, and on the next composition this button becomes the
                    // back arrow.
                    IconButton(onClick = focusRequester::requestFocus) {
                        Icon(Icons.Default.Search, contentDescription = null)
                    }
                } else {
                    // Shown whenever the field is focused or holds text. For example, an unfocused
                    // field containing "ab" still shows the arrow.
                    IconButton(onClick = onBackWithFocusClear) {
                        Icon(Icons.Default.ArrowBack, contentDescription = null)
                    }
                }
            },
            actions = {
                if (value.isNotEmpty()) {
                    // Shown only while there is text. It empties the query and requests focus
                    // again, so the user can keep typing and the back arrow stays in place.
                    IconButton(
                        onClick = {
                            onValueChange("")
                            focusRequester.requestFocus()
                        }
                    ) {
                        Icon(Icons.Default.Close, contentDescription = null)
                    }
                }
            },
            backgroundColor = AppTheme.colors.surface,
            elevation = 2.dp
        )
    }
}
