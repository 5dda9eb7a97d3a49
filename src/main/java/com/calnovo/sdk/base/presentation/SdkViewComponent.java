package com.calnovo.sdk.base.presentation;

import com.calnovo.sdk.reader.presentation.custom.ReaderWebView;
import com.calnovo.sdk.toc.presentation.TocLayout;

/**
 * Implemented by the view component that injects the reader's views.
 */
public interface SdkViewComponent {
  void injectReaderWebView(ReaderWebView readerWebView);

  void injectTocLayout(TocLayout tocLayout);
}
