/*
 * Pairs the text-tools view and presenter types, both declaring no methods.
 */
package com.calnovo.sdk.texttools.presentation

interface TextToolsContract {

    interface View

    interface ViewActions
}
