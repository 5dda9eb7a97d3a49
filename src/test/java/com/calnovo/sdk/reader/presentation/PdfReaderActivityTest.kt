package com.calnovo.sdk.reader.presentation

import android.content.Intent
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import com.calnovo.sdk.R
import com.calnovo.sdk.ReaderTestApplication
import com.calnovo.sdk.base.domain.model.DownloadState
import com.calnovo.sdk.base.domain.model.IssueInformation
import com.calnovo.sdk.base.navigator.SdkNavigator
import com.calnovo.sdk.readerApplication
import com.calnovo.sdk.startReader
import com.calnovo.sdk.storeDownloadedIssue
import com.calnovo.sdk.textView
import environment.EnvironmentRepository
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = ReaderTestApplication::class)
class PdfReaderActivityTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = MockWebServer()

    @After
    fun tearDown() {
        server.shutdown()
        System.clearProperty(EnvironmentRepository.SERVER_PROPERTY)
    }

    @Test
    fun `a downloaded issue opens on its page, and the bar's bookmark is stored through the SDK and removed again`() {
        val sdk = startReader(server)
        val app = readerApplication()
        val issue = IssueInformation(3, 7, "May", "Gardens", 5, true, false, DownloadState.COMPLETED, 1f, 1L)
        SdkNavigator(app).openIssue(issue, pageIndex = 2)
        val intent: Intent = shadowOf(app).nextStartedActivity

        ActivityScenario.launch<PdfReaderActivity>(intent).use {
            compose.onAllNodesWithText("3").onFirst().assertIsDisplayed()
            // Text is not allowed for this issue: no contents and no text version.
            compose.onNodeWithText(app.getString(R.string.zsdk_bottom_bar_text_version)).assertDoesNotExist()
            compose.onNodeWithText(app.getString(R.string.zsdk_bottom_bar_go_to_dashboard)).assertDoesNotExist()

            compose.onNodeWithContentDescription(app.getString(R.string.zsdk_a11y_add_bookmark)).performClick()
            compose.waitForIdle()
            assertEquals(listOf(7 to 2), runBlocking { sdk.content.getPdfBookmarks() }.map { it.issueId to it.pageIndex })

            compose.onNodeWithContentDescription(app.getString(R.string.zsdk_a11y_delete_bookmark)).performClick()
            compose.waitForIdle()
            assertEquals(emptyList<Any>(), runBlocking { sdk.content.getPdfBookmarks() })
        }
    }

    @Test
    fun `an issue with text offers its contents, which open a story, and its text version, which opens the page's text`() {
        startReader(server)
        storeDownloadedIssue(allowPdf = true)
        val app = readerApplication()
        val issue = IssueInformation(3, 7, "May", "Weekly", 4, true, true, DownloadState.COMPLETED, 1f, 1L)
        SdkNavigator(app).openIssue(issue, pageIndex = 1)

        ActivityScenario.launch<PdfReaderActivity>(shadowOf(app).nextStartedActivity).use {
            compose.onNodeWithText(app.getString(R.string.zsdk_bottom_bar_go_to_dashboard)).performClick()
            textView({ ShadowDialog.getLatestDialog().window!!.decorView }, "Roses").performClick()
            val story = shadowOf(app).nextStartedActivity
            assertEquals(SdkNavigator.HTML_READER to 12, story.component!!.className to story.getIntExtra(SdkNavigator.EXTRA_STORY_ID, 0))

            compose.onNodeWithText(app.getString(R.string.zsdk_bottom_bar_text_version)).performClick()
            compose.waitForIdle()
            val text = shadowOf(app).nextStartedActivity
            assertEquals(SdkNavigator.HTML_READER to 1, text.component!!.className to text.getIntExtra(SdkNavigator.EXTRA_PAGE_INDEX, 0))
        }
    }

    @Test
    fun `a tap on the page slides the bars away and back, and the back arrow closes the reader`() {
        startReader(server)
        val app = readerApplication()
        SdkNavigator(app).openIssue(IssueInformation(3, 7, "May", "Weekly", 5, true, false, DownloadState.COMPLETED, 1f, 1L))

        ActivityScenario.launch<PdfReaderActivity>(shadowOf(app).nextStartedActivity).use { scenario ->
            compose.onAllNodesWithText("1").onFirst().performClick()
            compose.onNodeWithText("May").assertDoesNotExist()
            compose.onNodeWithText(app.getString(R.string.zsdk_bottom_bar_settings)).assertDoesNotExist()
            compose.onAllNodesWithText("1").onFirst().performClick()
            compose.onNodeWithText("May").assertIsDisplayed()

            compose.onNodeWithContentDescription(app.getString(R.string.a11y_back_button_search)).performClick()
            scenario.onActivity { assertTrue(it.isFinishing) }
        }
    }
}
