package di

import app.di.AppComponent
import app.tiles.AutofillTileServiceComponent
import app.tiles.GeneratorTileComponent
import app.tiles.VaultTileComponent

/** The component of a service, such as a quick-settings tile. */
class KeyApi(
    @JvmField val singletonComponent: AppComponent,
) : AutofillTileServiceComponent, GeneratorTileComponent, VaultTileComponent
