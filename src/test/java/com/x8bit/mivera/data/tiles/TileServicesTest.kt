package com.x8bit.mivera.data.tiles

import android.app.AlertDialog
import android.app.Dialog
import android.app.PendingIntent
import android.content.DialogInterface
import android.os.Looper
import android.provider.Settings
import android.service.quicksettings.TileService
import androidx.lifecycle.ViewModelProvider
import app.vault.AccessibilityAction
import com.x8bit.mivera.MainActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowTileService
import vaulttabs.VaultTabsEvent
import vaulttabs.VaultTabsViewModel

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TileServicesTest.ShadowTileHost::class])
class TileServicesTest {
    /** The system UI side of a tile: it fires the tile's PendingIntent and shows its dialog. */
    @Implements(TileService::class)
    class ShadowTileHost : ShadowTileService() {
        @Implementation
        protected fun startActivityAndCollapse(pendingIntent: PendingIntent) = pendingIntent.send()

        @Implementation
        protected fun showDialog(dialog: Dialog) = dialog.show()
    }

    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun generatorAndVaultTilesOpenTheAppOnTheirScreen() {
        mapOf(
            MiveraGeneratorTileService::class.java to VaultTabsEvent.Home,
            MiveraVaultTileService::class.java to VaultTabsEvent.Tab(2131690272, 2131690272),
        ).forEach { (tile, destination) ->
            Robolectric.buildService(tile).create().get().onClick()
            val started = shadowOf(app).nextStartedActivity
            assertEquals(MainActivity::class.java.name, started.component?.className)
            // The app opened with the tile's intent routes its vault tabs to the tile's screen.
            val activity = Robolectric.buildActivity(MainActivity::class.java, started).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            val tabs = ViewModelProvider.create(activity.viewModelStore, activity.defaultViewModelProviderFactory)[VaultTabsViewModel::class]
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(destination, runBlocking { withTimeoutOrNull(5_000) { tabs.eventFlow.first() } })
        }
    }

    @Test
    fun autofillTileFillsWhenAccessibilityIsOnAndElseLeadsToItsSettings() {
        val tile = Robolectric.buildService(MiveraAutofillTileService::class.java).create().get()
        fun pressInDialog(button: Int): AlertDialog {
            tile.onClick()
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            dialog.getButton(button).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            return dialog
        }

        assertFalse(pressInDialog(DialogInterface.BUTTON_NEGATIVE).isShowing)
        assertNull(shadowOf(app).nextStartedActivity)
        pressInDialog(DialogInterface.BUTTON_POSITIVE)
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(app).nextStartedActivity.action)
        assertNull(tile.accessibilityAutofillManager.accessibilityAction)

        Settings.Secure.putString(app.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES, "${app.packageName}/accessibility.AccessibilityService")
        tile.onClick()
        assertEquals(AccessibilityAction.AttemptParseUri, tile.accessibilityAutofillManager.accessibilityAction)
    }
}
