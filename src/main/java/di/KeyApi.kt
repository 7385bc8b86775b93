package di

import app.di.AppComponent

/** The component of a service, such as a quick-settings tile. */
class KeyApi(
    @JvmField val singletonComponent: AppComponent,
)
