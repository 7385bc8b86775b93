package settings

import badges.BadgeEvent

/**
 * The settings screen's event handler (a compiled suspend function: event, continuation): each
 * navigation event of the view model calls its page's callback; the primary shortcut opens
 * account security.
 */
class SettingsEventHandler(
    private val onNavigateToAbout: () -> Unit,
    private val onNavigateToAccountSecurity: () -> Unit,
    private val onNavigateToAppearance: () -> Unit,
    private val onNavigateToAutoFill: () -> Unit,
    private val onNavigateToOther: () -> Unit,
    private val onNavigateToVault: () -> Unit,
    completion: Any?,
) : (Any?, Any?) -> Any? {
    override fun invoke(event: Any?, continuation: Any?): Any? {
        when (event as BadgeEvent) {
            BadgeEvent.NavigateToAbout -> onNavigateToAbout()
            BadgeEvent.NavigateToAccountSecurity, BadgeEvent.NavigateToPrimary -> onNavigateToAccountSecurity()
            BadgeEvent.NavigateToAppearance -> onNavigateToAppearance()
            BadgeEvent.NavigateToAutoFill -> onNavigateToAutoFill()
            BadgeEvent.NavigateToOther -> onNavigateToOther()
            BadgeEvent.NavigateToVault -> onNavigateToVault()
        }
        return Unit
    }
}
