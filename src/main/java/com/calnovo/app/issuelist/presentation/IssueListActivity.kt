/*
 * Hosts the issue list screen. The companion factories wrap each kind of list request in an
 * IssueListParams object and put it in an intent for this activity. onCreate renders
 * IssueListScreen with the activity's view model and window size class. A successful child result
 * for request 1011 is passed back to the caller.
 */
package com.calnovo.app.issuelist.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.paging.compose.LazyPagingItems
import com.calnovo.app.base.presentation.util.rememberWindowSizeClass
import com.calnovo.app.issuelist.presentation.viewmodel.IssueListViewModel
import com.calnovo.styles.setThemeContent
import arguments.IssueListParams
import arguments.IssueListParams.CampaignParams
import arguments.IssueListParams.CategoryParams
import arguments.IssueListParams.PublicationListParams
import arguments.IssueListParams.RelatedRecommendationsParams
import arguments.IssueListParams.TopicParams
import arguments.IssueListParams.UserRecommendationsParams
import model.Issue

class IssueListActivity : HiltIssueListActivity() {

    /**
     * Created lazily on first access and scoped to this activity, so the same instance survives
     * configuration changes.
     */
    private val viewModel: IssueListViewModel by viewModels()
    /**
     * Set by IssueListScreen from a launched effect, so it stays null until the first composition
     * has run that effect.
     */
    var pagingItems: LazyPagingItems<Issue>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setThemeContent {
            val windowSize = rememberWindowSizeClass(this)
            // Passing finish as goBack means every call to goBack from the screen, including its
            // system back handler, closes this activity.
            IssueListScreen(viewModel, windowSize, goBack = ::finish)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Pass a successful result of request 1011 on to the caller
        if (requestCode == 1011 && resultCode == RESULT_OK) {
            // Only the result code is forwarded and the child's data intent is dropped; any other
            // request code or result leaves this activity's result unchanged.
            setResult(RESULT_OK)
        }
    }

    companion object {
        const val EXTRA_PARAMS = "params"

        fun getCampaignIntent(
            context: Context, listId: String, title: String, campaignCode: String, canShare: Boolean
        ) = getIntent(context, CampaignParams(title, listId, campaignCode, canShare))

        fun getCategoryIntent(
            context: Context, id: Int, categoryTitle: String, canShare: Boolean
        ) = getIntent(context, CategoryParams(categoryTitle, id, canShare))

        /**
         * The title depends on type: 0 gives recentIssuesLabel, and any other value, such as 1 or
         * -1, gives specialIssuesLabel. Type and order are stored as given.
         */
        fun getPublicationListIntent(
            context: Context,
            recentIssuesLabel: String,
            specialIssuesLabel: String,
            type: Int,
            order: Int
        ) = getIntent(
            context,
            PublicationListParams(
                if (type != 0) specialIssuesLabel else recentIssuesLabel,
                type,
                order
            )
        )

        fun getRelatedRecommendationsIntent(
            context: Context, publicationId: String, title: String
        ) = getIntent(context, RelatedRecommendationsParams(title, publicationId))

        fun getTopicIntent(
            context: Context,
            listId: String,
            title: String,
            type: String,
            lang: Int,
            country: String?,
            canShare: Boolean
        ) = getIntent(context, TopicParams(title, listId, type, lang, country, canShare))

        fun getUserRecommendationsIntent(context: Context, title: String) =
            getIntent(context, UserRecommendationsParams(title))

        /**
         * Every public factory ends here, so each intent targets this activity and carries one
         * params object under EXTRA_PARAMS.
         */
        private fun getIntent(context: Context, params: IssueListParams) =
            Intent(context, IssueListActivity::class.java).apply {
                putExtra(EXTRA_PARAMS, params)
            }
    }

}
