/*
 * Keeps four badge counters as state flows that start at zero. Code in the same module writes the
 * internal mutable flows, and other callers observe read-only views.
 */
package manager

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import preferences.PreferencesStore

/** Counts of the first-time actions still open, shown as badges on the app's tabs and rows. */
class FirstTimeActionManager(
    private val preferencesStore: PreferencesStore,
) {
    /**
     * A StateFlow emits only values unequal to the last one, so setting the same count twice
     * notifies nobody.
     */
    internal val accountBadgeCount = MutableStateFlow(0)
    internal val autofillBadgeCount = MutableStateFlow(0)
    internal val vaultBadgeCount = MutableStateFlow(0)
    internal val settingsBadgeCount = MutableStateFlow(0)

    /**
     * asStateFlow hides the mutable type, so observers cannot write the count.
     */
    fun accountBadgeCountFlow(): StateFlow<Int> = accountBadgeCount.asStateFlow()

    fun autofillBadgeCountFlow(): StateFlow<Int> = autofillBadgeCount.asStateFlow()

    fun vaultBadgeCountFlow(): StateFlow<Int> = vaultBadgeCount.asStateFlow()

    fun settingsBadgeCountFlow(): StateFlow<Int> = settingsBadgeCount.asStateFlow()
}
