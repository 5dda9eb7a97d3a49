/*
 * Holds the reader database and exposes no members of its own.
 */
package com.calnovo.sdk.base.data.db.features.ads

import com.calnovo.sdk.base.data.db.SdkDatabase

class AdRepository(private val database: SdkDatabase)
