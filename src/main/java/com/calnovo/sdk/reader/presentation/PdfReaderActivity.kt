package com.calnovo.sdk.reader.presentation

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.calnovo.sdk.CalnovoPro
import com.calnovo.sdk.base.di.ReaderComponent
import com.calnovo.sdk.base.domain.model.IssueInformation
import com.calnovo.sdk.base.navigator.SdkNavigator
import com.calnovo.sdk.reader.presentation.components.PdfReaderBottomContent
import com.calnovo.sdk.reader.presentation.components.PdfReaderPage
import com.calnovo.sdk.reader.presentation.components.PdfReaderTopBar
import com.calnovo.styles.AppTheme
import dagger.hilt.EntryPoints
import kotlinx.coroutines.launch

/**
 * Shows a downloaded issue's PDF pages, opened by SdkNavigator with the issue and, where given,
 * the page to start on.
 */
class PdfReaderActivity : ComponentActivity() {

    private val viewModel: PdfReaderViewModel by viewModels {
        viewModelFactory {
            initializer {
                @Suppress("DEPRECATION")
                PdfReaderViewModel(
                    intent.getSerializableExtra(SdkNavigator.EXTRA_ISSUE_INFORMATION) as IssueInformation?,
                    intent.getIntExtra(SdkNavigator.EXTRA_PAGE_INDEX, 0),
                    CalnovoPro.configuration.isBookmarkEnabled,
                    EntryPoints.get(application, ReaderComponent::class.java).bookmarkInteractor(),
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            // The table of contents, the text tools and the text mode are not written yet.
            viewModel.actions.collect { }
        }
        setContent {
            AppTheme {
                Box(Modifier.fillMaxSize()) {
                    PdfReaderPage(viewModel = viewModel)
                    PdfReaderTopBar(viewModel = viewModel, onBack = ::finish, modifier = Modifier.align(Alignment.TopCenter))
                    PdfReaderBottomContent(viewModel = viewModel, modifier = Modifier.align(Alignment.BottomCenter))
                }
            }
        }
    }
}
