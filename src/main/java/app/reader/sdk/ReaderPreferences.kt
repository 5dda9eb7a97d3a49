/*
 * Declares the stored reader settings: reading mode, thumbnail navigation, cellular downloads and
 * auto-delete mode. Each of these has a getter and a save method.
 */
package app.reader.sdk

import com.calnovo.sdk.texttools.presentation.AutoDeleteMode
import com.calnovo.sdk.texttools.presentation.ReadMode

interface ReaderPreferences {
    val defaultReadingMode: Int
    /**
     * Gives the same default reading mode as the SDK's ReadMode type, alongside the Int form
     * above.
     */
    val defaultReadingModeForReaderSDK: ReadMode
    val autoDeleteMode: AutoDeleteMode

    fun saveDefaultReadingMode(readingMode: Int)

    fun shouldEnableThumbnailNavigation(): Boolean

    fun saveEnableThumbnailNavigation(shouldEnable: Boolean)

    fun cleanUpPreferences(): Boolean

    fun saveDownloadUsingCellular(allow: Boolean)

    fun canDownloadUsingCellular(): Boolean

    fun saveDefaultAutoDeleteMode(mode: AutoDeleteMode)
}
