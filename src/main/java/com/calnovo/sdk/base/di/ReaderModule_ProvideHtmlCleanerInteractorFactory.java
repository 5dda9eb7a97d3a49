/*
 * Builds the HtmlCleanerInteractor on top of an HtmlRepository, which its own factory in this
 * package supplies from the module with no inputs; a null result throws NullPointerException.
 */
package com.calnovo.sdk.base.di;

import com.calnovo.sdk.reader.domain.HtmlCleanerInteractor;
import com.calnovo.sdk.reader.domain.HtmlRepository;

import dagger.internal.Preconditions;

/**
 * Supplies the HTML cleaner from ReaderModule.
 */
public final class ReaderModule_ProvideHtmlCleanerInteractorFactory {
    private ReaderModule_ProvideHtmlCleanerInteractorFactory() {
    }

    public static HtmlCleanerInteractor provideHtmlCleanerInteractor(ReaderModule module,
            HtmlRepository htmlRepository) {
        return Preconditions.checkNotNullFromProvides(
                module.provideHtmlCleanerInteractor(htmlRepository));
    }
}
