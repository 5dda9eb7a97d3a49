package di

import android.app.Activity
import dialog.DialogNavigator

/** The bindings each activity component gets from its own activity. */
class ActivityModule {
    fun provideDialogNavigator(activity: Activity) = DialogNavigator(activity)
}
