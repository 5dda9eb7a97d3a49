/*
 * Assembles an ArticleReaderInteractor for featured articles from the user repository, file system
 * repository, story repository and SDK content provider, forwarded unchanged and in that order.
 * The static method only forwards and checks: the module decides how the four inputs are combined,
 * and a null result throws NullPointerException.
 */
package com.calnovo.sdk.base.di;

import com.calnovo.sdk.article.domain.ArticleReaderInteractor;
import com.calnovo.sdk.base.data.db.features.story.StoryRepository;
import com.calnovo.sdk.configuration.domain.UserRepository;
import com.calnovo.sdk.filesystem.FileSystemRepository;
import com.calnovo.sdk.reader.domain.SdkContentProvider;

import dagger.internal.Preconditions;

/**
 * Supplies the featured article reader interactor from ReaderModule.
 */
public final class ReaderModule_ProvideFeaturedArticleInteractorFactory {
    private ReaderModule_ProvideFeaturedArticleInteractorFactory() {
    }

    public static ArticleReaderInteractor provideFeaturedArticleInteractor(ReaderModule module,
            UserRepository userRepository, FileSystemRepository fileSystemRepository,
            StoryRepository storyRepository, SdkContentProvider sdkContentProvider) {
        return Preconditions.checkNotNullFromProvides(
                module.provideFeaturedArticleInteractor(userRepository, fileSystemRepository, storyRepository, sdkContentProvider));
    }
}
