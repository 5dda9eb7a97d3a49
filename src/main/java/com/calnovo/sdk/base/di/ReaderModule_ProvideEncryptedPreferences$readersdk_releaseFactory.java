/*
 * Passes the Context to the module for the EncryptedPreferences that the PDF password repository
 * factory takes as input; a null result throws NullPointerException.
 */
package com.calnovo.sdk.base.di;

import android.content.Context;

import com.calnovo.sdk.pdfpassword.domain.EncryptedPreferences;

import dagger.internal.Preconditions;

/**
 * Supplies the encrypted preferences from ReaderModule.
 */
public final class ReaderModule_ProvideEncryptedPreferences$readersdk_releaseFactory {
    /**
     * Never instantiated.
     */
    private ReaderModule_ProvideEncryptedPreferences$readersdk_releaseFactory() {
    }

    public static EncryptedPreferences provideEncryptedPreferences$readersdk_release(
            ReaderModule module, Context context) {
        return Preconditions.checkNotNullFromProvides(module.provideEncryptedPreferences(context));
    }
}
