/*
 * Declares the mapping contract that turns subscription models back into subscription DTOs and
 * combines an issue's details with its publication's details into an IssueDetail view.
 */
package com.calnovo.app.issue.entitlements.mapper

import billing.SubscriptionModel
import com.calnovo.services.model.response.IssueDetailsDto
import com.calnovo.services.model.response.PublicationDetailsDto
import com.calnovo.services.model.response.SubscriptionDto
import issue.IssueDetail

interface IssueMapper {

    fun mapToSubscriptionDto(subscription: SubscriptionModel): SubscriptionDto?
    suspend fun mapToIssueDetailView(
        issueDetailsDto: IssueDetailsDto,
        publicationDetails: PublicationDetailsDto,
    ): IssueDetail?
}
