package com.calnovo.app.issue.magazineprofile.presentation

/** The magazine profile screen, a view whose content is Compose inside an activity. */
interface MagazineProfileHybridView : MagazineProfileView
