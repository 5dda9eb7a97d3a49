/*
 * Static bridge to ReaderModule.provideArticleInteractor. The four dependencies pass through
 * unchanged and in the same order, and checkNotNullFromProvides throws if the module returns null.
 */
package com.calnovo.sdk.base.di;

import com.calnovo.sdk.article.domain.ArticleInteractor;
import com.calnovo.sdk.article.domain.ArticleService;
import com.calnovo.sdk.configuration.domain.UserRepository;
import com.calnovo.sdk.downloader.domain.IssueService;
import com.calnovo.sdk.filesystem.FileSystemRepository;

import dagger.internal.Preconditions;

/**
 * Supplies the article interactor from ReaderModule.
 */
public final class ReaderModule_ProvideArticleInteractorFactory {
    private ReaderModule_ProvideArticleInteractorFactory() {
    }

    /**
     * Each argument is forwarded unchanged; the class keeps no state of its own.
     */
    public static ArticleInteractor provideArticleInteractor(ReaderModule module,
            UserRepository userRepository, IssueService issueService, ArticleService articleService,
            FileSystemRepository fileSystemRepository) {
        return Preconditions.checkNotNullFromProvides(
                module.provideArticleInteractor(userRepository, issueService, articleService, fileSystemRepository));
    }
}
