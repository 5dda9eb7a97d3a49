package com.calnovo.app.profile.main.presentation.view

/** The lists of the account tab; the home tabs open the main one. */
enum class NavigationListScreen { MAIN }
