/*
 * Produces the PushNotificationManager by forwarding a Context, Resources and a
 * NotificationManagerCompat to ApplicationModule; a null result throws NullPointerException rather
 * than reaching callers.
 */
package appmodule;

import android.content.Context;
import android.content.res.Resources;

import androidx.core.app.NotificationManagerCompat;

import application.ApplicationModule;

import dagger.internal.Preconditions;

import push.PushNotificationManager;

/**
 * Supplies the app's notifications from ApplicationModule.
 */
public final class ApplicationModule_ProvidePushNotificationManagerFactory {
    private ApplicationModule_ProvidePushNotificationManagerFactory() {
    }

    /**
     * The caller supplies the NotificationManagerCompat, so it has to be obtained before this
     * call.
     */
    public static PushNotificationManager providePushNotificationManager$app_release(
            ApplicationModule module, Context context, Resources resources,
            NotificationManagerCompat notificationManager) {
        return Preconditions.checkNotNullFromProvides(
                module.providePushNotificationManager(context, resources, notificationManager));
    }
}
