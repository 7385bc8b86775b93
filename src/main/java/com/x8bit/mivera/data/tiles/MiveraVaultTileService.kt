package com.x8bit.mivera.data.tiles

import app.tiles.VaultTileServiceBase
import intents.IntentManager

/** The quick-settings tile that opens the app on the vault. */
class MiveraVaultTileService : VaultTileServiceBase() {
    lateinit var intentManager: IntentManager

    override fun onClick() {
        startAndCollapse(intentManager.createTileIntent(VAULT_URI))
    }

    companion object {
        const val VAULT_URI = "mivera://my_vault"
    }
}
