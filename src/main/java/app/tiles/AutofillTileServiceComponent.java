package app.tiles;

/**
 * The component of {@link com.x8bit.mivera.data.tiles.MiveraAutofillTileService}: the tile's base class casts the
 * service component to it before it fills the service's fields.
 */
public interface AutofillTileServiceComponent {
}
