package com.calnovo.sdk.reader.presentation

import android.os.Bundle
import androidx.appcompat.app.AppCompatDialog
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
import com.calnovo.sdk.base.presentation.SdkActivityComponent
import com.calnovo.sdk.reader.presentation.components.PdfReaderBottomContent
import com.calnovo.sdk.reader.presentation.components.PdfReaderPage
import com.calnovo.sdk.reader.presentation.components.PdfReaderTopBar
import com.calnovo.sdk.texttools.presentation.TextToolsDialogFragment
import com.calnovo.sdk.toc.presentation.TocLayout
import com.calnovo.styles.AppTheme
import dagger.hilt.EntryPoints
import kotlinx.coroutines.launch

/**
 * Shows a downloaded issue's PDF pages, opened by SdkNavigator with the issue and, where given,
 * the page to start on.
 */
class PdfReaderActivity : BaseReaderActivity() {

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

    override fun inject(component: SdkActivityComponent) = component.injectPdfReaderActivity(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            viewModel.actions.collect { action ->
                val issue = viewModel.issueInformation ?: return@collect
                when (action) {
                    PdfReaderViewModel.Action.TOC -> showToc(issue)
                    PdfReaderViewModel.Action.TEXT_TOOLS -> TextToolsDialogFragment().show(supportFragmentManager, TEXT_TOOLS)
                    PdfReaderViewModel.Action.TEXT_MODE -> SdkNavigator(this@PdfReaderActivity).openText(issue, viewModel.currentPage)
                }
            }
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

    private fun showToc(issue: IssueInformation) {
        val dialog = AppCompatDialog(this)
        val toc = TocLayout(this)
        toc.onStoryClick = { story ->
            dialog.dismiss()
            SdkNavigator(this).openIssue(issue, storyId = story.storyId)
        }
        dialog.setContentView(toc)
        dialog.show()
        toc.show(issue.issueId)
    }

    private companion object {
        const val TEXT_TOOLS = "text_tools"
    }
}
