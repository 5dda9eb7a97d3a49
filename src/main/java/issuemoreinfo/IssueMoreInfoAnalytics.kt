package issuemoreinfo

import analytics.Analytics
import javax.inject.Inject

/** Analytics of the issue's "more info" page; the component builds it for the page's view model. */
class IssueMoreInfoAnalytics @Inject constructor(
    @Suppress("unused") analytics: Analytics,
)
