package com.calnovo.app.profile.main.presentation.view

import androidx.fragment.app.Fragment

/** The account tab. Its screen joins it with Step 13. */
class ProfileFragment : Fragment()
