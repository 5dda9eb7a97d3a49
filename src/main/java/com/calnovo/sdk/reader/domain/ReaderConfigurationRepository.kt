package com.calnovo.sdk.reader.domain

import com.calnovo.sdk.CalnovoConfiguration

/**
 * The configuration the app started the reader with.
 */
class ReaderConfigurationRepository(val configuration: CalnovoConfiguration)
