/*
 * Holds the SDK database for story images but declares no methods.
 */
package com.calnovo.sdk.base.data.db.features.storyimage

import com.calnovo.sdk.base.data.db.SdkDatabase

class StoryImageRepository(private val database: SdkDatabase)
