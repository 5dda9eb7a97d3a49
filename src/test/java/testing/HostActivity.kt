package testing

import com.calnovo.app.base.presentation.activity.BaseActivity

/** A started screen that carries out what the navigators send, as each app screen does. */
class HostActivity : BaseActivity()
