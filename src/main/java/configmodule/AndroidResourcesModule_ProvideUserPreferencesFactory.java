/*
 * Static Dagger factory that asks AndroidResourcesModule for the user's SharedPreferences from a
 * Context. A null from the module throws here through checkNotNullFromProvides rather than at an
 * injection site.
 */
package configmodule;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Preconditions;

import modules.AndroidResourcesModule;

/**
 * Supplies the user's preferences from AndroidResourcesModule.
 */
public final class AndroidResourcesModule_ProvideUserPreferencesFactory {
    private AndroidResourcesModule_ProvideUserPreferencesFactory() {
    }

    public static SharedPreferences provideUserPreferences(AndroidResourcesModule module,
            Context context) {
        return Preconditions.checkNotNullFromProvides(module.provideUserPreferences(context));
    }
}
