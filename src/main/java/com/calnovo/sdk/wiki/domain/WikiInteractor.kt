/*
 * Holds two classes: an interactor that keeps a resource manager, and an empty resource manager.
 */
package com.calnovo.sdk.wiki.domain

class WikiInteractor(private val wikiResourceManager: WikiResourceManager)

class WikiResourceManager
