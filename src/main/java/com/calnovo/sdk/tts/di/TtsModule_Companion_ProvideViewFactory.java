package com.calnovo.sdk.tts.di;

/**
 * Calls {@link TtsModule.Companion#provideView}, as the component's activity level does.
 */
public final class TtsModule_Companion_ProvideViewFactory {
  private TtsModule_Companion_ProvideViewFactory() {
  }

  public static com.calnovo.sdk.tts.presentation.view.ArticlePlayerContract.View provideView(android.app.Activity activity) {
    return TtsModule.Companion.provideView(activity);
  }
}
