/*
 * Supplies Dispatchers.IO through injection as the dispatcher that background work moves to.
 */
package com.calnovo.core.presentation.coroutine

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import javax.inject.Inject

class CoroutineDispatchers @Inject constructor() {
    val io: CoroutineDispatcher = Dispatchers.IO
}
