package app.tiles;

import android.service.quicksettings.TileService;

import com.x8bit.mivera.data.tiles.MiveraVaultTileService;

import di.KeyApi;

import ga.h_2;

import intent.IntentManager;

/**
 * Base for the vault tile service; it injects the intent manager as the service is created.
 */
public abstract class VaultTileServiceBase extends TileService implements ia.b_2 {
    /**
     * Volatile so the unlocked null check never returns a half-built manager.
     */
    private volatile h_2 componentManager;
    private final Object componentManagerLock;
    private boolean injected;

    public VaultTileServiceBase() {
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    public ia.b_2 componentManager() {
        return this.getComponentManager();
    }

    // Creates the component manager lazily, guarded by double-checked locking.
    public final h_2 getComponentManager() {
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

    public h_2 createComponentManager() {
        h_2 generatedComponentManager = new h_2(this);
        return generatedComponentManager;
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    /**
     * Guarded by a flag so the field is assigned once, even if inject is called again.
     */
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
        // Injection precedes super.onCreate so the field is ready before creation continues.
        this.inject();
        super.onCreate();
    }
}
