package model

/**
 * The newsstand the user reads from: its id, the key it is looked up by and its country.
 */
data class NewsstandIssueCount(val id: Int, val key: String, val countryCode: String)
