/*
 * Tests PdfReaderActivity on issue 1001 after it has been downloaded the way the app downloads it.
 * The Compose bars are found by text or content description, and results come from polling
 * helpers, the bookmark store, started intents and the analytics log. The tests cover bookmarks,
 * the contents dialog, the text version, hiding the bars with a tap, the how-to screen and the
 * back arrow. The last test stores reading mode and thumbnail settings through the profile screen
 * and checks that openReader follows them.
 */
package com.calnovo.sdk.reader.presentation

import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.reader.sdk.CalnovoSdkRepository
import com.calnovo.app.CalnovoApplication
import com.calnovo.app.profile.main.presentation.view.ProfileActivity
import com.calnovo.app.profile.profile
import com.calnovo.sdk.R
import com.calnovo.sdk.base.navigator.SdkNavigator
import com.calnovo.sdk.download
import com.calnovo.sdk.textView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import testing.Program
import testing.recorded

/** The PDF reader on issue 1001 of the backend stand-in, downloaded as the app downloads it. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = CalnovoApplication::class)
class PdfReaderActivityTest {

    @get:Rule
    val program = Program()
    /**
     * A getter, so the Compose rule is read from Program while the test runs.
     */
    private val compose get() = program.compose
    private val reader = CalnovoSdkRepository()

    /**
     * page is a 0-based index, and the bar shows it 1-based: page 2 displays "3".
     */
    private fun open(page: Int): PdfReaderActivity {
        program.download(1001)
        runBlocking { reader.openPdfByPage(1001, page) }
        return program.start(PdfReaderActivity::class.java, program.nextStarted())
    }

    /**
     * takeIf turns false into null, so waitFor keeps polling until a node with the text exists.
     */
    private fun shown(text: String) = program.waitFor { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty().takeIf { it } }

    /**
     * Looks a button up by its accessibility description, taken from the string resource id.
     */
    private fun described(id: Int) = compose.onNodeWithContentDescription(program.application.getString(id))

    @Test
    fun anIssueOpensOnItsPageKeepsTheBarsBookmarkAndOpensItsContentsAndTextVersion() {
        val app = program.application
        open(page = 2)
        shown("3")
        assertTrue(recorded("screen ScreenIssueReader/", "IssueId=1001", "IssueName=March 2025"))

        // Adding and then deleting a bookmark is checked against the repository, so the change has
        // to reach storage and not only the icon.
        described(R.string.zsdk_a11y_add_bookmark).performClick()
        program.waitFor { runBlocking { reader.getPdfBookmarks() }.singleOrNull()?.takeIf { it.issueId == 1001 && it.pageIndex == 2 } }
        described(R.string.zsdk_a11y_delete_bookmark).performClick()
        program.waitFor { runBlocking { reader.getPdfBookmarks() }.isEmpty().takeIf { it } }

        compose.onNodeWithText(app.getString(R.string.zsdk_bottom_bar_go_to_dashboard)).performClick()
        // The contents open as a dialog. Tapping a story title starts the HTML reader on that
        // story's id, 5002.
        program.textView({ ShadowDialog.getLatestDialog().window!!.decorView }, "A telescope made of ice").performClick()
        val story = program.nextStarted()
        assertEquals(SdkNavigator.HTML_READER to 5002, story.component!!.className to story.getIntExtra(SdkNavigator.EXTRA_STORY_ID, 0))

        compose.onNodeWithText(app.getString(R.string.zsdk_bottom_bar_text_version)).performClick()
        val text = program.nextStarted()
        // The text version opens the HTML reader on the same 0-based page index, 2.
        assertEquals(SdkNavigator.HTML_READER to 2, text.component!!.className to text.getIntExtra(SdkNavigator.EXTRA_PAGE_INDEX, 0))
    }

    @Test
    fun aTapOnThePageSlidesTheBarsAwayAndBackAndTheBackArrowClosesTheReader() {
        val screen = open(page = 0)
        shown("1")
        // The first tap on the page should hide the bars; the title "March 2025" disappearing is
        // the sign. The second tap should bring them back.
        compose.onAllNodesWithText("1").onFirst().performClick()
        program.waitFor { compose.onAllNodesWithText("March 2025").fetchSemanticsNodes().isEmpty().takeIf { it } }
        // The settings button in the bottom bar must be gone as well, not only the title.
        compose.onNodeWithText(program.application.getString(R.string.zsdk_bottom_bar_settings)).assertDoesNotExist()
        compose.onAllNodesWithText("1").onFirst().performClick()
        shown("March 2025")

        described(R.string.title_activity_howto).performClick()
        // The how-to button queues a ProfileActivity intent, which is started here to check the
        // help text about the bars.
        program.start(ProfileActivity::class.java, program.nextStarted())
        program.shows(program.application.getString(R.string.zsdk_howto_bars))

        described(R.string.a11y_back_button_search).performClick()
        // The back arrow finishes the reader itself instead of starting another screen.
        assertTrue(screen.isFinishing)
    }

    @Test
    fun anIssueOpensInTheStoredReadingModeAndShowsThumbnailsOnlyWhenTheyAreOn() {
        program.download(1001)
        program.profile(ProfileActivity.Section.READER)
        // onNode requires exactly one toggleable node. The final assertion shows that flipping it
        // turns thumbnails off.
        program.compose.onNode(isToggleable()).performClick()
        program.press("Page view")
        // Switching from page view to text view makes openReader choose the HTML reader.
        program.press("Text view")
        runBlocking { reader.openReader(1001) }
        assertEquals(SdkNavigator.HTML_READER, program.nextStarted().component!!.className)

        program.press("Text view")
        // Switching back to page view makes openReader choose the PDF reader again.
        program.press("Page view")
        runBlocking { reader.openReader(1001) }
        program.start(PdfReaderActivity::class.java, program.nextStarted())
        shown("March 2025")
        // No "2" label, so no thumbnail strip with page numbers is shown while the toggle is off.
        compose.onNodeWithText("2").assertDoesNotExist()
    }
}
