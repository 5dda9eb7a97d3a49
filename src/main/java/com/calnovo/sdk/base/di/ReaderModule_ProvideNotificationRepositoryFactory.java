/*
 * Passes the Context to the module for the NotificationRepository and returns it, throwing
 * NullPointerException if the module returns null.
 */
package com.calnovo.sdk.base.di;

import android.content.Context;

import com.calnovo.sdk.notification.NotificationRepository;

import dagger.internal.Preconditions;

/**
 * Supplies the reader's notification repository from ReaderModule.
 */
public final class ReaderModule_ProvideNotificationRepositoryFactory {
    /**
     * Private: the class only carries the static method.
     */
    private ReaderModule_ProvideNotificationRepositoryFactory() {
    }

    public static NotificationRepository provideNotificationRepository(ReaderModule module,
            Context context) {
        return Preconditions.checkNotNullFromProvides(
                module.provideNotificationRepository(context));
    }
}
