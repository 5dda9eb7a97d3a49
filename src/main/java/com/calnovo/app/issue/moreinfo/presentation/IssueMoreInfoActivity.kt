package com.calnovo.app.issue.moreinfo.presentation

/** The issue's "more info" page; the component injects it. */
class IssueMoreInfoActivity : HiltIssueMoreInfoActivity()
