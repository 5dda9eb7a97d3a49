/*
 * Builds the LastReadIssueShortcuts by passing the given Context to ApplicationModule, then
 * rejects a null result with a NullPointerException through Dagger's provides check.
 */
package appmodule;

import android.content.Context;

import app.shortcut.LastReadIssueShortcuts;

import application.ApplicationModule;

import dagger.internal.Preconditions;

/**
 * Supplies the launcher shortcuts from ApplicationModule.
 */
public final class ApplicationModule_ProvideLauncherShortcutsRepositoryFactory {
    /**
     * Never instantiated; only the static method is used.
     */
    private ApplicationModule_ProvideLauncherShortcutsRepositoryFactory() {
    }

    public static LastReadIssueShortcuts provideLauncherShortcutsRepository(
            ApplicationModule module, Context context) {
        return Preconditions.checkNotNullFromProvides(
                module.provideLauncherShortcutsRepository(context));
    }
}
