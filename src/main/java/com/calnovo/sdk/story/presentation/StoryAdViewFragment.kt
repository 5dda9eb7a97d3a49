/*
 * A story ad page that injects its presenter and event manager from the fragment component and
 * shows an empty FrameLayout.
 */
package com.calnovo.sdk.story.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.calnovo.sdk.base.presentation.HiltSdkFragment
import com.calnovo.sdk.base.presentation.SdkFragmentComponent
import com.calnovo.sdk.base.presentation.events.EventManager
import javax.inject.Inject

class StoryAdViewFragment : HiltSdkFragment(), StoryAdViewContract.View {

    @Inject
    lateinit var presenter: StoryAdViewContract.ViewActions

    @Inject
    lateinit var eventManager: EventManager

    /**
     * StoryAdViewFragmentMembersInjector fills the two fields.
     */
    override fun inject(component: SdkFragmentComponent) = component.injectStoryAdViewFragment(this)

    /**
     * A new empty container on each view creation, built from the fragment's context.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(requireContext())
}
