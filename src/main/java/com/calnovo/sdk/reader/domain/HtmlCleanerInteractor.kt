package com.calnovo.sdk.reader.domain

import org.jsoup.Jsoup
import org.jsoup.safety.Safelist

class HtmlCleanerInteractor(private val htmlRepository: HtmlRepository) {

    /** The story's body with scripts, styles and unknown markup taken out. */
    fun clean(html: String): String = Jsoup.clean(html, Safelist.relaxed())
}
