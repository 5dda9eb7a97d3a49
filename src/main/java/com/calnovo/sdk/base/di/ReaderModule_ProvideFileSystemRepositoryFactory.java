/*
 * Hands the Context to the module for the FileSystemRepository, which the featured article
 * interactor factory here takes as input; a null result throws NullPointerException.
 */
package com.calnovo.sdk.base.di;

import android.content.Context;

import com.calnovo.sdk.filesystem.FileSystemRepository;

import dagger.internal.Preconditions;

/**
 * Supplies the reader's file system repository from ReaderModule.
 */
public final class ReaderModule_ProvideFileSystemRepositoryFactory {
    private ReaderModule_ProvideFileSystemRepositoryFactory() {
    }

    public static FileSystemRepository provideFileSystemRepository(ReaderModule module,
            Context context) {
        return Preconditions.checkNotNullFromProvides(module.provideFileSystemRepository(context));
    }
}
