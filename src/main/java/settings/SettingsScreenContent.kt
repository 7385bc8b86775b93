/*
 * Draws the settings screen: a top bar and a column of six rows. Each row sends a SettingsRowClick
 * carrying its BadgeEvent to the BadgeViewModel instead of navigating itself. Only three rows read
 * counts from BadgeState.
 */
package settings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import animation.CommonUtils
import app.ui.components.CardStyle
import app.ui.text.ResourceText
import badges.BadgeEvent
import badges.BadgeState
import badges.BadgeViewModel
import badges.SettingsRowClick
import com.x8bit.mivera.R

/** The settings screen's top bar: its title, collapsing with [scrollBehavior]. */
@Composable
fun SettingsTopBar(scrollBehavior: TopAppBarScrollBehavior) {
    // The title collapses with the same scrollBehavior that the screen passes to its scaffold
    // slot.
    TopAppBar(title = { Text(stringResource(R.string.settings)) }, scrollBehavior = scrollBehavior)
}

/**
 * The settings screen's rows, each opening its page through [viewModel]; account security,
 * autofill and vault carry their badge counts from [state].
 */
@Composable
fun SettingsRows(viewModel: BadgeViewModel, state: BadgeState, padding: PaddingValues) {
    // The column is inset by the padding handed in with the content slot.
    Column(modifier = Modifier.padding(padding)) {
        // Display order follows call order. The label, icon, count and event on each line belong
        // to one row and must stay matched.
        SettingsRow(viewModel, R.string.settings_account_security, R.drawable.ic_settings_account_security, state.accountBadgeCount, BadgeEvent.NavigateToAccountSecurity)
        SettingsRow(viewModel, R.string.settings_autofill, R.drawable.ic_settings_autofill, state.autofillBadgeCount, BadgeEvent.NavigateToAutoFill)
        SettingsRow(viewModel, R.string.settings_vault, R.drawable.ic_settings_vault, state.vaultBadgeCount, BadgeEvent.NavigateToVault)
        // Appearance, other and about pass a count of 0.
        SettingsRow(viewModel, R.string.settings_appearance, R.drawable.ic_settings_appearance, 0, BadgeEvent.NavigateToAppearance)
        SettingsRow(viewModel, R.string.settings_other, R.drawable.ic_settings_other, 0, BadgeEvent.NavigateToOther)
        SettingsRow(viewModel, R.string.settings_about, R.drawable.ic_settings_about, 0, BadgeEvent.NavigateToAbout)
    }
}

/**
 * Fills in the values every row shares: CardStyle.Full, a bare Modifier, and changed flags of 0.
 */
@Composable
private fun SettingsRow(viewModel: BadgeViewModel, label: Int, icon: Int, count: Int, destination: BadgeEvent) {
    // A fresh click lambda is made on each composition and captures destination. Changed flags of
    // 0 mark every argument as unknown, so settingsRow compares them itself.
    CommonUtils.settingsRow(
        ResourceText(label),
        { viewModel.trySendAction(SettingsRowClick(destination)) },
        count,
        CardStyle.Full,
        icon,
        Modifier,
        currentComposer,
        0,
    )
}
