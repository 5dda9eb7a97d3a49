/*
 * Callback told each time a home tab's fragment is created, with its destination.
 */
package com.calnovo.app.home.presentation.view.activity

import home.HomeNavigator

interface HomeFragmentListener {
    fun onFragmentReady(destination: HomeNavigator.Destination)
}
