/*
 * An empty class with no state and no members.
 */
package com.calnovo.sdk.reader.domain

class HtmlRepository
