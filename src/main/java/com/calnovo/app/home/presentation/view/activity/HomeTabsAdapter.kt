/*
 * Supplies the fragments of a home view pager, one for each position in the given tab list, and
 * remembers each created fragment with its position so callers can look it up by destination or by
 * position. getItem builds the fragment for the destination at a position, stores it, tells the
 * optional listener, and calls notifyDataSetChanged whenever every tab has an entry. After the
 * fragment manager has recreated its fragments, restore refills an empty map from the manager's
 * fragment list by index, so lookups work without getItem running again. Until the matching entry
 * exists, lookups return null.
 */
package com.calnovo.app.home.presentation.view.activity

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.calnovo.app.archive.presentation.view.ArchiveFragment
import com.calnovo.app.explore.presentation.view.ExploreFragment
import com.calnovo.app.library.presentation.view.fragment.LibraryFragment
import com.calnovo.app.more.presentation.view.MoreFragment
import com.calnovo.app.profile.main.presentation.view.NavigationListFragment
import com.calnovo.app.profile.main.presentation.view.NavigationListScreen
import com.calnovo.app.search.main.presentation.view.SearchFragment
import com.calnovo.app.storefront.presentation.view.StorefrontFragment
import com.calnovo.multicontent.feed.presentation.view.FeedFragment
import com.calnovo.multicontent.presentation.view.VideoFragment
import home.HomeNavigator

class HomeTabsAdapter(
    private var fragmentManager: FragmentManager,
    private val tabs: List<HomeNavigator.Destination>,
    var listener: HomeFragmentListener? = null
) : FragmentPagerAdapter(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Keyed by destination, so creating a destination again replaces its entry. If two tabs hold
     * equal destinations, they share one entry and the size never reaches tabs.size.
     */
    private val fragmentsReferenceMap: HashMap<HomeNavigator.Destination, Pair<Int, Fragment>> = HashMap()

    override fun getItem(position: Int): Fragment {
        val destination = tabs[position]

        val fragment = when (destination) {
            is HomeNavigator.Destination.TabDestination -> StorefrontFragment.newInstance()
            is HomeNavigator.Destination.ExploreDestination -> ExploreFragment.newInstance(destination.isLatestNews)
            is HomeNavigator.Destination.LibraryDestination -> LibraryFragment.newInstance()
            is HomeNavigator.Destination.SearchDestination -> SearchFragment.newInstance()
            is HomeNavigator.Destination.NavigationDestination -> {
                NavigationListFragment.newInstanceOfFragment(NavigationListScreen.MAIN)
            }
            is HomeNavigator.Destination.FeedDestination -> FeedFragment()
            is HomeNavigator.Destination.VideoDestination -> VideoFragment()
            is HomeNavigator.Destination.ArchiveDestination -> ArchiveFragment()
            is HomeNavigator.Destination.MoreDestination -> MoreFragment()
        }

        fragmentsReferenceMap[destination] = Pair(position, fragment)

        // With 5 tabs, the fifth distinct destination brings the size to 5 and triggers a refresh.
        // Each later getItem call keeps the size at 5 and so notifies again.
        if (fragmentsReferenceMap.size == tabs.size) {
            notifyDataSetChanged()
        }

        // The entry is stored first, so the listener can already call getPosition or getFragment
        // for this destination.
        listener?.onFragmentReady(destination)

        return fragment
    }

    fun getPosition(key: HomeNavigator.Destination): Int? {
        return fragmentsReferenceMap[key]?.first
    }

    fun getFragment(key: HomeNavigator.Destination): Fragment? {
        return fragmentsReferenceMap[key]?.second
    }

    /**
     * True once every tab has an entry, whether it came from getItem or from restore.
     */
    fun isCompleted() = tabs.size == fragmentsReferenceMap.size

    override fun getCount() = tabs.size

    /**
     * Does nothing once any entry exists. Otherwise it pairs the i-th tab with the i-th fragment
     * in the manager, so 3 fragments and 5 tabs fill positions 0 to 2 only.
     */
    fun restore() {
        if (fragmentsReferenceMap.isEmpty()) {
            tabs.forEachIndexed { index, destination ->
                if (fragmentManager.fragments.size > index) {
                    fragmentsReferenceMap[destination] = Pair(index, fragmentManager.fragments[index])
                }
            }
        }
    }

    /**
     * Scans all entries for the stored position rather than indexing by it.
     */
    fun getFragment(pos: Int): Fragment? {
        return if (fragmentsReferenceMap.isEmpty()) {
            null
        } else {
            // A position with no entry yet gives null, as an empty map does.
            fragmentsReferenceMap.values.firstOrNull { it.first == pos }?.second
        }
    }
}
