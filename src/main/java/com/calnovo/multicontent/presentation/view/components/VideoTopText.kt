package com.calnovo.multicontent.presentation.view.components

import androidx.compose.runtime.Composable

/** The title of the Video tab's top bar. */
@Composable
fun VideoTopText() = VideoTopBarLabels.titleLambda()
