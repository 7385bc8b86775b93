package com.x8bit.mivera.data.tiles

import app.tiles.GeneratorTileServiceBase
import intents.IntentManager

/** The quick-settings tile that opens the app on the password generator. */
class MiveraGeneratorTileService : GeneratorTileServiceBase() {
    lateinit var intentManager: IntentManager

    override fun onClick() {
        startAndCollapse(intentManager.createTileIntent(GENERATOR_URI))
    }

    companion object {
        const val GENERATOR_URI = "mivera://password_generator"
    }
}
