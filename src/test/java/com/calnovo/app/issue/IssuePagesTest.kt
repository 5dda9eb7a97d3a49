/*
 * Starts MagazineProfileActivity through program and works it by pressing labelled controls. It
 * reads the intents the activity launches via nextStarted, and the issue last opened in the reader
 * via lastRead. Each test begins with the newsstand that setUp stores, and tests that read sign in
 * first. The dialog tests show ReadLatestIssueDialogFragment or SubscriptionWarningDialog on a
 * profile's fragment manager and idle the main looper so the dialog exists. They then click its
 * buttons.
 */
package com.calnovo.app.issue

import android.app.Dialog
import android.content.Context
import android.os.Looper
import android.widget.Button
import android.widget.TextView
import android.app.AlertDialog
import androidx.fragment.app.DialogFragment
import appresources.R as AppR
import arguments.IssueListParams
import arguments.IssueListParams.PublicationListParams
import arguments.IssueListParams.RelatedRecommendationsParams
import com.calnovo.app.CalnovoApplication
import com.calnovo.app.R
import com.calnovo.app.issue.latestissues.presentation.ReadLatestIssueDialogFragment
import com.calnovo.app.issue.magazineprofile.presentation.MagazineProfileActivity
import com.calnovo.app.issue.main.presentation.view.IssueCoverActivity
import com.calnovo.app.issue.subscription.presentation.MultisubscriptionDialogFragment
import com.calnovo.app.issue.subscription.presentation.SubscriptionWarningDialog
import com.calnovo.app.issue.toc.presentation.view.TocListActivity
import com.calnovo.app.issuelist.presentation.IssueListActivity
import model.Issue
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import resources.StringResources
import testing.Program
import testing.recorded

/** An issue's pages as the program opens them: its profile, the read-latest-issue dialog, the subscription warning. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = CalnovoApplication::class)
class IssuePagesTest {

    @get:Rule
    val program = Program()
    private val app get() = program.application

    /**
     * Runs before each test, so the profile finds newsstand 1 stored.
     */
    @Before
    fun setUp() = program.storeNewsstand()

    /**
     * The profile of issue 1001 in publication 100. openReader asks it to open the reader straight
     * away.
     */
    private fun profile(openReader: Boolean = false) =
        program.start(MagazineProfileActivity::class.java, MagazineProfileActivity.getCallingIntent(app, Issue(1001, 100), openReader))

    @Test
    fun `an issue's page opens its profile, which leads a guest to the contents, the issue lists and the subscriptions`() {
        // Newsstand id 1 in the user preferences matches the newsstand setUp stored.
        app.getSharedPreferences("calnovo_user_prefs", Context.MODE_PRIVATE).edit().putInt("KEY_NEWSSTAND_ID", 1).commit()
        program.start(IssueCoverActivity::class.java, IssueCoverActivity.getCallingIntent(app, Issue(1001, 100), null, "Paywall"))
        // The cover screen hands on to the profile, and the intent it launched is started here so
        // the profile can be inspected.
        val screen = program.start(MagazineProfileActivity::class.java, program.nextStarted())
        program.shows("Orbit Monthly")
        // The tapped issue, not the publication's latest.
        program.shows("March 2025")
        // "Paywall" is the source passed to the cover, and it must reach the OpenIssueProfile
        // event.
        assertEquals(true, recorded("event OpenIssueProfile", "Paywall"))

        program.press(app.getString(StringResources.in_this_issue_title))
        val toc = program.nextStarted()
        assertEquals(TocListActivity::class.java.name to 1001, toc.component?.className to toc.getIntExtra(TocListActivity.EXTRA_ISSUE_ID, 0))
        // Each press launches IssueListActivity, and the helper returns that intent's
        // IssueListParams extra.
        fun listOpened() = program.nextStarted().getParcelableExtra<IssueListParams>(IssueListActivity.EXTRA_PARAMS)
        program.press("Special issues")
        assertEquals(PublicationListParams("Special issues", 1, 0), listOpened())
        program.press("See all")
        assertEquals(RelatedRecommendationsParams("Recommended", "100"), listOpened())
        program.press(app.getString(StringResources.subscribe_options_title))
        // waitFor retries until its lambda returns non-null, here the dialog fragment found by its
        // tag.
        program.waitFor { screen.supportFragmentManager.findFragmentByTag(MultisubscriptionDialogFragment.TAG) }
    }

    @Test
    fun `the profile opens the reader for the subscriber who came to read`() {
        program.signIn()
        profile(openReader = true)
        program.shows(app.getString(R.string.my_library_issue_action_read))
        // lastRead takes the issueId query parameter of the first dynamic shortcut, so "1001"
        // shows the reader opened on this issue.
        assertEquals("1001", program.lastRead())
    }

    @Test
    fun `reading the latest issue from its dialog opens the reader and closes it`() {
        program.signIn()
        val dialog = ReadLatestIssueDialogFragment.newInstance(Issue(1002, 100))
        dialog.show(profile().supportFragmentManager, ReadLatestIssueDialogFragment.TAG)
        // Idling runs the show transaction, so requireDialog has a dialog to return.
        shadowOf(Looper.getMainLooper()).idle()
        (dialog.requireDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertEquals("1002", program.lastRead())
        // takeIf turns false into null, so waitFor keeps trying until the fragment is no longer
        // added.
        program.waitFor { dialog.isAdded.not().takeIf { it } }
    }

    @Test
    fun `the subscription warning shows the caller's texts and passes on both answers`() {
        val answers = mutableListOf<String>()
        // The arguments are the cover path, the layout, then title, message, positive and negative
        // labels; the first three texts are checked as shown.
        val dialog = SubscriptionWarningDialog.newInstance(
            "covers/1001.jpg", R.layout.dialog_subscription_warning, "Already subscribed", "You can read every issue.", "Read", "Close",
        )
        dialog.setSubscriptionWarningDialogListener(object : SubscriptionWarningDialog.SubscriptionWarningDialogListener {
            override fun onDialogPositiveClick(dialog: DialogFragment) { answers += "positive" }
            override fun onDialogNegativeClick(dialog: DialogFragment) { answers += "negative" }
        })
        dialog.show(profile().supportFragmentManager, SubscriptionWarningDialog.TAG)
        shadowOf(Looper.getMainLooper()).idle()

        val window: Dialog = dialog.requireDialog()
        fun text(id: Int) = window.findViewById<TextView>(id)!!.text.toString()
        assertEquals(listOf("Already subscribed", "You can read every issue.", "Read"), listOf(text(AppR.id.tv_title), text(AppR.id.tv_message), text(AppR.id.btn_positive)))
        // Each click reaches the listener in turn, so answers records positive and then negative.
        window.findViewById<Button>(AppR.id.btn_positive)!!.performClick()
        window.findViewById<Button>(AppR.id.btn_cancel)!!.performClick()
        assertEquals(listOf("positive", "negative"), answers)
    }
}
