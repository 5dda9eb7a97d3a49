// Stand-in for the PDF page renderer, which is not rebuilt: it shows the number of the downloaded
// page on a plain sheet; a tap shows or hides the bars.
package com.calnovo.sdk.reader.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.calnovo.sdk.reader.presentation.PdfReaderViewModel
import com.calnovo.styles.AppTheme

@Composable
internal fun PdfReaderPage(viewModel: PdfReaderViewModel) {
    Box(
        modifier = Modifier.fillMaxSize().background(Color.White).clickable(onClick = viewModel::toggleBars),
        contentAlignment = Alignment.Center,
    ) {
        Text(text = "${viewModel.currentPage + 1}", style = AppTheme.typography.h1, color = Color.Black)
    }
}
