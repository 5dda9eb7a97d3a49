package com.calnovo.app.home.presentation.view.activity

import android.content.Context
import android.content.Intent
import com.calnovo.app.base.presentation.activity.BaseActivity

/**
 * The home screen with the bottom tabs. Its tab fragments (Steps 10-14) and [HomeView] join it
 * once their classes exist; until then it only carries the tab it was opened on.
 */
class HomeActivity : BaseActivity() {

    companion object {
        const val EXTRA_MENU_ITEM_ID = "EXTRA_MENU_ITEM_ID"
        const val EXTRA_FROM_PUSH_NOTIFICATION = "EXTRA_FROM_PUSH_NOTIFICATION"

        fun getCallingIntent(context: Context, menuItemId: Int): Intent =
            Intent(context, HomeActivity::class.java).putExtra(EXTRA_MENU_ITEM_ID, menuItemId)
    }
}
