package com.calnovo.sdk.reader.domain

class HtmlCleanerInteractor(private val htmlRepository: HtmlRepository)
