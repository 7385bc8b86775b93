package com.x8bit.mivera.data.tiles

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.provider.Settings
import app.tiles.AutofillTileServiceBase
import app.tiles.TileDialogClickListener
import app.vault.AccessibilityAction
import app.vault.AccessibilityAutofillManager
import com.x8bit.mivera.R

/**
 * The quick-settings tile that asks the accessibility service to fill the screen in front; while
 * that service is off, it shows a dialog that leads to the accessibility settings.
 */
class MiveraAutofillTileService : AutofillTileServiceBase() {
    lateinit var accessibilityAutofillManager: AccessibilityAutofillManager

    override fun onClick() {
        val enabledServices = Settings.Secure.getString(contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES).orEmpty()
        if (enabledServices.split(':').any { it.startsWith("$packageName/") }) {
            accessibilityAutofillManager.accessibilityAction = AccessibilityAction.AttemptParseUri
        } else {
            val listener = TileDialogClickListener()
            showDialog(
                AlertDialog.Builder(this)
                    .setTitle(R.string.accessibility_autofill)
                    .setMessage(R.string.accessibility_autofill_description)
                    .setPositiveButton(android.R.string.ok, listener)
                    .setNegativeButton(android.R.string.cancel, listener)
                    .create(),
            )
        }
    }

    companion object {
        /** The dialog's buttons: OK opens the accessibility settings; either closes the dialog. */
        @JvmStatic
        fun onDialogClick(dialog: DialogInterface, which: Int) {
            if (which == DialogInterface.BUTTON_POSITIVE) {
                (dialog as Dialog).context.startActivity(
                    Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                )
            }
            dialog.dismiss()
        }
    }
}
