/*
 * Provides the ReflectionManager straight from ApplicationModule, with no inputs of its own, and
 * throws NullPointerException through Dagger's check if the module returns null.
 */
package appmodule;

import application.ApplicationModule;

import dagger.internal.Preconditions;

import reflection.ReflectionManager;

/**
 * Supplies the reflection manager from ApplicationModule.
 */
public final class ApplicationModule_ProvidesReflectionManager$app_releaseFactory {
    private ApplicationModule_ProvidesReflectionManager$app_releaseFactory() {
    }

    public static ReflectionManager providesReflectionManager$app_release(
            ApplicationModule module) {
        return Preconditions.checkNotNullFromProvides(module.providesReflectionManager());
    }
}
