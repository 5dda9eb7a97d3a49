package com.calnovo.sdk.base.navigator

import android.content.Context
import android.content.Intent
import com.calnovo.sdk.base.domain.model.IssueInformation

/**
 * Opens a downloaded issue in the reader: its PDF pages when it has them, else its stories.
 */
class SdkNavigator(private val context: Context) {

    fun openIssue(issue: IssueInformation, pageIndex: Int? = null, storyId: Int? = null) =
        open(if (storyId == null && issue.isAllowPdf) PDF_READER else HTML_READER, issue, pageIndex, storyId)

    /** The issue's text, from the first story of [pageIndex] on. */
    fun openText(issue: IssueInformation, pageIndex: Int) = open(HTML_READER, issue, pageIndex, null)

    private fun open(screen: String, issue: IssueInformation, pageIndex: Int?, storyId: Int?) {
        val intent = Intent().setClassName(context, screen)
            .putExtra(EXTRA_ISSUE_INFORMATION, issue)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        pageIndex?.let { intent.putExtra(EXTRA_PAGE_INDEX, it) }
        storyId?.let { intent.putExtra(EXTRA_STORY_ID, it) }
        context.startActivity(intent)
    }

    companion object {
        const val PDF_READER = "com.calnovo.sdk.reader.presentation.PdfReaderActivity"
        const val HTML_READER = "com.calnovo.sdk.reader.presentation.HtmlReaderActivity"
        const val EXTRA_ISSUE_INFORMATION = "issue_information"
        const val EXTRA_PAGE_INDEX = "page_index"
        const val EXTRA_STORY_ID = "story_id"
    }
}
