/*
 * Exercises the app's quick settings tiles under Robolectric, with a shadow acting as the system
 * UI host. The generator and vault tiles are clicked, and the activity start each produces is
 * taken from the application shadow. That start is either used to build a fresh MainActivity or
 * delivered as a new intent to one already running. The autofill tile is checked through the
 * dialog it shows and through the accessibility action its manager holds after a click. Each step
 * that posts work idles the main looper before texts or state are read.
 */
package com.x8bit.mivera.data.tiles

import android.app.AlertDialog
import android.app.Dialog
import android.app.PendingIntent
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.service.quicksettings.TileService
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import app.di.ActivityComponent
import app.vault.AccessibilityAction
import com.x8bit.mivera.MainActivity
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager
import manager.SpecialCircumstanceManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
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
import vaulttabs.VaultTabsViewModel

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TileServicesTest.ShadowTileHost::class])
class TileServicesTest {
    /** The system UI side of a tile: it fires the tile's PendingIntent and shows its dialog. */
    @Implements(TileService::class)
    class ShadowTileHost : ShadowTileService() {
        /**
         * Sending the PendingIntent is what turns a tile click into an activity start, which the
         * tests read as the application's next started activity.
         */
        @Implementation
        protected fun startActivityAndCollapse(pendingIntent: PendingIntent) = pendingIntent.send()

        /**
         * Really showing the dialog lets ShadowDialog.getLatestDialog hand it back to the autofill
         * test.
         */
        @Implementation
        protected fun showDialog(dialog: Dialog) = dialog.show()
    }

    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun generatorAndVaultTilesOpenTheAppOnTheirScreen() {
        fun open(tile: Class<out TileService>): MainActivity {
            // onClick is called directly on a created service, so no tile binding or listening
            // state is set up first.
            Robolectric.buildService(tile).create().get().onClick()
            val started = shadowOf(app).nextStartedActivity
            assertEquals(MainActivity::class.java.name, started.component?.className)
            // The captured intent is used unchanged, so the activity sees the tile's own action,
            // data and extras.
            return Robolectric.buildActivity(MainActivity::class.java, started).setup().get()
        }
        fun MainActivity.shown(): List<String> {
            // Idles first so that routing posted during setup has reached the composed tree before
            // the texts are read.
            shadowOf(Looper.getMainLooper()).idle()
            return (findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView).host.root.texts()
        }
        // The generator tile's intent routes the vault tabs home, which opens the generator.
        assertTrue("Regenerate" in open(MiveraGeneratorTileService::class.java).shown())
        // The vault tile's routes them to the "My vault" tab: no vault page to open yet, the start screen stays.
        val vault = open(MiveraVaultTileService::class.java)
        // Uses the activity's own store and default factory, so it gets the instance the screen
        // already holds rather than a new one.
        val tabs = ViewModelProvider.create(vault.viewModelStore, vault.defaultViewModelProviderFactory)[VaultTabsViewModel::class]
        assertEquals("My vault", vault.getString(tabs.stateFlow.value.titleRes))
        assertEquals(listOf("Continue", "Try again"), vault.shown())
    }

    @Test
    fun generatorAndVaultTilesPressedWhileTheAppIsOpenAreActedOnOnce() {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // The activity is kept alive, so later tile presses reach it through newIntent rather than
        // through a fresh launch.
        val controller = Robolectric.buildActivity(MainActivity::class.java, launch).setup()
        val activity = controller.get()
        val root = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView).host.root
        // The manager is taken from the activity's retained component so the test can check that
        // no shortcut is left pending after delivery.
        val circumstances = (ActivityRetainedComponentManager(activity).generatedComponent() as ActivityComponent).specialCircumstanceManagerProvider.get() as SpecialCircumstanceManager
        fun deliver(intent: Intent) {
            controller.newIntent(intent)
            shadowOf(Looper.getMainLooper()).idle()
        }
        fun press(tile: Class<out TileService>) {
            Robolectric.buildService(tile).create().get().onClick()
            deliver(shadowOf(app).nextStartedActivity)
        }
        fun back() {
            activity.onBackPressedDispatcher.onBackPressed()
            shadowOf(Looper.getMainLooper()).idle()
        }
        root.findByText("Continue").click()
        shadowOf(Looper.getMainLooper()).idle()
        // Pressed while Settings is open, the generator tile must still bring up the generator.
        press(MiveraGeneratorTileService::class.java)
        assertTrue(root.texts().toString(), "Regenerate" in root.texts())
        // After these two back presses the first screen must be showing again.
        back()
        back()
        assertEquals(listOf("Continue", "Try again"), root.texts())
        // A second press of the same tile must act again and not be ignored as already handled.
        press(MiveraGeneratorTileService::class.java)
        assertTrue("Regenerate" in root.texts())
        back()
        // The vault tile's shortcut is taken by the tabs ("My vault") and not left pending.
        press(MiveraVaultTileService::class.java)
        assertNull(circumstances.currentCircumstance())
        val shown = root.texts()
        // An unrelated link delivered afterwards must neither change the screen nor leave a
        // circumstance pending.
        deliver(Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/other")))
        assertEquals(shown, root.texts())
        assertNull(circumstances.currentCircumstance())
    }

    @Test
    fun autofillTileFillsWhenAccessibilityIsOnAndElseLeadsToItsSettings() {
        val tile = Robolectric.buildService(MiveraAutofillTileService::class.java).create().get()
        // Each click shows a new dialog; the latest one is taken, one of its buttons is pressed,
        // and the looper is idled so the button's work runs.
        fun pressInDialog(button: Int): AlertDialog {
            tile.onClick()
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            dialog.getButton(button).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            return dialog
        }

        // The negative button closes the dialog and starts nothing.
        assertFalse(pressInDialog(DialogInterface.BUTTON_NEGATIVE).isShowing)
        assertNull(shadowOf(app).nextStartedActivity)
        // With the app's service not enabled, the positive button opens the system accessibility
        // settings and no autofill action is set.
        pressInDialog(DialogInterface.BUTTON_POSITIVE)
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(app).nextStartedActivity.action)
        assertNull(tile.accessibilityAutofillManager.accessibilityAction)

        // The enabled list now names the app's accessibility service next to another app's, so the
        // next click sets the parse action.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES, "other.app/.Reader:${app.packageName}/accessibility.AccessibilityService")
        tile.onClick()
        assertEquals(AccessibilityAction.AttemptParseUri, tile.accessibilityAutofillManager.accessibilityAction)
    }
}
