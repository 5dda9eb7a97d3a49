package com.calnovo.app.storefront.presentation.viewmodel

import java.util.UUID

/** A dialog the Shop tab queues; each one is confirmed by its [uuid] once shown. */
sealed class StorefrontDialog(val uuid: UUID = UUID.randomUUID()) {
    /** The user's access bundle is active, so the product page is not offered. */
    class AlreadySubscribed : StorefrontDialog()
}
