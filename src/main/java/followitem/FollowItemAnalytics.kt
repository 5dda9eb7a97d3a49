package followitem

import analytics.Analytics
import javax.inject.Inject

/** The follow feature's analytics; nothing records through it yet. */
class FollowItemAnalytics @Inject constructor(analytics: Analytics)
