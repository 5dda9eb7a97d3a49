/*
 * Declares the injection methods for the three views this component serves. It implements the
 * SDK's and the progress button's component interfaces, so code typed against either interface
 * reaches these methods on the same component.
 */
package com.calnovo.app;

import com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation.ProgressButtonComponent;
import com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation.ProgressButton;
import com.calnovo.sdk.reader.presentation.custom.ReaderWebView;
import com.calnovo.sdk.toc.presentation.TocLayout;
import com.calnovo.sdk.base.presentation.SdkViewComponent;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Base of the component created for a view that lives directly in an activity.
 */
public abstract class AppViewComponent implements ViewComponent, SdkViewComponent, ProgressButtonComponent,
    GeneratedComponent {
  /**
   * Assigns the button's injected members; the component must implement ProgressButtonComponent
   * for this to be reachable.
   */
  public abstract void injectProgressButton(ProgressButton progressButton);

  public abstract void injectReaderWebView(ReaderWebView readerWebView);

  public abstract void injectTocLayout(TocLayout tocLayout);

  /**
   * Extending ViewComponentBuilder lets Hilt's view managers create this component from the
   * builder type they know.
   */
  public interface Builder extends ViewComponentBuilder {
  }
}
