/*
 * Fetches the catalog's languages and puts a localized option for all languages in front of them.
 */
package com.calnovo.app.issuelist.domain.interactor.filter

import android.content.Context
import com.calnovo.app.issuelist.domain.model.IssueListFilter
import remote.ApiService
import resources.R
import javax.inject.Inject

/** The language filter of the issue lists: every language the catalog offers, after "all". */
class LanguageFilterableInteractor @Inject constructor(
    private val context: Context,
    private val apiService: ApiService,
) {

    suspend fun getLanguageFilter(): IssueListFilter {
        val all = IssueListFilter.Option(context.getString(R.string.issue_list_filter_all_languages), "")
        // A language keeps its code as the option value, so unlike a category id it needs no
        // conversion.
        val languages = apiService.getLanguages().map { IssueListFilter.Option(it.name, it.code) }
        // With no languages returned, the filter holds only the all option.
        return IssueListFilter(IssueListFilter.Type.Language, all, listOf(all) + languages)
    }
}
