/*
 * Holds the Zenith auth service and the state store, and declares no methods.
 */
package com.calnovo.auth.zenith.domain

import app.data.dao.StateDao
import com.calnovo.auth.zenith.data.api.ZenithAuthService
import javax.inject.Inject

class ZenithChangePasswordInteractor @Inject constructor(
    private val zenithAuthService: ZenithAuthService,
    private val stateDao: StateDao,
)
