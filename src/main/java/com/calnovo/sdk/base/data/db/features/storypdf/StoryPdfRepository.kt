/*
 * Holds the SDK database for story PDFs but declares no methods.
 */
package com.calnovo.sdk.base.data.db.features.storypdf

import com.calnovo.sdk.base.data.db.SdkDatabase

class StoryPdfRepository(private val database: SdkDatabase)
