package com.calnovo.app.consent.presentation.activity

import com.calnovo.app.base.presentation.activity.BaseActivity

/**
 * The app-consent screen that the splash (and the preferences) open, with the extra
 * `ConsentNavigator.EXTRA_FROM_PROFILE`. Its view models join it with the consent analytics.
 */
class ConsentActivity : BaseActivity()
