/*
 * Drives the app's NavController wrapper over a NavHostController whose NavHost has a home route
 * and an item/{id} route. RouteSelectedAction navigates by route string, including a path
 * argument, and an unregistered route throws IllegalArgumentException. In the cases shown,
 * NavEventAction with mode 0 or mode 1 each steps back one entry, and mode 0 on the start route
 * leaves it in place. host.flush() runs pending recomposition before the rendered texts are read.
 */
package app.nav

import androidx.compose.material3.Text
import androidx.compose.ui.platform.ComposeHost
import androidx.navigation.NavHost
import androidx.navigation.NavHostController
import androidx.navigation.composable
import app.navigation.RouteSelectedAction
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NavEventActionTest {

    @Test
    fun routesOpenAndBackReturns() {
        val navHostController = NavHostController()
        val host = ComposeHost(RuntimeEnvironment.getApplication())
        val root = host.setContent {
            NavHost(navHostController, "home") {
                composable("home") { Text("Home") }
                composable("item/{id}") { entry -> Text("Item " + entry.arguments!!.getString("id")) }
            }
        }
        // The wrapper is created after setContent has composed the NavHost, whose graph the
        // navigations below need.
        val navController = NavController(navHostController)
        assertEquals(listOf("Home"), root.texts())

        // "item/42" matches item/{id}, so the id argument reads "42" in the destination's text.
        navController.sendAction(RouteSelectedAction("item/42"))
        host.flush()
        assertEquals(listOf("Item 42"), root.texts())

        // There is no flush between pushing item/7 and going back, so the assertion only sees the
        // net result: item/42, one entry below the top.
        navController.sendAction(RouteSelectedAction("item/7"))
        NavEventAction(navController, 0).invoke()
        host.flush()
        assertEquals(listOf("Item 42"), root.texts())

        // Mode 1 goes from item/42 back to the start route, home.
        NavEventAction(navController, 1).invoke()
        host.flush()
        assertEquals(listOf("Home"), root.texts())
        // Back on the start route stays there.
        NavEventAction(navController, 0).invoke()
        host.flush()
        assertEquals(listOf("Home"), root.texts())
    }

    @Test(expected = IllegalArgumentException::class)
    fun anUnknownRouteIsRefused() {
        val navHostController = NavHostController()
        ComposeHost(RuntimeEnvironment.getApplication()).setContent {
            NavHost(navHostController, "home") { composable("home") { Text("Home") } }
        }
        // search/login matches no route in this graph, so the navigation throws the
        // IllegalArgumentException the annotation expects.
        NavController(navHostController).sendAction(RouteSelectedAction("search/login"))
    }
}
