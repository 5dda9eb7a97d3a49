package com.calnovo.app.base.presentation.mapper

import androidx.annotation.DrawableRes

/**
 * The icon drawn for the category with this id, or null for the generic category icon. No
 * category has an icon of its own yet.
 */
@DrawableRes
fun Int.getCategoryIcon(): Int? = null
