/*
 * Passes the Context and a language identifier string to the module for the
 * LanguageIdentifierManager; the string goes through as given, with no check here for empty
 * values, and a null result throws NullPointerException.
 */
package com.calnovo.sdk.base.di;

import android.content.Context;

import com.calnovo.sdk.base.presentation.utils.LanguageIdentifierManager;

import dagger.internal.Preconditions;

/**
 * Supplies the language identifier manager from ReaderModule.
 */
public final class ReaderModule_ProvideLanguageIdentifierManagerFactory {
    private ReaderModule_ProvideLanguageIdentifierManagerFactory() {
    }

    public static LanguageIdentifierManager provideLanguageIdentifierManager(ReaderModule module,
            Context context, String languageIdentifier) {
        return Preconditions.checkNotNullFromProvides(
                module.provideLanguageIdentifierManager(context, languageIdentifier));
    }
}
