/*
 * Base quick settings tile service that hooks Hilt injection into the service lifecycle. onCreate
 * calls inject before the platform onCreate. inject fetches the component through a
 * ServiceComponentManager that is built lazily, then copies the AccessibilityAutofillManager from
 * the singleton component's provider into the concrete service's field. The manager is created at
 * most once per instance and is shared by componentManager and generatedComponent.
 */
package app.tiles;

import android.service.quicksettings.TileService;

import app.vault.AccessibilityAutofillManager;

import com.x8bit.mivera.data.tiles.MiveraAutofillTileService;

import di.KeyApi;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

public abstract class AutofillTileServiceBase extends TileService implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Null until the first getComponentManager call; volatile so that the unlocked first check in
     * that method sees a fully built manager.
     */
    private volatile ServiceComponentManager componentManager;
    private final Object componentManagerLock;
    /**
     * Guards inject so the field is assigned only once; later calls return straight away.
     */
    private boolean injected;

    public AutofillTileServiceBase() {
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    public dagger.hilt.internal.GeneratedComponentManager<Object> componentManager() {
        return getComponentManager();
    }

    // Creates the component manager lazily, guarded by double-checked locking.
    public final ServiceComponentManager getComponentManager() {
        if (this.componentManager == null) {
            Object lock = this.componentManagerLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Public and not final, so a subclass may supply its own manager; getComponentManager calls it
     * at most once, inside the lock.
     */
    public ServiceComponentManager createComponentManager() {
        ServiceComponentManager generatedComponentManager = new ServiceComponentManager(this);
        return generatedComponentManager;
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    public void inject() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        // The cast only holds when this object is a MiveraAutofillTileService; any other
        // subclass throws ClassCastException here.
        AutofillTileServiceComponent autofillTileServiceComponent = (AutofillTileServiceComponent)this.generatedComponent();
        ((MiveraAutofillTileService)((Object)this)).accessibilityAutofillManager = (AccessibilityAutofillManager)((KeyApi)autofillTileServiceComponent).singletonComponent.accessibilityAutofillManagerProvider.get();
    }

    @Override
    public void onCreate() {
        // Injection runs first so the manager field is already set when the platform onCreate
        // runs.
        this.inject();
        super.onCreate();
    }
}
