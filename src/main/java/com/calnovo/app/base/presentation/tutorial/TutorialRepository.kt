/*
 * Stores one shared-preferences flag recording whether the issue-action hint was shown. The flag
 * reads false until it is set, and apply writes it asynchronously.
 */
package com.calnovo.app.base.presentation.tutorial

import android.content.SharedPreferences
import javax.inject.Inject

/**
 * Remembers which tutorial hints the user has already seen.
 */
class TutorialRepository @Inject constructor(private val sharedPreferences: SharedPreferences) {

    fun hasShownIssueAction(): Boolean = sharedPreferences.getBoolean(KEY_ISSUE_ACTION_SHOWN, false)

    fun setHasShownIssueAction(shown: Boolean) = sharedPreferences.edit().putBoolean(KEY_ISSUE_ACTION_SHOWN, shown).apply()

    private companion object {
        // Changing this key would orphan the stored flag, so the hint would show again.
        const val KEY_ISSUE_ACTION_SHOWN = "tutorial_issue_action_shown"
    }
}
