/*
 * Drives the app through Robolectric from its launcher entry to the settings screens and checks
 * the screen texts after each step. Each step that posts work is followed by idling the main
 * looper, so the composed tree shows the result before it is read. Such steps are a click, a back
 * press or a recreate. The second test also checks two things: recreating the activity keeps its
 * view model store, and a destination's view model is not kept once that destination is left.
 */
package com.x8bit.mivera

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.platform.ComposeView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun launcherStartsMainActivityAndShowsItsScreen() {
        val context = RuntimeEnvironment.getApplication()
        assertEquals(MiveraApplication::class.java, context.javaClass)
        // The launch intent comes from the manifest instead of naming MainActivity, so the test
        // fails if the launcher entry points elsewhere.
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val activityClass = Class.forName(launch.component!!.className).asSubclass(Activity::class.java)
        // setup() takes the activity through create, start and resume, which the isResumed check
        // below relies on.
        val controller = Robolectric.buildActivity(activityClass, Intent(launch)).setup()
        val activity = controller.get()
        assertEquals(MainActivity::class.java, activity.javaClass)
        assertTrue(activity.isResumed)
        // The first child of the content view must be a ComposeView, or the cast below throws.
        val content = activity.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0)
        val shown = (content as ComposeView).host.root.texts()
        println("First screen: ${shown.joinToString(" | ")}")
        assertEquals(listOf("Continue", "Try again"), shown)
    }

    @Test
    fun continueOpensSettingsWhoseRowsOpenAppearanceAndAccountDeletion() {
        val controller = Robolectric.buildActivity(MainActivity::class.java, Intent()).setup()
        val viewModels = controller.get().viewModelStore
        // A configuration change keeps the view models and the screen that was open.
        controller.get().findViewById<android.view.ViewGroup>(android.R.id.content)!!.let { (it.getChildAt(0) as ComposeView).host.root.findByText("Continue").click() }
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        // recreate() simulates a configuration change; the identity check below holds only if the
        // new instance is given the same view model store.
        controller.recreate()
        val activity = controller.get()
        assertTrue(viewModels === activity.viewModelStore)
        // The root is taken from the recreated activity, and the press helper below works on this
        // same root.
        val root = (activity.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView).host.root
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        assertTrue(root.texts().toString(), "Settings" in root.texts())
        // This back press from Settings is not asserted; the press on Continue that follows needs
        // the first screen to be showing.
        activity.onBackPressedDispatcher.onBackPressed()
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        fun press(text: String) {
            root.findByText(text).click()
            org.robolectric.shadows.ShadowLooper.idleMainLooper()
        }
        press("Continue")
        assertTrue("Settings" in root.texts())
        // The system back press returns to the first screen.
        activity.onBackPressedDispatcher.onBackPressed()
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        assertEquals(listOf("Continue", "Try again"), root.texts())
        // Back from Settings must pop to the first screen rather than finish the activity.
        assertFalse(activity.isFinishing)
        press("Continue")
        press("Appearance")
        assertTrue(root.texts().toString(), "Theme" in root.texts())
        press("Back")
        press("Account security")
        assertTrue(root.texts().toString(), "Delete account" in root.texts())
        // The screen's view model belongs to its destination: opened again, the screen starts afresh.
        root.findAll { it.kind == "TextField" }.first().inputText("123456")
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        activity.onBackPressedDispatcher.onBackPressed()
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        press("Account security")
        // An empty field after reopening shows that the earlier input was not kept.
        assertEquals("", root.findAll { it.kind == "TextField" }.first().text)
    }
}
