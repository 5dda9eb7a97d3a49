/*
 * Declares one suspend read returning a list of IssueSummary.
 */
package app.data.dao

import model.IssueSummary

interface SummaryDao {
    suspend fun getSummaries(): List<IssueSummary>
}
