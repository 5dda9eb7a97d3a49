/*
 * Asks ApplicationModule for a NotificationManagerCompat built from the given Context and returns
 * it unchanged unless it is null, in which case Dagger's check throws NullPointerException.
 */
package appmodule;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import application.ApplicationModule;

import dagger.internal.Preconditions;

/**
 * Supplies the notification manager from ApplicationModule.
 */
public final class ApplicationModule_ProvideNotificationManagerCompatFactory {
    /**
     * No instances; the class only holds a static method.
     */
    private ApplicationModule_ProvideNotificationManagerCompatFactory() {
    }

    public static NotificationManagerCompat provideNotificationManagerCompat$app_release(
            ApplicationModule module, Context context) {
        return Preconditions.checkNotNullFromProvides(
                module.provideNotificationManagerCompat(context));
    }
}
