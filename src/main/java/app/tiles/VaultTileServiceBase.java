/*
 * Base quick settings tile service for the vault tile that ties Hilt injection to the service
 * lifecycle. onCreate injects before delegating to the platform onCreate. inject obtains the
 * component through one lazily built ServiceComponentManager and stores the singleton component's
 * IntentManager in the concrete service. componentManager and generatedComponent both use that
 * same manager.
 */
package app.tiles;

import android.service.quicksettings.TileService;

import com.x8bit.mivera.data.tiles.MiveraVaultTileService;

import di.KeyApi;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import intents.IntentManager;

public abstract class VaultTileServiceBase extends TileService implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Null until the first getComponentManager call; volatile so the check outside the lock sees a
     * complete manager.
     */
    private volatile ServiceComponentManager componentManager;
    private final Object componentManagerLock;
    /**
     * Once true, inject returns at once, so the field is assigned a single time.
     */
    private boolean injected;

    public VaultTileServiceBase() {
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    public dagger.hilt.internal.GeneratedComponentManager<Object> componentManager() {
        return this.getComponentManager();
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
     * Called at most once per instance, under the lock, and can be overridden by a subclass.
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
        // Assumes this object is a MiveraVaultTileService; other subclasses fail the cast.
        VaultTileComponent vaultTileComponent = (VaultTileComponent)this.generatedComponent();
        ((MiveraVaultTileService)((Object)this)).intentManager = (IntentManager)((KeyApi)vaultTileComponent).singletonComponent.intentManagerProvider.get();
    }

    @Override
    public void onCreate() {
        // Injection precedes the platform onCreate so the IntentManager is already set.
        this.inject();
        super.onCreate();
    }
}
