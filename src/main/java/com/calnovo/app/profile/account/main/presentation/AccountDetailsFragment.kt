package com.calnovo.app.profile.account.main.presentation

import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint

/** The account details, which the component injects; nothing in this build opens it or gives it a screen. */
@AndroidEntryPoint
class AccountDetailsFragment : Fragment()
