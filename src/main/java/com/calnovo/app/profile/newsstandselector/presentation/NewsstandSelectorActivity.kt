package com.calnovo.app.profile.newsstandselector.presentation

import com.calnovo.app.base.presentation.activity.BaseActivity

/** The newsstand selector, which the component injects; nothing in this build opens it or gives it a screen. */
class NewsstandSelectorActivity : BaseActivity()
