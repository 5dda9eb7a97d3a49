package com.calnovo.app.explore.presentation.view

import com.calnovo.app.base.presentation.activity.BaseActivity
import com.calnovo.app.base.presentation.fragment.BaseFragment

/** Base of the Explore tab fragment: its Hilt component and view-model factory. */
abstract class LibraryDialog : BaseFragment()

/** Base of the Explore screens opened as activities; they follow the navigation commands. */
abstract class ExploreBaseActivity : BaseActivity()
