package issues

import issuesection.IssueSection
import model.Issue
import storefront.StorefrontSection

/** A storefront row of issues. */
class IssuesSection(
    code: String?,
    type: String?,
    name: String?,
    issues: List<Issue>,
) : StorefrontSection(code, type, name, issues = issues), IssueSection
