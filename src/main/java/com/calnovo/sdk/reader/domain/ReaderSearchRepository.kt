package com.calnovo.sdk.reader.domain

/**
 * Searches the text of the downloaded stories.
 */
interface ReaderSearchRepository
