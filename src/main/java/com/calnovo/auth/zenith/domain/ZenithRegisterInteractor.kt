package com.calnovo.auth.zenith.domain

import app.data.dao.PurchaseDao
import com.calnovo.auth.zenith.data.api.ZenithAuthService
import javax.inject.Inject

/** Registering leaves the new account to be verified with the code Zenith mails. */
class ZenithRegisterInteractor @Inject constructor(
    private val zenithAuthService: ZenithAuthService,
    private val purchaseDao: PurchaseDao,
    private val zenithLoginInteractor: ZenithLoginInteractor,
) {
    suspend fun register(email: String, password: String) = zenithAuthService.register(email, password)
}
