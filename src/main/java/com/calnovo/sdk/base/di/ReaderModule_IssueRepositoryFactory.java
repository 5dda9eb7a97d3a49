/*
 * Static bridge to ReaderModule.issueRepository, which yields an IssueService despite its name.
 * checkNotNullFromProvides throws on a null result.
 */
package com.calnovo.sdk.base.di;

import com.calnovo.sdk.CalnovoApiConfiguration;
import com.calnovo.sdk.base.data.api.RetrofitAdapter;
import com.calnovo.sdk.downloader.domain.IssueService;

import dagger.internal.Preconditions;

/**
 * Supplies the issue service from ReaderModule.
 */
public final class ReaderModule_IssueRepositoryFactory {
    /**
     * Private, so only the static method is reachable.
     */
    private ReaderModule_IssueRepositoryFactory() {
    }

    public static IssueService issueRepository(ReaderModule module, RetrofitAdapter retrofitAdapter,
            CalnovoApiConfiguration apiConfiguration) {
        return Preconditions.checkNotNullFromProvides(
                module.issueRepository(retrofitAdapter, apiConfiguration));
    }
}
