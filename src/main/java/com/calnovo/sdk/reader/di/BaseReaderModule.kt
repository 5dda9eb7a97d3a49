/*
 * Supplies the reader with the IssueInformation its activity was started with.
 */
package com.calnovo.sdk.reader.di

import android.app.Activity
import com.calnovo.sdk.base.domain.model.IssueInformation
import com.calnovo.sdk.base.navigator.SdkNavigator

/**
 * Throws IllegalStateException when the intent lacks that extra.
 */
class BaseReaderModule {

    /** The issue SdkNavigator opened the reader with. */
    @Suppress("DEPRECATION")
    fun provideIssueInformation(activity: Activity): IssueInformation =
        checkNotNull(activity.intent.getSerializableExtra(SdkNavigator.EXTRA_ISSUE_INFORMATION) as IssueInformation?)
}
