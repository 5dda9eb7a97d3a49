/*
 * Builds the reader help as a list of string resources, chosen from the current reader settings.
 */
package com.calnovo.sdk.howtonavigate.domain

import com.calnovo.sdk.CalnovoPro
import com.calnovo.sdk.CalnovoProPreferences
import com.calnovo.sdk.R
import com.calnovo.sdk.texttools.presentation.ReadMode

/**
 * The choices are read on each getHelp call, from preferences and from CalnovoPro.configuration.
 * For example, text mode with thumbnails off and bookmarks disabled gives five paragraphs, because
 * listOfNotNull drops the bookmark one.
 */
class HowToNavigateInteractor(private val calnovoProPreferences: CalnovoProPreferences) {

    /** The help's paragraphs in order, for the reader as it is set now. */
    fun getHelp(): List<Int> = listOfNotNull(
        if (calnovoProPreferences.getDefaultReaderMode() == ReadMode.TEXT) R.string.zsdk_howto_opens_text else R.string.zsdk_howto_opens_pages,
        R.string.zsdk_howto_bars,
        if (calnovoProPreferences.isThumbnailsNavigationEnabled()) R.string.zsdk_howto_thumbnails else R.string.zsdk_howto_thumbnails_off,
        R.string.zsdk_howto_bookmark.takeIf { CalnovoPro.configuration.isBookmarkEnabled },
        R.string.zsdk_howto_contents,
        R.string.zsdk_howto_text_view
    )
}
