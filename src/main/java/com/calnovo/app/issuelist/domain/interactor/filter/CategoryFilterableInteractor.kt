/*
 * Fetches the current newsstand's categories and puts a localized option for all categories in
 * front of them.
 */
package com.calnovo.app.issuelist.domain.interactor.filter

import android.content.Context
import app.data.dao.NewsstandsRepository
import com.calnovo.app.issuelist.domain.model.IssueListFilter
import remote.ApiService
import resources.R
import javax.inject.Inject

/** The category filter of the issue lists: the newsstand's categories, after "all". */
class CategoryFilterableInteractor @Inject constructor(
    private val context: Context,
    private val apiService: ApiService,
    private val newsstandsRepository: NewsstandsRepository,
) {

    suspend fun getCategoryFilter(): IssueListFilter {
        // The same option goes both as the filter's second argument and as the first entry of its
        // options.
        val all = IssueListFilter.Option(context.getString(R.string.issue_list_filter_all_categories), "")
        // Category ids become strings to fit the option value, so id 7 gives the value "7".
        val categories = apiService.getCategories(newsstandsRepository.getNewsstandId())
            .map { IssueListFilter.Option(it.name, it.id.toString()) }
        return IssueListFilter(IssueListFilter.Type.Category, all, listOf(all) + categories)
    }
}
