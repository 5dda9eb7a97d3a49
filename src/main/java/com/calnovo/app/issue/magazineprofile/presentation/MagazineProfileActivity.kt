/*
 * Hosts the magazine profile as Compose content driven by one observable state. The presenter
 * calls the view methods here, each of which replaces that state, and MagazineProfileScreen
 * recomposes from it. The Hilt base injects the fields once a context is available. The issue,
 * open-reader flag, origin and campaign code come from the intent that getCallingIntent builds,
 * and they reach the presenter once per creation. Purchases that the subscription dialog reports
 * set an OK result and reload the profile, and its errors become message dialogs.
 */
package com.calnovo.app.issue.magazineprofile.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.calnovo.app.R
import com.calnovo.app.issue.entitlements.mapper.CODE_RECENT_ISSUES
import com.calnovo.app.issue.entitlements.mapper.CODE_SPECIAL_ISSUES
import com.calnovo.app.issue.subscription.presentation.MultisubscriptionDialogFragment
import com.calnovo.app.issue.subscription.presentation.SubscriptionDialogListener
import com.calnovo.sdk.base.presentation.events.EventManager
import com.calnovo.styles.setThemedContent
import dialog.DialogNavigator
import issue.IssueDetail
import javax.inject.Inject
import model.Issue
import resources.StringResources

/**
 * The profile of an issue's publication, opened from the reader's paywall with the issue, whether
 * the reader opens once the issue is unlocked, and the screen it came from.
 */
class MagazineProfileActivity : HiltMagazineProfileActivity(), MagazineProfileHybridView, SubscriptionDialogListener {

    @Inject
    lateinit var presenter: MagazineProfilePresenterContract

    @Inject
    lateinit var dialogNavigator: DialogNavigator

    @Inject
    lateinit var eventManager: EventManager

    /**
     * Because this is Compose state, each assignment recomposes the screen; it starts at Loading
     * to match the presenter's first call.
     */
    private var state by mutableStateOf<MagazineProfileState>(MagazineProfileState.Loading)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The screen is composed from state and presenter before presenter.onCreate makes its
        // first view call.
        setThemedContent { MagazineProfileScreen(state, presenter) }
        // The issue extra is required, so an intent without it throws at the !!. A missing
        // open-reader flag counts as false, and a missing origin or campaign code arrives as null.
        presenter.onCreate(
            intent.getParcelableExtra<Issue>(EXTRA_ISSUE)!!,
            intent.getBooleanExtra(EXTRA_OPEN_READER, false),
            intent.getStringExtra(EXTRA_ORIGIN),
            intent.getStringExtra(EXTRA_CAMPAIGN_CODE),
        )
    }

    override fun onDestroy() {
        presenter.cancelScope()
        super.onDestroy()
    }

    override fun showLoading() {
        state = MagazineProfileState.Loading
    }

    override fun showIssue(issueDetail: IssueDetail, owned: Boolean) {
        state = MagazineProfileState.Loaded(issueDetail, owned)
    }

    /**
     * Similar issues are merged only into a loaded profile and are dropped while loading or in
     * error. copy keeps the detail and ownership as they were.
     */
    override fun showSimilarIssues(issues: List<Issue>) {
        (state as? MagazineProfileState.Loaded)?.let { state = it.copy(similarIssues = issues) }
    }

    /**
     * This replaces any loaded profile; the error screen's button calls presenter.retry.
     */
    override fun showError(networkError: Boolean) {
        state = MagazineProfileState.Error(networkError)
    }

    override fun showSubscriptionDialog(issueDetail: IssueDetail, campaignCode: String?) {
        // The dialog takes the origin straight from the intent, so it is null where the caller
        // gave none, whereas the presenter falls back to its own screen name.
        MultisubscriptionDialogFragment.newInstance(issueDetail, issueDetail.publicationId, campaignCode, intent.getStringExtra(EXTRA_ORIGIN))
            .show(supportFragmentManager, MultisubscriptionDialogFragment.TAG)
    }

    // A completed purchase reloads the profile, which then offers to read, and is told to the
    // screen that opened it.
    override fun onPurchaseCompleted() {
        setResult(RESULT_OK)
        presenter.retry()
    }

    override fun onNetworkError() {
        // Errors reported by the subscription dialog appear as a message dialog over the profile.
        dialogNavigator.show(R.string.network_error)
    }

    override fun onUnexpectedError() {
        dialogNavigator.show(R.string.unexpected_error)
    }

    companion object {
        const val EXTRA_ISSUE = "ISSUE"
        const val EXTRA_OPEN_READER = "OPEN_READER"
        const val EXTRA_ORIGIN = "ORIGIN"
        const val EXTRA_CAMPAIGN_CODE = "CAMPAIGN_CODE"

        /**
         * The issue goes in as a Parcelable. The flag defaults to false and origin and campaign
         * code to null, which is how onCreate reads them back.
         */
        fun getCallingIntent(
            context: Context,
            issue: Issue,
            openReader: Boolean = false,
            origin: String? = null,
            campaignCode: String? = null,
        ): Intent =
            Intent(context, MagazineProfileActivity::class.java)
                .putExtra(EXTRA_ISSUE, issue)
                .putExtra(EXTRA_OPEN_READER, openReader)
                .putExtra(EXTRA_ORIGIN, origin)
                .putExtra(EXTRA_CAMPAIGN_CODE, campaignCode)
    }
}

