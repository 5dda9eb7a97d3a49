/*
 * Text-tools presenter that keeps its view and adds no behaviour of its own.
 */
package com.calnovo.sdk.texttools.presentation

class TextToolsPresenter(private val view: TextToolsContract.View) : TextToolsContract.ViewActions
