package app.di

import com.x8bit.mivera.data.platform.manager.model.ScreenResumeData

/**
 * screenResumeData may be null.
 */
data class ResumeScreenDataReceived(
    val screenResumeData: ScreenResumeData?,
) : AccountItem()
