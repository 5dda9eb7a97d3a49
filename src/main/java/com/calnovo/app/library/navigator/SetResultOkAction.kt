/*
 * Sets an activity's result to RESULT_OK when invoked as a function.
 */
package com.calnovo.app.library.navigator

import android.app.Activity

internal object SetResultOkAction : (Activity) -> Unit {
    override fun invoke(activity: Activity) {
        activity.setResult(Activity.RESULT_OK)
    }
}
