/*
 * HiltSdkActivity casts its component to this interface once, when a context is first available,
 * and each subclass's inject override then calls its own method here.
 */
package com.calnovo.sdk.base.presentation;

import com.calnovo.sdk.article.presentation.activity.ArticleReaderActivity;
import com.calnovo.sdk.gallery.presentation.GalleryActivity;
import com.calnovo.sdk.reader.presentation.HtmlReaderActivity;
import com.calnovo.sdk.reader.presentation.PdfReaderActivity;
import com.calnovo.sdk.tts.presentation.view.activity.ArticlePlayerActivity;

/**
 * Implemented by the activity component that injects the reader's activities.
 */
public interface SdkActivityComponent {
  void injectArticlePlayerActivity(ArticlePlayerActivity articlePlayerActivity);

  void injectArticleReaderActivity(ArticleReaderActivity articleReaderActivity);

  void injectGalleryActivity(GalleryActivity galleryActivity);

  /**
   * HtmlReaderActivity is the screen SdkNavigator opens for a story, or for an issue without PDF.
   */
  void injectHtmlReaderActivity(HtmlReaderActivity htmlReaderActivity);

  void injectPdfReaderActivity(PdfReaderActivity pdfReaderActivity);
}
