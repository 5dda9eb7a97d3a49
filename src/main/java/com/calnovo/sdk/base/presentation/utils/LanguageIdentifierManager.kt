package com.calnovo.sdk.base.presentation.utils

class LanguageIdentifierManager
