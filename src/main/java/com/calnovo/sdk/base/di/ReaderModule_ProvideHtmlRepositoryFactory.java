/*
 * Returns the module's HtmlRepository, needing no inputs; it feeds the HTML cleaner factory. Null
 * throws NullPointerException.
 */
package com.calnovo.sdk.base.di;

import com.calnovo.sdk.reader.domain.HtmlRepository;

import dagger.internal.Preconditions;

/**
 * Supplies the HTML repository from ReaderModule.
 */
public final class ReaderModule_ProvideHtmlRepositoryFactory {
    private ReaderModule_ProvideHtmlRepositoryFactory() {
    }

    public static HtmlRepository provideHtmlRepository(ReaderModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideHtmlRepository());
    }
}
