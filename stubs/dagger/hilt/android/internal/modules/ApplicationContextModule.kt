// Stand-in for Hilt's dagger.hilt.android.internal.modules.ApplicationContextModule (hilt-android,
// served only as an AAR): the module that hands the Application to the singleton component.
package dagger.hilt.android.internal.modules

import android.app.Application
import android.content.Context

class ApplicationContextModule(private val applicationContext: Context) {
    fun provideContext(): Context = applicationContext

    fun provideApplication(): Application = applicationContext.applicationContext as Application
}
