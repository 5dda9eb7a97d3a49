package com.calnovo.app.profile.main.presentation.view

/** The account tab, which the home tabs name by this older name: it is [ProfileFragment]. */
typealias NavigationListFragment = ProfileFragment
