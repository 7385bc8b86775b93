/*
 * Launches the real MainActivity under Robolectric and composes a NavHost whose destinations come
 * from AppRoutes.register, with the remembered controller wrapped in the app NavController. It
 * pushes content and then profile, types into the profile screen's first text field, and presses
 * the top bar's Back. It checks that the field shows the typed text and that back lands on
 * content.
 */
package app.navigation

import android.content.Intent
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeHost
import androidx.navigation.NavHost
import androidx.navigation.NavHostController
import androidx.navigation.rememberNavController
import com.x8bit.mivera.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AppRoutesTest {
    @Test
    fun profileRouteTakesItsViewModelFromTheGraphAndGoesBack() {
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent()).setup().get()
        // lateinit because the controller exists only once composition runs rememberNavController;
        // reading it before setContent would throw.
        lateinit var nav: NavHostController
        val root = ComposeHost(activity).setContent {
            nav = rememberNavController()
            // remember(nav) keeps a single wrapper for this controller across recompositions.
            val controller = remember(nav) { app.nav.NavController(nav) }
            // The start destination "stay" must be among the registered routes; content is pushed
            // before profile so that going back has content to return to.
            NavHost(nav, "stay") { AppRoutes.register(this, controller) }
        }
        nav.navigate("content")
        nav.navigate("profile")
        // Idling the main looper lets navigation and recomposition settle before the tree is
        // queried.
        ShadowLooper.idleMainLooper()
        root.findAll { it.kind == "TextField" }.first().inputText("Ann")
        assertEquals("Ann", root.findAll { it.kind == "TextField" }.first().text)
        // The top bar's back goes through the view model's event to the route's back callback.
        root.findByText("Back").click()
        ShadowLooper.idleMainLooper()
        assertEquals("content", nav.currentBackStackEntry!!.route)
    }
}
