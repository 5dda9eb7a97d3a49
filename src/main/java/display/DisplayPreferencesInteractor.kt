package display

import androidx.appcompat.app.AppCompatDelegate
import com.calnovo.app.profile.preferences.display.domain.DisplayThemeOptions
import configuration.ConfigurationRepository
import javax.inject.Inject
import user.UserManagerRepository

/**
 * The display theme the user chose (system, light or dark), stored with the user's settings.
 * Without dark mode in the configuration the app always shows the light theme.
 */
class DisplayPreferencesInteractor @Inject constructor(
    private val userManagerRepository: UserManagerRepository,
    private val configurationRepository: ConfigurationRepository,
) {
    fun getDisplayOptions(): DisplayThemeOptions =
        if (!configurationRepository.isDarkModeEnabled()) DisplayThemeOptions.LIGHT
        else DisplayThemeOptions.entries.getOrElse(userManagerRepository.getDisplayThemeOption()) { DisplayThemeOptions.SYSTEM }

    fun setDisplayOptions(option: DisplayThemeOptions) = userManagerRepository.setDisplayThemeOption(option.ordinal)

    fun applyDisplayOptionTheme() = AppCompatDelegate.setDefaultNightMode(
        when (getDisplayOptions()) {
            DisplayThemeOptions.SYSTEM -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            DisplayThemeOptions.LIGHT -> AppCompatDelegate.MODE_NIGHT_NO
            DisplayThemeOptions.DARK -> AppCompatDelegate.MODE_NIGHT_YES
        }
    )
}
