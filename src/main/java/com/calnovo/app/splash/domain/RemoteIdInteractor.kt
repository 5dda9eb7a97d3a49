/*
 * Formats remote identifiers by delegating to the formatter chosen at construction.
 */
package com.calnovo.app.splash.domain

import remoteid.RemoteIdFormatter

class RemoteIdInteractor(private val remoteIdFormatter: RemoteIdFormatter) {

    fun format(unformattedId: String): String = remoteIdFormatter.format(unformattedId)
}
