package com.calnovo.app.storefront.presentation.view

import com.calnovo.app.base.presentation.fragment.BaseFragment

/** Base of the Shop tab fragment: its Hilt component and view-model factory. */
abstract class BaseStorefrontFragment : BaseFragment()
