package com.calnovo.app.search.main.domain.mapper

import com.calnovo.services.model.response.IssueListDto
import model.Issue

/** The issues of one page of an issue search or list. */
fun mapSearchPublications(response: IssueListDto): List<Issue> = response.issues

@JvmName("mapSearchPublicationsOf")
fun IssueListDto.mapSearchPublications(): List<Issue> = mapSearchPublications(this)
