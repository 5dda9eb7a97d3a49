package com.calnovo.sdk.texttools.di;

import androidx.fragment.app.Fragment;

/**
 * Calls {@link TextToolsDialogModule.Companion#bindView}, as the component's fragment level does.
 */
public final class TextToolsDialogModule_Companion_BindViewFactory {
  private TextToolsDialogModule_Companion_BindViewFactory() {
  }

  public static com.calnovo.sdk.texttools.presentation.TextToolsContract.View bindView(Fragment fragment) {
    return TextToolsDialogModule.Companion.bindView(fragment);
  }
}
