/*
 * Returns a callback that closes a dropdown by setting its expanded state to false.
 */
package com.calnovo.app.profile.preferences.main.presentation.components

import androidx.compose.runtime.MutableState

@Suppress("FunctionName")
internal fun CollapseDropdownAction(expanded: MutableState<Boolean>): () -> Unit = { expanded.value = false }
