package com.calnovo.app.profile.followeditem.presentation

/**
 * The publications the user follows, opened from the storefront's "see all"; no server this build
 * talks to keeps followed publications, so it opens empty.
 */
class FollowedItemsListActivity : HiltFollowedItemsListActivity()
