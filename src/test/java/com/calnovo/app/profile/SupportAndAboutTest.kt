/*
 * Drives the profile's support and about sections through the Program rule: each test opens a
 * section, presses an entry by its text and checks the screen shown or the intent started next.
 * The device details reach support in two forms, a contact URL that leaves out the user id and an
 * email text that includes it.
 */
package com.calnovo.app.profile

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import androidx.compose.ui.test.onNodeWithText
import com.calnovo.app.CalnovoApplication
import com.calnovo.app.base.presentation.activity.WebViewActivity
import com.calnovo.app.profile.main.presentation.view.ProfileActivity
import com.calnovo.app.profile.main.presentation.view.ProfileActivity.Section
import com.calnovo.app.profile.support.presentation.DeviceMetadataMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import profile.DeviceMetadata
import testing.Program

/**
 * The support pages, with the device's details, and the about page.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = CalnovoApplication::class)
class SupportAndAboutTest {

    @get:Rule
    val program = Program()

    /**
     * A missing URL extra reads as empty, so the startsWith and contains checks fail as
     * assertions, with the URL as message, instead of throwing.
     */
    private fun Intent.url() = getStringExtra(WebViewActivity.EXTRA_URL).orEmpty()

    @Test
    fun contactUsOpensTheContactPageWithTheDeviceDetails() {
        program.profile(Section.SUPPORT)

        program.press("Contact us")

        val intent = program.nextStarted()
        assertEquals(WebViewActivity::class.java.name, intent.component?.className)
        assertTrue(intent.url(), intent.url().startsWith("https://support.example/contact?app_version="))
        // The query must carry newsstand_id but never user_id, although the email text in
        // theEmailToSupportListsTheSignedInUser does carry the user id.
        assertTrue(intent.url(), "newsstand_id=" in intent.url() && "user_id" !in intent.url())
        assertTrue(records().toString(), records().containsAll(listOf("screen Support/Support", "event ClickContactUs")))
    }

    @Test
    fun howToNavigateShowsHowToMoveAroundTheReader() {
        program.profile(Section.SUPPORT)

        program.press("How to navigate")

        // How to navigate starts another ProfileActivity; the test launches it from the captured
        // intent so its content can be checked.
        program.start(ProfileActivity::class.java, program.nextStarted())
        program.shows(program.application.getString(com.calnovo.sdk.R.string.zsdk_howto_thumbnails))
    }

    @Test
    fun helpNeedsAConnection() {
        val connectivity = program.application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null active network makes Robolectric's connectivity manager report no connection
        // before the section opens.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        program.profile(Section.SUPPORT)

        program.press("FAQ and help")

        program.shows("No internet connection. Check your connection and try again.")
    }

    @Test
    fun theEmailToSupportListsTheSignedInUser() {
        val content = DeviceMetadataMapper().mapDeviceMetadataToEmailContent(DeviceMetadata("1.0", "14", "Pixel", 7, 1))
        // Worked example: the constructor values 1.0, 14, Pixel, 7 and 1 come out in that order as
        // key: value lines, after two leading newlines.
        assertEquals("\n\napp_version: 1.0\nos_version: 14\ndevice: Pixel\nuser_id: 7\nnewsstand_id: 1", content)
    }

    @Test
    fun aboutShowsOnlyThePagesTheAppHasAndOpensThem() {
        program.profile(Section.ABOUT)

        program.shows("Third-party libraries")
        program.compose.onNodeWithText("Version").assertExists()
        // Present pages are checked by their text, and a page this app lacks must have no node at
        // all.
        program.compose.onNodeWithText("California privacy rights").assertDoesNotExist()
        program.press("Terms of Service")

        assertEquals("https://legal.example/terms", program.nextStarted().url())
    }
}
