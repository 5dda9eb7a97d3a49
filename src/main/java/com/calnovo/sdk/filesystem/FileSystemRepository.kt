package com.calnovo.sdk.filesystem

import android.content.Context
import java.io.File

/**
 * Where downloaded issues are kept: one folder per issue in the app's private files.
 */
class FileSystemRepository(private val context: Context) {

    private val issues: File
        get() = File(context.filesDir, ISSUES_FOLDER)

    fun issueDirectory(issueId: Int) = File(issues, issueId.toString())

    /** The bytes an issue takes on the device; 0 when nothing is stored. */
    fun getIssueSize(issueId: Int): Long =
        issueDirectory(issueId).walkTopDown().filter { it.isFile }.sumOf { it.length() }

    fun deleteIssue(issueId: Int): Boolean = issueDirectory(issueId).deleteRecursively()

    private companion object {
        const val ISSUES_FOLDER = "issues"
    }
}
