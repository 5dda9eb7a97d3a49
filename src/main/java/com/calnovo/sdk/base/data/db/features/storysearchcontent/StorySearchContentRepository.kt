/*
 * Holds the SDK database for story search content but declares no methods.
 */
package com.calnovo.sdk.base.data.db.features.storysearchcontent

import com.calnovo.sdk.base.data.db.SdkDatabase

class StorySearchContentRepository(private val database: SdkDatabase)
