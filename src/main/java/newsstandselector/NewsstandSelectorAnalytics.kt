package newsstandselector

import analytics.Analytics
import javax.inject.Inject

/** The newsstand selector's analytics; nothing records through it yet. */
class NewsstandSelectorAnalytics @Inject constructor(analytics: Analytics)
