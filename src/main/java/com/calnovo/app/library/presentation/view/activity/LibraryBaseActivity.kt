package com.calnovo.app.library.presentation.view.activity

import com.calnovo.app.base.presentation.activity.BaseActivity

/** Base of the library screens opened as activities; they follow the navigation commands. */
abstract class LibraryBaseActivity : BaseActivity()
