package com.calnovo.sdk.howtonavigate.domain

import com.calnovo.sdk.CalnovoProPreferences

class HowToNavigateInteractor(private val calnovoProPreferences: CalnovoProPreferences)
