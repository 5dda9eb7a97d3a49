/*
 * Static forwarder to the module's companion that returns a new resource manager for the given
 * context. The private constructor keeps the class from being instantiated.
 */
package com.calnovo.sdk.tts.di;

/**
 * Calls {@link TtsModule.Companion#provideArticlePlayerResourceManager}, as the component's activity level does.
 */
public final class TtsModule_Companion_ProvideArticlePlayerResourceManagerFactory {
  private TtsModule_Companion_ProvideArticlePlayerResourceManagerFactory() {
  }

  public static com.calnovo.sdk.tts.presentation.presenter.ArticlePlayerResourceManager provideArticlePlayerResourceManager(android.content.Context context) {
    return TtsModule.Companion.provideArticlePlayerResourceManager(context);
  }
}
