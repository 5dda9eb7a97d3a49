package com.calnovo.app.explore.presentation.view

import androidx.lifecycle.ViewModelProvider
import com.calnovo.app.ActivityComponentBase
import com.calnovo.app.base.presentation.activity.BaseActivity
import com.calnovo.app.base.presentation.fragment.BaseFragment
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

/** Base of the Explore tab fragment: its Hilt component and view-model factory. */
abstract class ExploreBaseFragment : BaseFragment()

/**
 * Base of the Explore screens opened as activities: the component injects them once a context is
 * there and builds their view models; they follow the navigation commands.
 */
abstract class ExploreBaseActivity : BaseActivity(), GeneratedComponentManagerHolder {

    private val componentManager by lazy { ActivityComponentManager(this) }

    init {
        addOnContextAvailableListener { (generatedComponent() as ActivityComponentBase).injectExploreViewAllActivity(this as ExploreViewAllActivity) }
    }

    override fun componentManager() = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
}
