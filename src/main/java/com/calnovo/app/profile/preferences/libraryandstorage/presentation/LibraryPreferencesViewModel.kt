/*
 * Keeps the library preferences as Compose state. The sort order is held as an int id among the
 * options LibraryConfigurationRepository makes available, alongside whether added issues download
 * automatically. The sort options are fetched once, turned into the id-to-label map the dropdown
 * shows, and searched again when an id comes back. Each change is saved, mirrored into state, then
 * sent to analytics.
 */
package com.calnovo.app.profile.preferences.libraryandstorage.presentation

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import com.calnovo.app.R
import com.calnovo.app.library.domain.LibraryConfigurationRepository
import com.calnovo.app.library.presentation.model.LibrarySortOption
import com.calnovo.app.profile.main.navigator.ProfileNavigator
import configuration.ConfigurationRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import resources.ResourcesRepository
import tracking.PreferencesAnalytics
import user.UserManagerRepository
import javax.inject.Inject

/**
 * The library's order, among the sort options the project offers, whether issues added to the
 * library download by themselves, and the way to the sync-library screen.
 */
@HiltViewModel
class LibraryPreferencesViewModel @Inject constructor(
    resources: ResourcesRepository,
    @Suppress("unused") private val configuration: ConfigurationRepository,
    private val userManagerRepository: UserManagerRepository,
    private val libraryConfiguration: LibraryConfigurationRepository,
    private val analytics: PreferencesAnalytics,
    private val profileNavigator: ProfileNavigator,
) : ViewModel() {

    /**
     * Fetched once per view model, so the options and labels stay fixed while the screen lives.
     */
    private val sortOptions = libraryConfiguration.getAvailableSortingOptions()

    /**
     * Each option's value becomes its dropdown id; if two options shared a value, associate would
     * keep only the last one's label.
     */
    val sortLabels: Map<Int, String> = sortOptions.associate { option ->
        option.value to resources.getString(
            when (option) {
                LibrarySortOption.SortByPublishDate -> R.string.sort_publish_date
                LibrarySortOption.SortByDateAdded -> R.string.sort_date_added
                LibrarySortOption.SortByAlphabetical -> R.string.sort_alphabetical
            }
        )
    }

    /**
     * Starts from the saved sort's value, which is the same int id space as sortLabels' keys.
     */
    var sort by mutableStateOf(libraryConfiguration.getLibrarySortType().value)
        private set

    var automaticDownload by mutableStateOf(userManagerRepository.isAutomaticallyDownloadIssues())
        private set

    /**
     * Finds the option by id; first throws NoSuchElementException if no available option has that
     * value. The option itself is saved, only its int goes into state, and its name goes to
     * analytics.
     */
    fun onSortSelected(value: Int) {
        val option = sortOptions.first { it.value == value }
        libraryConfiguration.saveMyLibrarySortType(option)
        sort = value
        analytics.trackLibrarySortChange(option.name)
    }

    fun onAutomaticDownloadChange(enabled: Boolean) {
        userManagerRepository.setAutomaticallyDownloadIssues(enabled)
        automaticDownload = enabled
        analytics.trackAutomaticDownloadChange(enabled)
    }

    fun onSyncLibraryClick() = profileNavigator.navigateToSyncLibrary()
}
