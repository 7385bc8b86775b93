/*
 * Base quick settings tile service for the generator tile that plugs Hilt into the service
 * lifecycle. onCreate injects before calling the platform onCreate. inject reads the component
 * from a lazily created ServiceComponentManager and copies an IntentManager from the singleton
 * component's provider into the concrete service. Both componentManager and generatedComponent go
 * through the same single manager instance.
 */
package app.tiles;

import android.service.quicksettings.TileService;

import com.x8bit.mivera.data.tiles.MiveraGeneratorTileService;

import di.KeyApi;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import intents.IntentManager;

public abstract class GeneratorTileServiceBase extends TileService implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Stays null until getComponentManager first runs; volatile so the first check outside the
     * lock never sees a half-built manager.
     */
    private volatile ServiceComponentManager componentManager;
    private final Object componentManagerLock;
    /**
     * Makes inject run its lookup once; a repeat call returns without touching the field.
     */
    private boolean injected;

    public GeneratorTileServiceBase() {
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
     * Overridable factory; getComponentManager calls it at most once, inside the lock.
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
        // Only valid when this object is a MiveraGeneratorTileService, otherwise the cast
        // fails.
        GeneratorTileComponent generatorTileComponent = (GeneratorTileComponent)this.generatedComponent();
        ((MiveraGeneratorTileService)((Object)this)).intentManager = (IntentManager)((KeyApi)generatorTileComponent).singletonComponent.intentManagerProvider.get();
    }

    @Override
    public void onCreate() {
        // The IntentManager is in place before the platform onCreate runs.
        this.inject();
        super.onCreate();
    }
}
