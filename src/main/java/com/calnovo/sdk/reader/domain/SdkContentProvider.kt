package com.calnovo.sdk.reader.domain

import com.calnovo.sdk.base.domain.model.IssueInformation

/**
 * The issues the SDK holds on the device.
 */
interface SdkContentProvider {
    fun getIssueInformation(issueId: Int): IssueInformation?

    fun getIssuesInformation(): List<IssueInformation>
}
