/*
 * Static Dagger factory that asks AndroidResourcesModule for the Resources of a Context.
 * checkNotNullFromProvides throws at once if the module returns null.
 */
package configmodule;

import android.content.Context;
import android.content.res.Resources;

import dagger.internal.Preconditions;

import modules.AndroidResourcesModule;

/**
 * Supplies the app's resources from AndroidResourcesModule.
 */
public final class AndroidResourcesModule_ProvideResourcesFactory {
    private AndroidResourcesModule_ProvideResourcesFactory() {
    }

    public static Resources provideResources(AndroidResourcesModule module, Context context) {
        return Preconditions.checkNotNullFromProvides(module.provideResources(context));
    }
}
