/*
 * AccountItem data class carrying resume screen data, which may be null.
 */
package app.di

import com.x8bit.mivera.data.platform.manager.model.AppResumeScreenData

data class ResumeScreenDataReceived(
    val screenResumeData: AppResumeScreenData?,
) : AccountItem()
