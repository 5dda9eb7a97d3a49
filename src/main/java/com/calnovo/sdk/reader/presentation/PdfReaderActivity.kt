/*
 * Draws the PDF reader with Compose from PdfReaderViewModel's state, stacking the page, top bar
 * and bottom content in one Box. One-off requests from the view model arrive on its actions flow:
 * TOC opens a dialog with the issue's table of contents, and TEXT_TOOLS opens a dialog fragment.
 * Picking a story in that table closes the dialog and asks the view model to open the story.
 */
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
import com.calnovo.app.profile.main.presentation.view.ProfileActivity
import com.calnovo.sdk.base.domain.model.IssueInformation
import com.calnovo.sdk.base.presentation.SdkActivityComponent
import com.calnovo.sdk.reader.presentation.components.PdfReaderBottomContent
import com.calnovo.sdk.reader.presentation.components.PdfReaderPage
import com.calnovo.sdk.reader.presentation.components.PdfReaderTopBar
import com.calnovo.sdk.texttools.presentation.TextToolsDialogFragment
import com.calnovo.sdk.toc.presentation.TocLayout
import com.calnovo.styles.AppTheme
import kotlinx.coroutines.launch

/**
 * Shows a downloaded issue's PDF pages, opened by SdkNavigator with the issue and, where given,
 * the page to start on.
 */
class PdfReaderActivity : BaseReaderActivity() {

    /**
     * The viewModels delegate keeps this across configuration changes, and it is shared with the
     * three composables below.
     */
    private val viewModel: PdfReaderViewModel by viewModels()

    override fun inject(component: SdkActivityComponent) = component.injectPdfReaderActivity(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Collected in lifecycleScope, so collection stops when the activity is destroyed; when
        // the state holds no issue, actions are dropped.
        lifecycleScope.launch {
            viewModel.actions.collect { action ->
                val issue = viewModel.issueInformation ?: return@collect
                when (action) {
                    PdfReaderViewModel.Action.TOC -> showToc(issue)
                    PdfReaderViewModel.Action.TEXT_TOOLS -> TextToolsDialogFragment().show(supportFragmentManager, TEXT_TOOLS)
                }
            }
        }
        setContent {
            AppTheme {
                // Later children draw over earlier ones, so the bars lie on top of the page.
                Box(Modifier.fillMaxSize()) {
                    PdfReaderPage(viewModel = viewModel)
                    PdfReaderTopBar(
                        viewModel = viewModel,
                        onBack = ::finish,
                        onInfo = { startActivity(ProfileActivity.getCallingIntent(this@PdfReaderActivity, ProfileActivity.Section.HOW_TO_NAVIGATE)) },
                        modifier = Modifier.align(Alignment.TopCenter)
                    )
                    PdfReaderBottomContent(viewModel = viewModel, modifier = Modifier.align(Alignment.BottomCenter))
                }
            }
        }
    }

    private fun showToc(issue: IssueInformation) {
        val dialog = AppCompatDialog(this)
        val toc = TocLayout(this)
        // The dialog is captured here so that picking a story closes it before the reader for that
        // story opens.
        toc.onStoryClick = { story ->
            dialog.dismiss()
            viewModel.openStory(story.storyId)
        }
        dialog.setContentView(toc)
        dialog.show()
        toc.show(issue.issueId)
    }

    private companion object {
        const val TEXT_TOOLS = "text_tools"
    }
}
