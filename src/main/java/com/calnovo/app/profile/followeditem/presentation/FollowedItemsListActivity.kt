package com.calnovo.app.profile.followeditem.presentation

import com.calnovo.app.base.presentation.activity.BaseActivity

/**
 * The publications the user follows, opened from the storefront's "see all"; no server this build
 * talks to keeps followed publications, so it opens empty.
 */
class FollowedItemsListActivity : BaseActivity()
