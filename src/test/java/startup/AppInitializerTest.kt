/*
 * Checks the startup initializer in two parts: starting the manifest's provider builds
 * WorkManager, and AppInitializer discovers components from metadata, orders their dependencies
 * and reports failures. The component classes at the bottom are test doubles. First and Second
 * record their creation in the shared Created.order list, and Second depends on First and names in
 * its result what was created before it. CycleA and CycleB depend on each other.
 */
package startup

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.startup.InitializationProvider
import androidx.startup.StartupException
import androidx.work.WorkManager
import androidx.work.impl.background.greedy.GreedyScheduler
import androidx.work.impl.background.systemjob.SystemJobScheduler
import androidx.work.impl.background.systemjob.SystemJobService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppInitializerTest {
    private val context: Context get() = RuntimeEnvironment.getApplication()

    @Test
    fun startCreatesWorkManagerFromManifestMetadata() {
        // The platform creates the manifest's InitializationProvider at start; its metadata names
        // WorkManagerInitializer, built with the two schedulers of CreateSchedulersAdapter.
        Robolectric.buildContentProvider(InitializationProvider::class.java).create()
        val workManager = WorkManager.getInstance(context)
        assertEquals(2, workManager.schedulers.size)
        assertTrue(workManager.schedulers[0] is SystemJobScheduler)
        assertTrue(workManager.schedulers[1] is GreedyScheduler)
        val state = context.packageManager.getComponentEnabledSetting(ComponentName(context, SystemJobService::class.java))
        // Once WorkManager is set up, its SystemJobService component must be enabled.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, state)
        // A component is created once and cached: discovering it again returns the same object.
        val initializer = AppInitializer.getInstance(context)
        assertSame(workManager, initializer.initializedComponents[androidx.work.WorkManagerInitializer::class.java])
    }

    @Test
    fun discoveryCreatesDependenciesFirstAndSkipsOtherEntries() {
        // Created.order is a shared object, so it is cleared before this test reads it.
        Created.order.clear()
        val initializer = AppInitializer(context)
        // Only Second counts as discovered: First is listed with another value, and String is not
        // a StartupComponent; First is still created as Second's dependency.
        initializer.discoverComponents(Bundle().apply {
            putString(Second::class.java.name, "androidx.startup")
            putString(First::class.java.name, "something else")
            putString(String::class.java.name, "androidx.startup")
        })
        // A dependency is created before the component that lists it.
        assertEquals(listOf("First", "Second"), Created.order)
        assertEquals(setOf<Class<*>>(Second::class.java), initializer.discoveredClasses)
        // Second's result shows that First was already in the order list when Second ran.
        assertEquals("Second after [First]", initializer.initializedComponents[Second::class.java])
    }

    @Test
    fun missingClassAndCycleAreStartupExceptions() {
        val initializer = AppInitializer(context)
        val missing = runCatching {
            initializer.discoverComponents(Bundle().apply { putString("startup.NoSuchComponent", "androidx.startup") })
        }.exceptionOrNull()
        assertTrue(missing is StartupException && missing.cause is ClassNotFoundException)
        val walk = HashSet<Any>()
        initializer.initializeComponent(Second::class.java, walk)
        // A component already made is no cycle when the same walk meets it again.
        assertEquals("First", initializer.initializeComponent(First::class.java, walk))
        // Uses a fresh walk set: CycleA reaches CycleB, which leads back to CycleA while it is
        // still being made.
        val cycle = runCatching { initializer.initializeComponent(CycleA::class.java, HashSet<Any>()) }.exceptionOrNull()
        assertTrue(cycle is StartupException)
        // The cycle error may be wrapped, so the whole cause chain is searched for it.
        assertTrue(generateSequence(cycle) { it.cause }.any { it is IllegalStateException && it.message!!.endsWith("Cycle detected.") })
    }
}

/**
 * Records the creation order of the test components and is shared across tests.
 */
object Created {
    val order = mutableListOf<String>()
}

class First : StartupComponent {
    override fun create(context: Context): Any = "First".also { Created.order += it }
    override fun dependencies(): List<*> = emptyList<Any>()
}

class Second : StartupComponent {
    /**
     * Returns text naming the entries recorded before its own, that is, what was created first.
     */
    override fun create(context: Context): Any = "Second".also { Created.order += it }.let { "$it after ${Created.order.dropLast(1)}" }
    override fun dependencies(): List<*> = listOf(First::class.java)
}

class CycleA : StartupComponent {
    override fun create(context: Context): Any = "A"
    override fun dependencies(): List<*> = listOf(CycleB::class.java)
}

class CycleB : StartupComponent {
    override fun create(context: Context): Any = "B"
    override fun dependencies(): List<*> = listOf(CycleA::class.java)
}
