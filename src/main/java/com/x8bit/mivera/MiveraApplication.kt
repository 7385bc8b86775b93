package com.x8bit.mivera

import android.app.Application
import app.di.AppComponent
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.internal.GeneratedComponentManager

/** The app's Application: it builds the dependency graph once, at start. */
class MiveraApplication : Application(), GeneratedComponentManager<AppComponent> {
    lateinit var appComponent: AppComponent
        private set

    override fun onCreate() {
        appComponent = AppComponent(
            ApplicationContextModule(this),
            h3.BindingModule(),
            A1.FontScaleMath(),
            h3.BindingModule(),
        )
        super.onCreate()
        // Joins the network layer to the signed-in users before anything calls the server.
        appComponent.loginAuthHandlerProvider.get()
        // Follows managed configuration (its server environment) while the app runs.
        appComponent.appRestrictionsMonitorProvider.get()
        // Re-times the vault-lock timers when the clock is set: they run on the wall clock.
        registerReceiver(
            receivers.SystemEventReceiver(3, appComponent.vaultLockManagerProvider.get() as Any),
            android.content.IntentFilter(android.content.Intent.ACTION_TIME_CHANGED),
        )
    }

    override fun generatedComponent(): AppComponent = appComponent
}
