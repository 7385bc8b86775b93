package com.x8bit.mivera.data.platform.manager.model

/** The screen to show again when the app resumes. */
sealed class AppResumeScreenData {
    /** The search screen, with the term searched for. */
    data class SearchScreen(val searchTerm: String) : AppResumeScreenData()
}
