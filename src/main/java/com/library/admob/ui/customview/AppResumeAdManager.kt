package com.library.admob.ui.customview

import com.library.admob.R

/** The app-open ads shown when the user comes back to the app, from their own ad unit. */
class AppResumeAdManager : AppOpenAdManager(R.string.app_open_id_resume)
