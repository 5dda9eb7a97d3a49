package com.calnovo.app.profile.newsstandselector.presentation

/** The newsstand selector, which the component injects; nothing in this build opens it or gives it a screen. */
class NewsstandSelectorActivity : HiltNewsstandSelectorActivity()
