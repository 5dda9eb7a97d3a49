/*
 * Shows one profile section, chosen by an intent extra, as a single fragment that fills the
 * content view. getCallingIntent writes the section's enum name. onCreate reads it back with
 * valueOf and falls back to PREFERENCES when the extra is missing. fragmentFor maps each of the
 * twelve sections to a new fragment.
 */
package com.calnovo.app.profile.main.presentation.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.calnovo.app.profile.about.main.presentation.AboutFragment
import com.calnovo.app.profile.account.devices.presentation.DevicesFragment
import com.calnovo.app.profile.account.main.presentation.AccountFragment
import com.calnovo.app.profile.account.userId.UserIdFragment
import com.calnovo.app.profile.preferences.display.presentation.DisplayPreferencesFragment
import com.calnovo.app.profile.preferences.download.presentation.DownloadPreferencesFragment
import com.calnovo.app.profile.preferences.libraryandstorage.presentation.LibraryPreferencesFragment
import com.calnovo.app.profile.preferences.main.presentation.PreferencesFragment
import com.calnovo.app.profile.preferences.notification.NotificationsPreferencesFragment
import com.calnovo.app.profile.preferences.reader.presentation.ReaderPreferencesFragment
import com.calnovo.app.profile.support.presentation.HowToNavigateFragment
import com.calnovo.app.profile.support.presentation.SupportFragment

/**
 * Hosts one section of the profile area, named by the intent.
 */
class ProfileActivity : HiltProfileActivity() {

    /**
     * The constant names are what travel in the intent, and ProfileNavigator has one method per
     * constant.
     */
    enum class Section { PREFERENCES, LIBRARY, DOWNLOAD, READER, DISPLAY, NOTIFICATIONS, HOW_TO_NAVIGATE, SUPPORT, ABOUT, ACCOUNT, DEVICES, USER_ID }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only on a fresh start. After recreation the fragment manager restores the fragment
        // itself, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            // For example, an intent from getCallingIntent(context, Section.DEVICES) carries
            // "DEVICES", which valueOf turns back into DEVICES.
            val section = intent.getStringExtra(EXTRA_SECTION)?.let(Section::valueOf) ?: Section.PREFERENCES
            fragmentFor(section)?.let { supportFragmentManager.beginTransaction().add(android.R.id.content, it).commit() }
        }
    }

    /**
     * Each call makes a new fragment. The when covers every constant, so a new constant needs a
     * branch here before the code compiles.
     */
    private fun fragmentFor(section: Section): Fragment? = when (section) {
        Section.PREFERENCES -> PreferencesFragment()
        Section.LIBRARY -> LibraryPreferencesFragment()
        Section.DOWNLOAD -> DownloadPreferencesFragment()
        Section.READER -> ReaderPreferencesFragment()
        Section.DISPLAY -> DisplayPreferencesFragment()
        Section.NOTIFICATIONS -> NotificationsPreferencesFragment()
        Section.HOW_TO_NAVIGATE -> HowToNavigateFragment()
        Section.SUPPORT -> SupportFragment()
        Section.ABOUT -> AboutFragment()
        Section.ACCOUNT -> AccountFragment()
        Section.DEVICES -> DevicesFragment()
        Section.USER_ID -> UserIdFragment()
    }

    companion object {
        private const val EXTRA_SECTION = "section"

        fun getCallingIntent(context: Context, section: Section): Intent =
            Intent(context, ProfileActivity::class.java).putExtra(EXTRA_SECTION, section.name)
    }
}
