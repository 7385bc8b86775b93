/*
 * Boots the application's dependency graph under Robolectric and checks it end to end.
 * ServiceProvider and ViewModelFactory choose what to build by integer id, so the first test
 * sweeps whole id ranges and launches MainActivity. The other tests fetch particular view models
 * by id and change their source flows through manager and repository objects taken from the same
 * graph. They then pump the main looper so the view models' collectors see each change. Special
 * circumstances go through one ActivityComponent, so a test can set a circumstance before building
 * a view model and check afterwards whether it was consumed.
 */
package app.di

import android.content.Intent
import androidx.lifecycle.SavedStateHandle
import badges.BadgeCountsUpdate
import badges.BadgeEvent
import badges.BadgeState
import badges.BadgeViewModel
import com.x8bit.mivera.MainActivity
import com.x8bit.mivera.MiveraApplication
import com.x8bit.mivera.data.platform.manager.model.PrimaryShortcut
import com.x8bit.mivera.data.platform.manager.model.SaveRequest
import com.x8bit.mivera.data.platform.manager.model.TabShortcut
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import manager.SpecialCircumstanceManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import vaultsummary.VaultSummaryState
import vaultsummary.VaultSummaryViewModel
import vaulttabs.TabBadgeState
import vaulttabs.VaultTabsEvent
import vaulttabs.VaultTabsState
import vaulttabs.VaultTabsViewModel

@RunWith(RobolectricTestRunner::class)
class GraphTest {
    /**
     * A getter, so each use reads the application Robolectric created for the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication() as MiveraApplication

    /**
     * Each call builds a fresh view model component with an empty SavedStateHandle. Passing an
     * existing ActivityComponent lets several view models share its activity-scoped objects.
     */
    private fun viewModel(id: Int, activityComponent: ActivityComponent = ActivityComponent(app.appComponent)): Any {
        val viewModelComponent = activityComponent.viewModelComponent(SavedStateHandle())
        return ViewModelFactory(app.appComponent, activityComponent, viewModelComponent, id).get()
    }

    @Test
    fun runningGraphBuildsEveryBindingAndViewModel() {
        val component = app.appComponent
        // Every id in 0..121 and 0..61 must build something; a null result fails with that id in
        // the message.
        for (id in 0..121) assertNotNull("provider $id", ServiceProvider(component, id).get())
        for (id in 0..61) assertNotNull("view model $id", viewModel(id))
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent()).setup().get()
        // Reading the property twice yields the same instance, so the main view model is not
        // rebuilt on each read.
        assertSame(activity.mainViewModel, activity.mainViewModel)
    }

    @Test
    fun vaultSummaryShowsEachVaultStateAfterLoading() {
        val summary = viewModel(20) as VaultSummaryViewModel
        // The cast to the implementation exposes its mutable vault state flow, which the test then
        // sets directly.
        val vaultRepository = app.appComponent.vaultRepositoryProvider.get() as vault.repository.VaultRepositoryImpl
        // The main dispatcher is immediate here, so the current vault state replaces the loading one at once.
        assertEquals(VaultSummaryState(vaultRepository.mutableVaultStateFlow.value), summary.stateValue)
        val next = vault.repository.VaultState(setOf("user-1"), emptySet())
        vaultRepository.mutableVaultStateFlow.value = next
        // Pumps the main looper so the summary's collector receives the new value before the
        // assertion.
        ShadowLooper.idleMainLooper()
        assertEquals(VaultSummaryState(next), summary.stateValue)
    }

    @Test
    fun badgesStartFromTheCountsFollowThemAndOpenPrimaryOnce() = runBlocking {
        val firstTime = app.appComponent.firstTimeActionManagerProvider.get() as manager.FirstTimeActionManager
        firstTime.accountBadgeCount.value = 1
        firstTime.autofillBadgeCount.value = 2
        firstTime.vaultBadgeCount.value = 3
        val activityComponent = ActivityComponent(app.appComponent)
        val circumstances = activityComponent.specialCircumstanceManagerProvider.get() as SpecialCircumstanceManager
        // Set before the view model exists, so its start-up sees the primary shortcut.
        circumstances.setCircumstance(PrimaryShortcut)
        val badges = viewModel(45, activityComponent) as BadgeViewModel
        // The counts set above are already in the first state, so they are read when the view
        // model is built, not after a later emission.
        assertEquals(BadgeState(autofillBadgeCount = 2, accountBadgeCount = 1, vaultBadgeCount = 3), badges.stateValue)
        // The shortcut is cleared once the view model has taken it.
        assertNull(circumstances.currentCircumstance())
        ShadowLooper.idleMainLooper()
        // The looper is idled first so the queued navigation event is there for first() to
        // receive.
        assertEquals(BadgeEvent.NavigateToPrimary, badges.eventFlow.first())
        firstTime.accountBadgeCount.value = 5
        // The combine resumes on this blocking loop as well as the main looper: let both run.
        withTimeout(5_000) {
            // Polls for at most five seconds; withTimeout fails the test if the new count never
            // arrives.
            while (badges.stateValue.accountBadgeCount != 5) {
                ShadowLooper.idleMainLooper()
                delay(10)
            }
        }
        assertEquals(BadgeState(autofillBadgeCount = 2, accountBadgeCount = 5, vaultBadgeCount = 3), badges.stateValue)
    }

    @Test
    fun vaultTabsRouteTheShortcutAndClearOnlyTheOnesTheyConsume() = runBlocking {
        val firstTime = app.appComponent.firstTimeActionManagerProvider.get() as manager.FirstTimeActionManager
        firstTime.settingsBadgeCount.value = 4
        val activityComponent = ActivityComponent(app.appComponent)
        val circumstances = activityComponent.specialCircumstanceManagerProvider.get() as SpecialCircumstanceManager

        circumstances.setCircumstance(TabShortcut)
        // The tab shortcut is routed to a tab event and consumed, like the primary shortcut in the
        // badge test.
        val tabs = viewModel(58, activityComponent) as VaultTabsViewModel
        assertEquals(VaultTabsState(2131690272, 2131690272, TabBadgeState(4)), tabs.stateValue)
        assertNull(circumstances.currentCircumstance())
        ShadowLooper.idleMainLooper()
        assertEquals(VaultTabsEvent.Tab(2131690272, 2131690272), tabs.eventFlow.first())

        circumstances.setCircumstance(PrimaryShortcut)
        val primary = viewModel(58, activityComponent) as VaultTabsViewModel
        ShadowLooper.idleMainLooper()
        assertEquals(VaultTabsEvent.Primary, primary.eventFlow.first())
        // Unlike the tab shortcut, the primary shortcut stays set after VaultTabsViewModel has
        // routed it.
        assertEquals(PrimaryShortcut, circumstances.currentCircumstance())

        val save = SaveRequest()
        circumstances.setCircumstance(save)
        viewModel(58, activityComponent)
        // A save request is not consumed, and the very same instance remains.
        assertSame(save, circumstances.currentCircumstance())

        firstTime.settingsBadgeCount.value = 7
        ShadowLooper.idleMainLooper()
        // The first view model still follows the settings badge count after more view models were
        // built on the same component.
        assertEquals(TabBadgeState(7), tabs.stateValue.tabBadgeState)
    }
}
