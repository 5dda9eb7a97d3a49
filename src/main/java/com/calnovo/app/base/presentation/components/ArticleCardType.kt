package com.calnovo.app.base.presentation.components

/** HORIZONTAL: the picture above the text; SQUARE: the picture beside the text. */
enum class ArticleCardType { HORIZONTAL, SQUARE }