/**
 * Loaded keeps the similar issues beside the detail, so they can arrive later through copy.
 */
internal sealed class MagazineProfileState {
    object Loading : MagazineProfileState()
    data class Error(val networkError: Boolean) : MagazineProfileState()
    data class Loaded(val issueDetail: IssueDetail, val owned: Boolean, val similarIssues: List<Issue> = emptyList()) : MagazineProfileState()
}

@Composable
internal fun MagazineProfileScreen(state: MagazineProfileState, presenter: MagazineProfilePresenterContract) = when (state) {
    MagazineProfileState.Loading -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
    is MagazineProfileState.Error -> Column(
        Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Network errors get their own message; every other failure shows the generic one.
        Text(stringResource(if (state.networkError) R.string.network_error else R.string.unexpected_error))
        Button(onClick = presenter::retry) { Text(stringResource(R.string.retry)) }
    }
    is MagazineProfileState.Loaded -> Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        val issue = state.issueDetail
        Text(issue.publicationName, style = MaterialTheme.typography.h5)
        Text(issue.name, style = MaterialTheme.typography.subtitle1)
        Text(issue.issueDescription)
        // Blank fields are dropped before joining, so a publisher and a language with an empty
        // frequency read "publisher · language" with no empty gap.
        Text(listOf(issue.publisher, issue.frequency, issue.language).filter { it.isNotEmpty() }.joinToString(" · "))
        // Ownership picks the single main action: Read for an owned issue, otherwise the
        // subscription offers.
        if (state.owned) {
            Button(onClick = presenter::onReadClick) { Text(stringResource(R.string.my_library_issue_action_read)) }
        } else {
            Button(onClick = presenter::onSubscribeClick) { Text(stringResource(StringResources.subscribe_options_title)) }
        }
        TextButton(onClick = presenter::onTableOfContentsClick) { Text(stringResource(StringResources.in_this_issue_title)) }
        // Both lists go through the same presenter call and differ only in the kind code passed.
        TextButton(onClick = { presenter.onPublicationListClick(CODE_RECENT_ISSUES) }) {
            Text(stringResource(StringResources.issue_list_recent_issues))
        }
        TextButton(onClick = { presenter.onPublicationListClick(CODE_SPECIAL_ISSUES) }) {
            Text(stringResource(StringResources.issue_list_special_issues))
        }
        // The recommended header and its see-all link appear only when the similar issues that
        // have arrived are not empty.
        if (state.similarIssues.isNotEmpty()) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(StringResources.explore_tab_recommended), Modifier.weight(1f), style = MaterialTheme.typography.h6)
                TextButton(onClick = presenter::onSimilarIssuesListClick) { Text(stringResource(R.string.storefront_see_all)) }
            }
            // Each similar issue shows its publication and issue names joined by a dash, with
            // blank parts dropped, and a tap opens that issue's detail.
            state.similarIssues.forEach { similar ->
                Text(
                    listOf(similar.publicationName, similar.name).filter { it.isNotEmpty() }.joinToString(" – "),
                    Modifier.clickable { presenter.onSimilarIssueClick(similar) }.padding(vertical = 8.dp),
                )
            }
        }
    }
}
