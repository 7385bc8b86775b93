// Stand-in for androidx.navigation (navigation-runtime and navigation-compose, served only as
// AARs): a back stack of route entries that NavHost shows through the real Compose runtime.
// Called members only: NavBackStackEntry, NavGraphBuilder.composable, NavController.navigate /
// popBackStack / navigateUp, NavHostController, rememberNavController, NavHost.
package androidx.navigation

import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable

/**
 * One visited destination: its route pattern, the route it was opened with and its arguments; the
 * view models of its screen live in its own store until it is popped, made by the activity's factory.
 */
class NavBackStackEntry internal constructor(
    val destination: NavDestination,
    val route: String,
    val arguments: Bundle?,
    val id: Int,
    override val viewModelStore: ViewModelStore,
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory,
) : ViewModelStoreOwner, HasDefaultViewModelProviderFactory

/** The entries' view-model stores by entry id, kept among the activity's view models across a configuration change. */
class NavEntryStores : ViewModel() {
    internal var nextId = 0
    internal val stores = mutableMapOf<Int, ViewModelStore>()

    override fun onCleared() = stores.values.forEach(ViewModelStore::clear)
}

/** A destination of the graph: a route pattern (segments like `{name}` are arguments) and its content. */
class NavDestination internal constructor(
    val route: String,
    internal val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
) {
    private val segments = route.split('/')

    /** The arguments of [target] when it matches this route pattern, else null. */
    internal fun match(target: String): Bundle? {
        val parts = target.split('/')
        if (parts.size != segments.size) return null
        val args = Bundle()
        for (i in parts.indices) {
            val pattern = segments[i]
            if (pattern.startsWith("{") && pattern.endsWith("}")) {
                args.putString(pattern.substring(1, pattern.length - 1), parts[i])
            } else if (pattern != parts[i]) {
                return null
            }
        }
        return args
    }
}

/** The routes a NavHost can open, and the one it opens first. */
class NavGraph internal constructor(val startDestination: String, val destinations: List<NavDestination>) {
    internal fun find(route: String): Pair<NavDestination, Bundle>? {
        for (destination in destinations) {
            destination.match(route)?.let { return destination to it }
        }
        return null
    }
}

/** Collects the destinations of a graph. */
class NavGraphBuilder(val startDestination: String) {
    private val destinations = mutableListOf<NavDestination>()

    internal fun add(destination: NavDestination) {
        destinations += destination
    }

    fun build(): NavGraph = NavGraph(startDestination, destinations.toList())
}

class NavOptions

/** Opens routes of its graph; the back stack is snapshot state, so a NavHost recomposes on change. */
open class NavController {
    internal var entryStores = NavEntryStores()
    internal var viewModelFactory: ViewModelProvider.Factory = ViewModelProvider.NewInstanceFactory()
    private val backStackState = mutableStateOf<List<NavBackStackEntry>>(emptyList())

    /** The entries (id, route) of a back stack saved with the activity, opened again once the graph is set. */
    internal var restoredEntries: List<Pair<Int, String>>? = null

    var graph: NavGraph? = null
        set(value) {
            field = value
            backStackState.value = emptyList()
            if (value != null) restoredEntries?.forEach { (id, route) -> push(route, id) } ?: navigate(value.startDestination)
            restoredEntries = null
        }

    internal val entries: List<NavBackStackEntry> get() = backStackState.value

    val currentBackStackEntry: NavBackStackEntry? get() = backStackState.value.lastOrNull()

    /** Whether there is an entry below the top one to go back to. */
    internal val canPop: Boolean get() = backStackState.value.size > 1

    /** Pushes [route]; throws IllegalArgumentException when no destination of the graph matches it. */
    fun navigate(route: String, navOptions: NavOptions? = null) = push(route, entryStores.nextId++)

    private fun push(route: String, id: Int) {
        val graph = checkNotNull(graph) { "navigate($route) before a graph was set" }
        val (destination, args) = graph.find(route)
            ?: throw IllegalArgumentException("Navigation destination that matches route $route cannot be found in the navigation graph")
        val store = entryStores.stores.getOrPut(id) { ViewModelStore() }
        backStackState.value = backStackState.value + NavBackStackEntry(destination, route, args, id, store, viewModelFactory)
    }

    /** Keeps the first [size] entries; the view models of the others are cleared. */
    private fun keep(size: Int) {
        val stack = backStackState.value
        backStackState.value = stack.subList(0, size)
        stack.drop(size).forEach { entryStores.stores.remove(it.id)?.clear() }
    }

    /** Pops the top entry; false (and nothing popped) when it is the last one. */
    fun popBackStack(): Boolean {
        val stack = backStackState.value
        if (stack.size <= 1) return false
        keep(stack.size - 1)
        return true
    }

    /** Pops back to the entry with [route]; false when it is not on the stack. */
    fun popBackStack(route: String, inclusive: Boolean): Boolean {
        val stack = backStackState.value
        val index = stack.indexOfLast { it.route == route || it.destination.route == route }
        if (index < 0) return false
        keep(if (inclusive) index else index + 1)
        return true
    }

    fun navigateUp(): Boolean = popBackStack()
}

/** The controller a NavHost drives. */
class NavHostController : NavController()

/** A controller whose back stack is saved with the activity's state and restored after it is recreated. */
@Composable
fun rememberNavController(): NavHostController {
    val owner = LocalViewModelStoreOwner.current
    val stores = remember(owner) {
        owner?.let { ViewModelProvider.create(it.viewModelStore, ViewModelProvider.NewInstanceFactory())[NavEntryStores::class] } ?: NavEntryStores()
    }
    return rememberSaveable(
        saver = Saver<NavHostController, ArrayList<String>>(
            { controller -> ArrayList(controller.entries.flatMap { listOf(it.id.toString(), it.route) }) },
            { saved -> NavHostController().apply { restoredEntries = saved.chunked(2) { it[0].toInt() to it[1] } } },
        ),
    ) { NavHostController() }.also { controller ->
        controller.entryStores = stores
        (owner as? HasDefaultViewModelProviderFactory)?.let { controller.viewModelFactory = it.defaultViewModelProviderFactory }
    }
}

/** Adds [route]; [content] is the destination body (compiled form: Function4<scope, entry, Composer, Int, Unit>). */
fun NavGraphBuilder.composable(route: String, content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit) {
    add(NavDestination(route, content))
}

/** The receiver handed to destination bodies. */
private object NavContentScope : AnimatedContentScope

/**
 * Shows the top entry of [navController]'s back stack, building the graph from [builder] on first use;
 * a back press pops the top entry while there is one below it.
 */
@Composable
fun NavHost(
    navController: NavHostController,
    startDestination: String,
    builder: NavGraphBuilder.() -> Unit,
) {
    if (navController.graph == null) {
        navController.graph = NavGraphBuilder(startDestination).apply(builder).build()
    }
    BackHandler(navController.canPop) { navController.popBackStack() }
    val entry = navController.currentBackStackEntry ?: return
    key(entry.id) {
        CompositionLocalProvider(LocalViewModelStoreOwner provides entry) {
            entry.destination.content(NavContentScope, entry)
        }
    }
}
