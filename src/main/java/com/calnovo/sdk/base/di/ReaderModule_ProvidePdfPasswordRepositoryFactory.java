/*
 * Assembles the PdfPasswordRepository from the API adapter, the user repository and the encrypted
 * preferences, each of which has its own factory in this package, so all three are built first.
 * The module receives them in that order, and a null result throws NullPointerException.
 */
package com.calnovo.sdk.base.di;

import com.calnovo.sdk.base.data.api.RetrofitAdapter;
import com.calnovo.sdk.configuration.domain.UserRepository;
import com.calnovo.sdk.pdfpassword.domain.EncryptedPreferences;
import com.calnovo.sdk.pdfpassword.domain.PdfPasswordRepository;

import dagger.internal.Preconditions;

/**
 * Supplies the PDF password repository from ReaderModule.
 */
public final class ReaderModule_ProvidePdfPasswordRepositoryFactory {
    private ReaderModule_ProvidePdfPasswordRepositoryFactory() {
    }

    public static PdfPasswordRepository providePdfPasswordRepository(ReaderModule module,
            RetrofitAdapter retrofitAdapter, UserRepository userRepository,
            EncryptedPreferences encryptedPreferences) {
        return Preconditions.checkNotNullFromProvides(
                module.providePdfPasswordRepository(retrofitAdapter, userRepository, encryptedPreferences));
    }
}
