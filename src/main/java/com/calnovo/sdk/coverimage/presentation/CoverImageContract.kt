/*
 * Two empty marker interfaces pair the cover image view and presenter.
 */
package com.calnovo.sdk.coverimage.presentation

interface CoverImageContract {

    interface View

    interface ViewActions
}
