/*
 * Maps an issue-list filter's type to its display title and its icon. Both whens are exhaustive,
 * so a new filter type needs a branch in each.
 */
package issuefilter

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.calnovo.app.issuelist.domain.model.IssueListFilter
import resources.R

@Composable
fun IssueListFilter.title(): String = stringResource(
    when (type) {
        IssueListFilter.Type.Language -> R.string.issue_list_filter_language
        IssueListFilter.Type.Category -> R.string.issue_list_filter_category
    }
)

fun IssueListFilter.iconRes(): Int = when (type) {
    IssueListFilter.Type.Language -> R.drawable.ic_language
    IssueListFilter.Type.Category -> R.drawable.ic_category
}
