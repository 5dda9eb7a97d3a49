/*
 * Gathers four injected dependencies: the configuration, the purchase store (held as
 * newsstandsRepository), the user manager and the entitlements. It declares no methods of its own.
 */
package com.calnovo.auth.domain

import app.data.dao.PurchaseDao
import configuration.ConfigurationRepository
import repository.EntitlementRepository
import user.UserManagerRepository
import javax.inject.Inject

class MulticatalogNewsstandInteractor @Inject constructor(
    private val configurationRepository: ConfigurationRepository,
    private val newsstandsRepository: PurchaseDao,
    private val userManagerRepository: UserManagerRepository,
    private val entitlementRepository: EntitlementRepository,
)
