package com.calnovo.sdk.reader.domain

import android.content.Context
import androidx.core.content.ContextCompat
import com.calnovo.sdk.R

/**
 * The colours a story's page is written in, taken from the reader's screen.
 */
class ReaderWebViewResourceManager(private val context: Context) {

    fun wrap(body: String): String {
        val text = String.format("#%06X", 0xFFFFFF and ContextCompat.getColor(context, R.color.zsdk_reader_text))
        return "<html><body style=\"color:$text\">$body</body></html>"
    }
}
