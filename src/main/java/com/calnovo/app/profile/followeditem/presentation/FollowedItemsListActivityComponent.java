package com.calnovo.app.profile.followeditem.presentation;

/**
 * Implemented by the activity component that injects the followed-items activity.
 */
public interface FollowedItemsListActivityComponent {
  void injectFollowedItemsListActivity(FollowedItemsListActivity followedItemsListActivity);
}
