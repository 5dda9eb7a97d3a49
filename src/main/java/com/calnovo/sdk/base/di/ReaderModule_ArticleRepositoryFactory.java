/*
 * Static bridge from Dagger to ReaderModule.articleRepository. checkNotNullFromProvides turns a
 * null result into an exception, and the private constructor keeps the class from being
 * instantiated.
 */
package com.calnovo.sdk.base.di;

import com.calnovo.sdk.article.domain.ArticleService;
import com.calnovo.sdk.base.data.api.RetrofitAdapter;

import dagger.internal.Preconditions;

/**
 * Supplies the article service from ReaderModule.
 */
public final class ReaderModule_ArticleRepositoryFactory {
    private ReaderModule_ArticleRepositoryFactory() {
    }

    public static ArticleService articleRepository(ReaderModule module,
            RetrofitAdapter retrofitAdapter) {
        return Preconditions.checkNotNullFromProvides(module.articleRepository(retrofitAdapter));
    }
}
