/*
 * Static Dagger provider for the activity's dialog navigator, delegating to ActivityModule.
 */
package dialogmodule;

import android.app.Activity;

import dagger.internal.Preconditions;

import di.ActivityModule;

import dialog.DialogNavigator;

/**
 * Supplies an activity's dialog navigator from ActivityModule.
 */
public final class ActivityModuleCompanion {
    private ActivityModuleCompanion() {
    }

    public static DialogNavigator provideDialogNavigator(ActivityModule module, Activity activity) {
        // checkNotNullFromProvides throws if the module returns null.
        return Preconditions.checkNotNullFromProvides(module.provideDialogNavigator(activity));
    }
}
