/*
 * Static pass-through that calls provideIssueInformation on the given module instance and returns
 * its result.
 */
package com.calnovo.sdk.reader.di;

import android.app.Activity;

import com.calnovo.sdk.base.domain.model.IssueInformation;

/**
 * Calls {@link BaseReaderModule#provideIssueInformation}, as the component's activity level does.
 */
public final class BaseReaderModule_ProvideIssueInformationFactory {
  /**
   * Private, so the class is never instantiated from outside.
   */
  private BaseReaderModule_ProvideIssueInformationFactory() {
  }

  public static IssueInformation provideIssueInformation(BaseReaderModule instance, Activity activity) {
    return instance.provideIssueInformation(activity);
  }
}
