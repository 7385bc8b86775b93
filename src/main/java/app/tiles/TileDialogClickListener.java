/*
 * Forwards every dialog button click, with its dialog and button value unchanged, to the static
 * onDialogClick of the autofill tile service.
 */
package app.tiles;

import android.content.DialogInterface;

import com.x8bit.mivera.data.tiles.MiveraAutofillTileService;

public final class TileDialogClickListener implements DialogInterface.OnClickListener {
    public TileDialogClickListener() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        MiveraAutofillTileService.onDialogClick(dialogInterface, which);
    }
}
