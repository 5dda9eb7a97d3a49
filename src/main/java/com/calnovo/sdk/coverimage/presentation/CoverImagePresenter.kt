/*
 * Holds its interactor and view, and adds no actions beyond the contract.
 */
package com.calnovo.sdk.coverimage.presentation

import com.calnovo.sdk.coverimage.domain.CoverImageInteractor

class CoverImagePresenter(
    private val coverImageInteractor: CoverImageInteractor,
    private val view: CoverImageContract.View
) : CoverImageContract.ViewActions
