/*
 * Builds one view model chosen by an integer id from dependencies held in three Dagger components,
 * and returns it through the Provider interface as Any. The id is fixed when the factory is
 * constructed, and each get() call builds a new view model of that kind. It fetches each
 * dependency from its provider and casts it to the parameter type. Most ids are a single
 * constructor call. Ids 20, 45 and 58 instead seed an initial state, create the view model and
 * launch flow collections in its viewModelScope that feed later values into it. Ids 45 and 58 also
 * read, and may clear, the pending circumstance held by the activity-scoped manager, which
 * routeCircumstance turns into at most one navigation action.
 */
package app.di

import about.AboutViewModel
import accounts.AccountsViewModel
import accountsecurity.AccountSecurityViewModel
import accountsettings.AccountSettingsViewModel
import additem.AddItemViewModel
import androidx.lifecycle.viewModelScope
import appevents.AppEventSource
import approval.ApprovalViewModel
import attachments.AttachmentsViewModel
import app.account.sync.AuthEventHandler
import app.account.sync.AuthRepositoryImpl
import app.autofill.AutofillEventSource
import autofillsave.AutofillSaveViewModel
import badges.BadgeCountsCombiner
import badges.BadgeState
import badges.BadgeViewModel
import badges.OpenPrimary
import channel.ActionChannel
import channels.ChannelSettingsViewModel
import cipher.CipherStateStore
import collections.CollectionsViewModel
import com.x8bit.mivera.R
import com.x8bit.mivera.data.platform.manager.model.HomeShortcut
import com.x8bit.mivera.data.platform.manager.model.PrimaryShortcut
import com.x8bit.mivera.data.platform.manager.model.SaveRequest
import com.x8bit.mivera.data.platform.manager.model.SecondaryShortcut
import com.x8bit.mivera.data.platform.manager.model.SelectionRequest
import com.x8bit.mivera.data.platform.manager.model.TabShortcut
import credentialgen.CredentialGeneratorViewModel
import credentials.ClipboardService
import fido2.Fido2CredentialManager
import app.camera.ui.AppearanceViewModel as DisplaySettingsViewModel
import emailverify.EmailVerifyViewModel
import environment.EnvironmentViewModel
import events.EventSource
import vaultmanager.ExportManager
import export.SyncState
import exportscreen.ExportScreenViewModel
import folders.FoldersViewModel
import app.generator.GeneratorRepository
import handler.VaultHandler
import help.HelpViewModel
import history.HistoryViewModel
import home.HomeAccountViewModel
import home.HomeSecurityViewModel
import home.HomeViewModel
import intents.IntentManager
import itemdetail.ItemDetailViewModel
import itemedit.ItemEditViewModel
import itemlist.ItemListViewModel
import java.time.Clock
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import landing.LandingViewModel
import login.LoginViewModel
import manager.ActiveAccountSource
import manager.AuthStateManager
import app.flows.BiometricsEncryptionManager
import manager.FirstTimeActionManager
import app.flows.FlowOperator
import manager.OnboardingFlowManager
import app.flows.PolicyManager
import platformmanager.ReviewPromptManager
import app.flows.ServerConfigAccessor
import manager.SpecialCircumstanceManager
import masterpassword.MasterPasswordViewModel
import ciphermatching.CipherMatchingManager
import notifications.NotificationsViewModel
import app.onboarding2.OnboardingViewModel
import passphrase.PassphraseViewModel
import passwordgen.PasswordGeneratorViewModel
import pinsetup.PinSetupViewModel
import platform.PlatformOptions
import polling.PollingHandler
import app.preferences.PreferencesViewModel
import app.profile.ProfileViewModel
import recovery.RecoveryViewModel
import savedstate.SavedStateViewModel
import schedule.ScheduleViewModel
import securitysettings.SecuritySettingsViewModel
import serverinfo.ServerInfoViewModel
import session.SessionViewModel
import settings.PinFlow
import settings.PinRepository
import app.pin.SettingsRepository
import sharing.SharingSettingsViewModel
import sharing.SharingViewModel
import signout.SignOutViewModel
import channels.ChannelStateStore
import switcher.AccountSwitcher
import tabs.TabsViewModel
import timeout.TimeoutViewModel
import trash.TrashViewModel
import twofactor.TwoFactorViewModel
import unlock.UnlockViewModel
import unlockflow.UnlockFlowViewModel
import vault.repository.VaultRepository
import vault.repository.VaultRepositoryImpl
import vaultaccess.VaultAccessViewModel
import vaultexport.VaultExportViewModel
import vaultitems.VaultItemsViewModel
import vaultlist.VaultListViewModel
import vaultscreen.VaultScreenViewModel
import vaultsummary.VaultSummaryCollector
import vaultsummary.VaultSummaryLoading
import vaultsummary.VaultSummaryState
import vaultsummary.VaultSummaryViewModel
import vaulttabs.AuthStateCollector
import vaulttabs.BadgeCountCollector
import vaulttabs.NavigateHome
import vaulttabs.NavigatePrimary
import vaulttabs.NavigateSecondary
import vaulttabs.NavigateTab
import vaulttabs.TabBadgeState
import vaulttabs.VaultTabsState
import vaulttabs.VaultTabsViewModel
import app.account.AuthViewModel
import appmodule.AppModule
import network.NetworkConnectionManagerImpl
import signin.SignInViewModel
import welcome.WelcomeViewModel

/** Creates the view model selected by [id] from the dependencies held by the components. */
class ViewModelFactory(
    val singletonComponent: AppComponent,
    val activityComponent: ActivityComponent,
    val viewModelComponent: ViewModelComponent,
    val id: Int
) : dagger.internal.Provider<Any> {
    /**
     * Implements Provider.get, so the result is typed Any and the caller must cast it to the view
     * model it expects. Nothing is cached here: every call runs the branch for id again, asks each
     * provider anew and builds a new instance.
     */
    override fun get(): Any {
        // Only ids 0 to 62 are mapped, and any other id throws an AssertionError carrying the id.
        // Saved state always comes from viewModelComponent. The special-circumstance manager and
        // the autofill event source come from activityComponent, and everything else comes from
        // singletonComponent. Constructor arguments are positional, so several of the same kind
        // (for example Clock and PlatformOptions) must stay in the order each constructor
        // declares.
        return when (this.id) {
            // Id 0 uses nothing from activityComponent, only the saved state and four singleton
            // services.
            0 -> return SessionViewModel(
                viewModelComponent.savedStateHandle, singletonComponent.platformOptionsProvider.get() as PlatformOptions, singletonComponent.clockProvider.get() as Clock, singletonComponent.authStateManagerProvider.get() as AuthStateManager, singletonComponent.pinRepositoryProvider.get() as PinRepository
            )
            // Id 1 passes the saved state last, after eight singleton services. It is one of three
            // branches (1, 48 and 57) that take the biometrics encryption manager.
            1 -> return UnlockViewModel(
                singletonComponent.authEventHandlerProvider.get() as AuthEventHandler, singletonComponent.vaultRepositoryProvider.get() as VaultRepository, singletonComponent.settingsRepositoryProvider.get() as SettingsRepository, singletonComponent.pinRepositoryProvider.get() as PinRepository,
                singletonComponent.biometricsEncryptionManagerProvider.get() as BiometricsEncryptionManager, singletonComponent.serverConfigAccessorProvider.get() as ServerConfigAccessor, singletonComponent.firstTimeActionManagerProvider.get() as FirstTimeActionManager, singletonComponent.policyManagerProvider.get() as PolicyManager, viewModelComponent.savedStateHandle
            )
            // Id 2 mixes scopes. The special-circumstance manager from activityComponent sits
            // sixth, between singleton services, so this view model can only be built where an
            // activity component is available.
            2 -> return LoginViewModel(
                viewModelComponent.savedStateHandle, singletonComponent.authEventHandlerProvider.get() as AuthEventHandler, singletonComponent.clockProvider.get() as Clock, singletonComponent.platformOptionsProvider.get() as PlatformOptions, singletonComponent.pinRepositoryProvider.get() as PinRepository,
                activityComponent.specialCircumstanceManagerProvider.get() as SpecialCircumstanceManager, singletonComponent.vaultRepositoryProvider.get() as VaultRepository, singletonComponent.policyManagerProvider.get() as PolicyManager, singletonComponent.actionChannelProvider.get() as ActionChannel
            )
            // Ids 3 and 8 take the same two arguments in the same order, settings repository then
            // saved state, and differ only in the class built.
            3 -> return PreferencesViewModel(
                singletonComponent.settingsRepositoryProvider.get() as SettingsRepository, viewModelComponent.savedStateHandle
            )
            4 -> return VaultAccessViewModel(
                singletonComponent.authEventHandlerProvider.get() as AuthEventHandler, viewModelComponent.savedStateHandle, singletonComponent.vaultRepositoryProvider.get() as VaultRepository
            )
            // Ids 5, 17 and 47 take the auth event handler as their only argument and get no saved
            // state.
            5 -> return AccountViewModel(
                singletonComponent.authEventHandlerProvider.get() as AuthEventHandler
            )
            6 -> return ChannelSettingsViewModel(
                singletonComponent.authEventHandlerProvider.get() as AuthEventHandler, singletonComponent.channelStateStoreProvider.get() as ChannelStateStore, viewModelComponent.savedStateHandle, singletonComponent.settingsRepositoryProvider.get() as SettingsRepository, singletonComponent.firstTimeActionManagerProvider.get() as FirstTimeActionManager
            )
            7 -> return AccountVaultViewModel(
                singletonComponent.authEventHandlerProvider.get() as AuthEventHandler, singletonComponent.vaultRepositoryProvider.get() as VaultRepository
            )
            8 -> return DisplaySettingsViewModel(
                singletonComponent.settingsRepositoryProvider.get() as SettingsRepository, viewModelComponent.savedStateHandle
            )
            // Id 9 is built from the saved state alone and reads nothing from singletonComponent
            // or activityComponent.
            9 -> return SavedStateViewModel(
                viewModelComponent.savedStateHandle
            )
            // Id 10 ends with the activity-scoped special-circumstance manager, after five
            // singleton and saved-state arguments.
            10 -> return PasswordGeneratorViewModel(
                viewModelComponent.savedStateHandle, singletonComponent.serverConfigAccessorProvider.get() as ServerConfigAccessor, singletonComponent.generatorRepositoryProvider.get() as GeneratorRepository, singletonComponent.authEventHandlerProvider.get() as AuthEventHandler, singletonComponent.pinRepositoryProvider.get() as PinRepository,
                activityComponent.specialCircumstanceManagerProvider.get() as SpecialCircumstanceManager
            )
            11 -> return ProfileViewModel(
                singletonComponent.authEventHandlerProvider.get() as AuthEventHandler, viewModelComponent.savedStateHandle
            )
            // Id 12 is the only branch that asks for the pin flow, and it takes no saved state.
            12 -> return PinSetupViewModel(
                singletonComponent.serverConfigAccessorProvider.get() as ServerConfigAccessor, singletonComponent.pinFlowProvider.get() as PinFlow, singletonComponent.authEventHandlerProvider.get() as AuthEventHandler
            )
            13 -> return RecoveryViewModel(
                singletonComponent.authEventHandlerProvider.get() as AuthEventHandler, viewModelComponent.savedStateHandle
            )
            14 -> return AuthViewModel(
                singletonComponent.authEventHandlerProvider.get() as AuthEventHandler, viewModelComponent.savedStateHandle
            )
            15 -> return CredentialGeneratorViewModel(
                singletonComponent.authEventHandlerProvider.get() as AuthEventHandler, singletonComponent.pinRepositoryProvider.get() as PinRepository, singletonComponent.serverConfigAccessorProvider.get() as ServerConfigAccessor, singletonComponent.generatorRepositoryProvider.get() as GeneratorRepository,
                singletonComponent.actionChannelProvider.get() as ActionChannel, viewModelComponent.savedStateHandle
            )
            // Id 16 is the only branch that takes the active account source. It shares the export
            // manager with ids 18 and 54.
            16 -> return ExportScreenViewModel(
                singletonComponent.pinRepositoryProvider.get() as PinRepository, singletonComponent.exportManagerProvider.get() as ExportManager, singletonComponent.activeAccountSourceProvider.get() as ActiveAccountSource, singletonComponent.serverConfigAccessorProvider.get() as ServerConfigAccessor,
                viewModelComponent.savedStateHandle
            )
            17 -> return SignOutViewModel(
                singletonComponent.authEventHandlerProvider.get() as AuthEventHandler
            )
            // In id 18 Clock comes last, after the export manager, and the saved state sits third.
            18 -> return VaultExportViewModel(
                singletonComponent.authEventHandlerProvider.get() as AuthEventHandler, singletonComponent.policyManagerProvider.get() as PolicyManager, viewModelComponent.savedStateHandle, singletonComponent.vaultRepositoryProvider.get() as VaultRepository, singletonComponent.exportManagerProvider.get() as ExportManager,
                singletonComponent.clockProvider.get() as Clock
            )
            19 -> return FoldersViewModel(
                viewModelComponent.savedStateHandle, singletonComponent.vaultRepositoryProvider.get() as VaultRepository
            )
            // Id 20 never passes the repository to the view model. The view model starts in a
            // loading state and learns about the vault only through the collection launched below.
            20 -> {
                val vaultRepository = singletonComponent.vaultRepositoryProvider.get() as VaultRepository
                // Until the first vault state arrives through the collection, the view model holds
                // VaultSummaryLoading.
                val state = VaultSummaryState(VaultSummaryLoading)
                val viewModel = VaultSummaryViewModel(state)
                // The cast requires the provided VaultRepository to be a VaultRepositoryImpl, and
                // any other implementation throws ClassCastException here, before a view model is
                // returned. asStateFlow gives a read-only view, so the collection can observe the
                // vault state but cannot set it.
                val vaultStateFlow = (vaultRepository as VaultRepositoryImpl).mutableVaultStateFlow.asStateFlow()
                val collector = VaultSummaryCollector(viewModel, null)
                // The FlowOperator pairing the vault state flow with the collector is launched in
                // the view model's own viewModelScope. It therefore runs until the view model is
                // cleared and needs no separate cancellation. launchIn returns at once without
                // waiting for any value.
                FlowOperator(12, vaultStateFlow, collector).launchIn(viewModel.viewModelScope)
                // The view model is handed back right after the launch, so the first vault state
                // may reach it only after the caller already holds it.
                return viewModel
            }
            // Id 21 takes the onboarding flow manager, which only ids 21 and 59 request, plus the
            // first-time action manager and server config accessor.
            21 -> return OnboardingViewModel(
                viewModelComponent.savedStateHandle, singletonComponent.platformOptionsProvider.get() as PlatformOptions, singletonComponent.generatorRepositoryProvider.get() as GeneratorRepository, singletonComponent.authEventHandlerProvider.get() as AuthEventHandler, singletonComponent.policyManagerProvider.get() as PolicyManager,
                singletonComponent.onboardingFlowManagerProvider.get() as OnboardingFlowManager, singletonComponent.firstTimeActionManagerProvider.get() as FirstTimeActionManager,
                singletonComponent.serverConfigAccessorProvider.get() as ServerConfigAccessor
            )
            // Id 22 is one of three branches (22, 56 and 59) that take the event source.
            22 -> return ItemListViewModel(
                viewModelComponent.savedStateHandle, singletonComponent.vaultRepositoryProvider.get() as VaultRepository, singletonComponent.firstTimeActionManagerProvider.get() as FirstTimeActionManager, singletonComponent.pinRepositoryProvider.get() as PinRepository,
                singletonComponent.eventSourceProvider.get() as EventSource
            )
            23 -> return AccountSettingsViewModel(
                singletonComponent.authEventHandlerProvider.get() as AuthEventHandler, singletonComponent.vaultRepositoryProvider.get() as VaultRepository, singletonComponent.pinRepositoryProvider.get() as PinRepository, singletonComponent.serverConfigAccessorProvider.get() as ServerConfigAccessor,
                viewModelComponent.savedStateHandle
            )
            // Id 24 begins with Clock and takes the special-circumstance manager from
            // activityComponent in third place.
            24 -> return TimeoutViewModel(
                singletonComponent.clockProvider.get() as Clock, singletonComponent.authEventHandlerProvider.get() as AuthEventHandler, activityComponent.specialCircumstanceManagerProvider.get() as SpecialCircumstanceManager, viewModelComponent.savedStateHandle
            )
            25 -> return AccountSecurityViewModel(
                viewModelComponent.savedStateHandle, singletonComponent.pinRepositoryProvider.get() as PinRepository, singletonComponent.authEventHandlerProvider.get() as AuthEventHandler, singletonComponent.vaultRepositoryProvider.get() as VaultRepository
            )
            26 -> return ApprovalViewModel(
                singletonComponent.authEventHandlerProvider.get() as AuthEventHandler, viewModelComponent.savedStateHandle
            )
            // Id 27 takes fifteen arguments. The autofill event source (second) and the
            // special-circumstance manager (fifth) come from activityComponent, the saved state is
            // thirteenth and Clock is last. The app event source, polling handler and intent
            // manager are requested by no other branch.
            27 -> return MainViewModel(
                singletonComponent.vaultHandlerProvider.get() as VaultHandler, activityComponent.autofillEventSourceProvider.get() as AutofillEventSource, singletonComponent.serverConfigAccessorProvider.get() as ServerConfigAccessor, singletonComponent.appEventSourceProvider.get() as AppEventSource,
                activityComponent.specialCircumstanceManagerProvider.get() as SpecialCircumstanceManager, singletonComponent.pollingHandlerProvider.get() as PollingHandler, singletonComponent.fido2CredentialManagerProvider.get() as Fido2CredentialManager, singletonComponent.intentManagerProvider.get() as IntentManager,
                singletonComponent.settingsRepositoryProvider.get() as SettingsRepository, singletonComponent.vaultRepositoryProvider.get() as VaultRepository, singletonComponent.authEventHandlerProvider.get() as AuthEventHandler, singletonComponent.pinRepositoryProvider.get() as PinRepository, viewModelComponent.savedStateHandle,
                singletonComponent.reviewPromptManagerProvider.get() as ReviewPromptManager, singletonComponent.clockProvider.get() as Clock
            )
            28 -> return VaultItemsViewModel(
                viewModelComponent.savedStateHandle, singletonComponent.vaultRepositoryProvider.get() as VaultRepository
            )
            29 -> return PassphraseViewModel(
                viewModelComponent.savedStateHandle, singletonComponent.generatorRepositoryProvider.get() as GeneratorRepository, singletonComponent.policyManagerProvider.get() as PolicyManager
            )
            // Ids 30 and 37 take no arguments, so building them touches no component.
            30 -> return AboutViewModel()
            31 -> return NotificationsViewModel(
                singletonComponent.authEventHandlerProvider.get() as AuthEventHandler, viewModelComponent.savedStateHandle, singletonComponent.actionChannelProvider.get() as ActionChannel
            )
            32 -> return SharingViewModel(
                singletonComponent.authEventHandlerProvider.get() as AuthEventHandler, singletonComponent.vaultRepositoryProvider.get() as VaultRepository, singletonComponent.serverConfigAccessorProvider.get() as ServerConfigAccessor, viewModelComponent.savedStateHandle
            )
            33 -> return SharingSettingsViewModel(
                singletonComponent.authEventHandlerProvider.get() as AuthEventHandler, singletonComponent.pinRepositoryProvider.get() as PinRepository, singletonComponent.serverConfigAccessorProvider.get() as ServerConfigAccessor, singletonComponent.settingsRepositoryProvider.get() as SettingsRepository,
                singletonComponent.vaultRepositoryProvider.get() as VaultRepository, singletonComponent.clockProvider.get() as Clock
            )
            34 -> return HistoryViewModel(
                singletonComponent.clockProvider.get() as Clock, singletonComponent.settingsRepositoryProvider.get() as SettingsRepository, singletonComponent.vaultRepositoryProvider.get() as VaultRepository, singletonComponent.actionChannelProvider.get() as ActionChannel,
                viewModelComponent.savedStateHandle
            )
            // Id 35 starts with Clock and PlatformOptions and ends with the saved state.
            35 -> return ItemEditViewModel(
                singletonComponent.clockProvider.get() as Clock, singletonComponent.platformOptionsProvider.get() as PlatformOptions, singletonComponent.generatorRepositoryProvider.get() as GeneratorRepository, singletonComponent.vaultRepositoryProvider.get() as VaultRepository,
                viewModelComponent.savedStateHandle
            )
            36 -> return ScheduleViewModel(
                singletonComponent.clockProvider.get() as Clock, singletonComponent.authEventHandlerProvider.get() as AuthEventHandler, singletonComponent.settingsRepositoryProvider.get() as SettingsRepository, viewModelComponent.savedStateHandle
            )
            37 -> return HelpViewModel()
            // Id 38 takes only the vault repository, with no saved state.
            38 -> return TrashViewModel(
                singletonComponent.vaultRepositoryProvider.get() as VaultRepository
            )
            39 -> return TwoFactorViewModel(
                singletonComponent.authEventHandlerProvider.get() as AuthEventHandler, viewModelComponent.savedStateHandle
            )
            40 -> return EmailVerifyViewModel(
                singletonComponent.authEventHandlerProvider.get() as AuthEventHandler, viewModelComponent.savedStateHandle
            )
            41 -> return WelcomeViewModel(
                singletonComponent.authEventHandlerProvider.get() as AuthEventHandler, activityComponent.specialCircumstanceManagerProvider.get() as SpecialCircumstanceManager
            )
            // Id 42 asks activityComponent twice: for the autofill event source in sixth place and
            // for the special-circumstance manager last.
            42 -> return AutofillSaveViewModel(
                viewModelComponent.savedStateHandle, singletonComponent.clockProvider.get() as Clock, singletonComponent.platformOptionsProvider.get() as PlatformOptions, singletonComponent.policyManagerProvider.get() as PolicyManager,
                singletonComponent.vaultHandlerProvider.get() as VaultHandler, activityComponent.autofillEventSourceProvider.get() as AutofillEventSource, singletonComponent.cipherStateStoreProvider.get() as CipherStateStore, singletonComponent.vaultRepositoryProvider.get() as VaultRepository,
                singletonComponent.authEventHandlerProvider.get() as AuthEventHandler, singletonComponent.pinRepositoryProvider.get() as PinRepository, singletonComponent.settingsRepositoryProvider.get() as SettingsRepository, activityComponent.specialCircumstanceManagerProvider.get() as SpecialCircumstanceManager
            )
            43 -> return AttachmentsViewModel(
                viewModelComponent.savedStateHandle, singletonComponent.platformOptionsProvider.get() as PlatformOptions, singletonComponent.pinRepositoryProvider.get() as PinRepository, singletonComponent.settingsRepositoryProvider.get() as SettingsRepository,
                singletonComponent.vaultRepositoryProvider.get() as VaultRepository, singletonComponent.policyManagerProvider.get() as PolicyManager, singletonComponent.actionChannelProvider.get() as ActionChannel
            )
            44 -> return LandingViewModel(
                singletonComponent.authEventHandlerProvider.get() as AuthEventHandler, viewModelComponent.savedStateHandle
            )
            // Id 45 seeds its state from the three badge counts as they are at this moment, then
            // keeps the state current through a combined flow of the same counts.
            45 -> {
                val specialCircumstanceManager = activityComponent.specialCircumstanceManagerProvider.get() as SpecialCircumstanceManager
                val firstTimeActionManager = singletonComponent.firstTimeActionManagerProvider.get() as FirstTimeActionManager
                // Reading value requires each count function to return a flow that holds a current
                // value. These three reads supply only the initial state.
                val accountBadgeCount = firstTimeActionManager.accountBadgeCountFlow().value
                val autofillBadgeCount = firstTimeActionManager.autofillBadgeCountFlow().value
                val vaultBadgeCount = firstTimeActionManager.vaultBadgeCountFlow().value
                // BadgeState takes autofill first, then account, then vault, which is not the
                // order the counts were read. For example, account 2, autofill 0 and vault 1 give
                // BadgeState(0, 2, 1).
                val badgeState = BadgeState(autofillBadgeCount, accountBadgeCount, vaultBadgeCount)
                val viewModel = BadgeViewModel(badgeState)
                // The count functions are called a second time. The collection below subscribes to
                // these flows, separately from the one-off value reads above.
                val accountBadgeCountFlow = firstTimeActionManager.accountBadgeCountFlow()
                val autofillBadgeCountFlow = firstTimeActionManager.autofillBadgeCountFlow()
                val vaultBadgeCountFlow = firstTimeActionManager.vaultBadgeCountFlow()
                val countsCombiner = BadgeCountsCombiner(4, null)
                // The array fixes the order in which the three flows reach the combiner: account,
                // autofill, vault. This is not the BadgeState order, so reordering either side
                // must be done with care.
                val badgeCountFlows = arrayOf<Flow<*>>(accountBadgeCountFlow, autofillBadgeCountFlow, vaultBadgeCountFlow)
                val combinedFlow = FlowOperator(badgeCountFlows, countsCombiner)
                // Each value from the combined flow is cast to BadgeAction and sent to the view
                // model as an action. A value of any other type makes the cast throw inside the
                // collection.
                val sendCounts: suspend (Any?) -> Unit = { viewModel.sendAction(it as badges.BadgeAction) }
                // The collection is launched in viewModelScope and stops when the view model is
                // cleared.
                FlowOperator(12, combinedFlow, sendCounts).launchIn(viewModel.viewModelScope)
                // A pending PrimaryShortcut is consumed here: the view model is asked to open the
                // primary view and the circumstance is reset to null, so a later read of the
                // manager no longer sees it. Any other circumstance is left as it is.
                if (specialCircumstanceManager.currentCircumstance() == PrimaryShortcut) {
                    viewModel.trySendAction(OpenPrimary)
                    specialCircumstanceManager.setCircumstance(null)
                }
                return viewModel
            }
            46 -> return HomeViewModel(
                viewModelComponent.savedStateHandle, singletonComponent.settingsRepositoryProvider.get() as SettingsRepository, singletonComponent.authEventHandlerProvider.get() as AuthEventHandler, singletonComponent.firstTimeActionManagerProvider.get() as FirstTimeActionManager
            )
            47 -> return HomeAccountViewModel(
                singletonComponent.authEventHandlerProvider.get() as AuthEventHandler
            )
            // Id 48 puts the biometrics encryption manager fourth and the first-time action
            // manager last, after the saved state and two singleton services.
            48 -> return HomeSecurityViewModel(
                viewModelComponent.savedStateHandle, singletonComponent.authEventHandlerProvider.get() as AuthEventHandler, singletonComponent.settingsRepositoryProvider.get() as SettingsRepository, singletonComponent.biometricsEncryptionManagerProvider.get() as BiometricsEncryptionManager,
                singletonComponent.firstTimeActionManagerProvider.get() as FirstTimeActionManager
            )
            49 -> return EnvironmentViewModel(
                viewModelComponent.savedStateHandle, singletonComponent.serverConfigAccessorProvider.get() as ServerConfigAccessor, singletonComponent.authEventHandlerProvider.get() as AuthEventHandler, singletonComponent.pinRepositoryProvider.get() as PinRepository
            )
            50 -> return MasterPasswordViewModel(
                viewModelComponent.savedStateHandle, singletonComponent.pinRepositoryProvider.get() as PinRepository, singletonComponent.authEventHandlerProvider.get() as AuthEventHandler
            )
            // Ids 51 and 52 are the only branches that take the account switcher.
            51 -> return AccountsViewModel(
                singletonComponent.authEventHandlerProvider.get() as AuthEventHandler, singletonComponent.pinRepositoryProvider.get() as PinRepository, singletonComponent.accountSwitcherProvider.get() as AccountSwitcher, viewModelComponent.savedStateHandle
            )
            // Id 52 takes fourteen arguments. Clock is eleventh, right after the activity-scoped
            // special-circumstance manager (ninth) and the account switcher (tenth).
            52 -> return AddItemViewModel(
                viewModelComponent.savedStateHandle, singletonComponent.authEventHandlerProvider.get() as AuthEventHandler, singletonComponent.platformOptionsProvider.get() as PlatformOptions, singletonComponent.policyManagerProvider.get() as PolicyManager,
                singletonComponent.vaultRepositoryProvider.get() as VaultRepository, singletonComponent.fido2CredentialManagerProvider.get() as Fido2CredentialManager, singletonComponent.generatorRepositoryProvider.get() as GeneratorRepository, singletonComponent.settingsRepositoryProvider.get() as SettingsRepository,
                activityComponent.specialCircumstanceManagerProvider.get() as SpecialCircumstanceManager, singletonComponent.accountSwitcherProvider.get() as AccountSwitcher, singletonComponent.clockProvider.get() as Clock, singletonComponent.cipherStateStoreProvider.get() as CipherStateStore,
                singletonComponent.actionChannelProvider.get() as ActionChannel, singletonComponent.firstTimeActionManagerProvider.get() as FirstTimeActionManager
            )
            // Id 53 takes sixteen arguments across all three components. The cipher matching
            // manager and the clipboard service are requested by no other branch.
            53 -> return ItemDetailViewModel(
                viewModelComponent.savedStateHandle, singletonComponent.clockProvider.get() as Clock, singletonComponent.platformOptionsProvider.get() as PlatformOptions,
                singletonComponent.authEventHandlerProvider.get() as AuthEventHandler, singletonComponent.vaultRepositoryProvider.get() as VaultRepository, singletonComponent.pinRepositoryProvider.get() as PinRepository, singletonComponent.settingsRepositoryProvider.get() as SettingsRepository,
                singletonComponent.vaultHandlerProvider.get() as VaultHandler, activityComponent.autofillEventSourceProvider.get() as AutofillEventSource, singletonComponent.cipherMatchingManagerProvider.get() as CipherMatchingManager, activityComponent.specialCircumstanceManagerProvider.get() as SpecialCircumstanceManager,
                singletonComponent.policyManagerProvider.get() as PolicyManager, singletonComponent.clipboardServiceProvider.get() as ClipboardService, singletonComponent.fido2CredentialManagerProvider.get() as Fido2CredentialManager, singletonComponent.cipherStateStoreProvider.get() as CipherStateStore,
                singletonComponent.actionChannelProvider.get() as ActionChannel
            )
            // Id 54 takes the export manager and cipher state store alongside the vault
            // repository, but nothing from activityComponent.
            54 -> return VaultListViewModel(
                viewModelComponent.savedStateHandle, singletonComponent.platformOptionsProvider.get() as PlatformOptions, singletonComponent.authEventHandlerProvider.get() as AuthEventHandler, singletonComponent.vaultRepositoryProvider.get() as VaultRepository,
                singletonComponent.exportManagerProvider.get() as ExportManager, singletonComponent.cipherStateStoreProvider.get() as CipherStateStore, singletonComponent.pinRepositoryProvider.get() as PinRepository, singletonComponent.settingsRepositoryProvider.get() as SettingsRepository
            )
            // Id 55 fetches the vault repository before the auth event handler, so the providers
            // are called in that order even though the repository is passed last.
            55 -> {
                val vaultRepository = singletonComponent.vaultRepositoryProvider.get() as VaultRepository
                return CollectionsViewModel(
                    singletonComponent.authEventHandlerProvider.get() as AuthEventHandler, viewModelComponent.savedStateHandle, vaultRepository
                )
            }
            // Id 56 takes no saved state and uses only singleton services.
            56 -> return TabsViewModel(
                singletonComponent.pinRepositoryProvider.get() as PinRepository, singletonComponent.serverConfigAccessorProvider.get() as ServerConfigAccessor, singletonComponent.eventSourceProvider.get() as EventSource, singletonComponent.firstTimeActionManagerProvider.get() as FirstTimeActionManager
            )
            // Id 57 is the only branch that asks for the sync state, and it passes the saved state
            // last.
            57 -> return UnlockFlowViewModel(
                singletonComponent.authEventHandlerProvider.get() as AuthEventHandler, singletonComponent.vaultRepositoryProvider.get() as VaultRepository, singletonComponent.biometricsEncryptionManagerProvider.get() as BiometricsEncryptionManager,
                activityComponent.specialCircumstanceManagerProvider.get() as SpecialCircumstanceManager, singletonComponent.fido2CredentialManagerProvider.get() as Fido2CredentialManager, singletonComponent.reviewPromptManagerProvider.get() as ReviewPromptManager,
                singletonComponent.syncStateProvider.get() as SyncState, singletonComponent.pinRepositoryProvider.get() as PinRepository, viewModelComponent.savedStateHandle
            )
            // Id 58 builds the tabs view model from a fixed starting state, launches two
            // collections that keep it current, and routes any pending circumstance before
            // returning.
            58 -> {
                val authEventHandler = singletonComponent.authEventHandlerProvider.get() as AuthEventHandler
                val specialCircumstanceManager = activityComponent.specialCircumstanceManagerProvider.get() as SpecialCircumstanceManager
                val firstTimeActionManager = singletonComponent.firstTimeActionManagerProvider.get() as FirstTimeActionManager
                // As in id 45, the settings badge count is read once from the flow's current
                // value. Later changes arrive through the second collection below.
                val settingsBadgeCount = firstTimeActionManager.settingsBadgeCountFlow().value
                val tabBadgeState = TabBadgeState(settingsBadgeCount)
                // routeCircumstance later reads titleRes and bodyRes from the live state, not from
                // the values passed here.
                val state = VaultTabsState(R.string.vault_tile, R.string.vault_tile, tabBadgeState)
                val viewModel = VaultTabsViewModel(state)
                // The cast requires the provided AuthEventHandler to be an AuthRepositoryImpl,
                // because authStateFlow is read from that class. Any other implementation throws
                // ClassCastException before a view model is returned.
                val authEventHandlerImpl = authEventHandler as AuthRepositoryImpl
                val authStateCollector = AuthStateCollector(viewModel, null)
                val authStateFlow = authEventHandlerImpl.authStateFlow
                // Auth state changes reach the view model through this collection, launched in its
                // viewModelScope and ended when the view model is cleared.
                FlowOperator(12, authStateFlow, authStateCollector).launchIn(viewModel.viewModelScope)
                val settingsBadgeCountFlow = firstTimeActionManager.settingsBadgeCountFlow()
                val badgeCountCollector = BadgeCountCollector(viewModel, null)
                // A second, independent collection keeps the settings badge count current. Both
                // run as separate coroutines in the same scope.
                FlowOperator(12, settingsBadgeCountFlow, badgeCountCollector).launchIn(viewModel.viewModelScope)
                // Routing runs last, after both collections are launched. routeCircumstance
                // returns the same view model, which is what get() hands back.
                return routeCircumstance(viewModel, specialCircumstanceManager)
            }
            // Id 59 takes thirteen arguments. The special-circumstance manager is the only one
            // from activityComponent, in twelfth place, and the action channel is last.
            59 -> return VaultScreenViewModel(
                singletonComponent.authEventHandlerProvider.get() as AuthEventHandler, singletonComponent.platformOptionsProvider.get() as PlatformOptions, singletonComponent.cipherStateStoreProvider.get() as CipherStateStore, singletonComponent.clockProvider.get() as Clock,
                singletonComponent.policyManagerProvider.get() as PolicyManager, singletonComponent.settingsRepositoryProvider.get() as SettingsRepository, singletonComponent.vaultRepositoryProvider.get() as VaultRepository, singletonComponent.firstTimeActionManagerProvider.get() as FirstTimeActionManager,
                singletonComponent.eventSourceProvider.get() as EventSource, singletonComponent.onboardingFlowManagerProvider.get() as OnboardingFlowManager, singletonComponent.serverConfigAccessorProvider.get() as ServerConfigAccessor, activityComponent.specialCircumstanceManagerProvider.get() as SpecialCircumstanceManager,
                singletonComponent.actionChannelProvider.get() as ActionChannel
            )
            60 -> return SecuritySettingsViewModel(
                singletonComponent.authEventHandlerProvider.get() as AuthEventHandler, singletonComponent.platformOptionsProvider.get() as PlatformOptions, singletonComponent.pinRepositoryProvider.get() as PinRepository, singletonComponent.settingsRepositoryProvider.get() as SettingsRepository,
                singletonComponent.vaultRepositoryProvider.get() as VaultRepository
            )
            // Id 61 needs only the server config accessor.
            61 -> return ServerInfoViewModel(
                singletonComponent.serverConfigAccessorProvider.get() as ServerConfigAccessor
            )
            // Id 62 asks no provider for its network connection manager. It builds a new
            // NetworkConnectionManagerImpl on every call, from the context
            // AppModule.provideContext returns for singletonComponent's application context
            // module, so each SignInViewModel gets its own instance.
            62 -> return SignInViewModel(
                singletonComponent.authEventHandlerProvider.get() as AuthEventHandler, viewModelComponent.savedStateHandle,
                NetworkConnectionManagerImpl(AppModule.provideContext(AppComponent.getApplicationContextModule(singletonComponent)))
            )
            else -> throw AssertionError(this.id)
        }
    }

    /**
     * Placing routeCircumstance here lets it run without a factory instance or an id.
     */
    companion object {
        /**
         * Turns the pending circumstance into at most one navigation action of the tabs' [viewModel]:
         * when the tabs are built (id 58), and again when a new intent brings a shortcut.
         */
        fun routeCircumstance(viewModel: VaultTabsViewModel, specialCircumstanceManager: SpecialCircumstanceManager): VaultTabsViewModel {
            // The circumstance is read once, and every check below compares this snapshot.
            val circumstance = specialCircumstanceManager.currentCircumstance()
            // Checks run in a fixed order and the first match returns, so at most one action is
            // sent. HomeShortcut sends NavigateHome and clears the circumstance.
            if (circumstance == HomeShortcut) {
                viewModel.trySendAction(NavigateHome)
                specialCircumstanceManager.setCircumstance(null)
                return viewModel
            }
            val isTabShortcut = circumstance == TabShortcut
            val mutableStateFlow = viewModel.mutableStateFlow
            if (isTabShortcut) {
                // The title and body resources are read from the state current at this point,
                // not from the values the tabs were built with (id 58), so any change to the
                // state since construction is what gets sent.
                viewModel.trySendAction(NavigateTab(mutableStateFlow.value.titleRes, mutableStateFlow.value.bodyRes))
                // Because the circumstance is cleared after sending, a second call for the same
                // intent finds null, matches no branch and sends nothing.
                specialCircumstanceManager.setCircumstance(null)
                return viewModel
            }
            // PrimaryShortcut sends NavigatePrimary but, unlike the home, tab and secondary
            // branches, leaves the circumstance set. Id 45 is where a PrimaryShortcut is reset to
            // null.
            if (circumstance == PrimaryShortcut) {
                viewModel.trySendAction(NavigatePrimary)
                return viewModel
            }
            // SecondaryShortcut is handled like HomeShortcut: one NavigateSecondary action, then
            // the circumstance is cleared.
            if (circumstance == SecondaryShortcut) {
                viewModel.trySendAction(NavigateSecondary)
                specialCircumstanceManager.setCircumstance(null)
                return viewModel
            }
            // SelectionRequest and SaveRequest are matched by type with is, while the shortcuts
            // are matched by equality, so any instance of these classes matches. Both send a
            // NavigateTab built from the current state, and neither clears the circumstance, so it
            // stays in the manager for later readers.
            if (circumstance is SelectionRequest) {
                viewModel.trySendAction(NavigateTab(mutableStateFlow.value.titleRes, mutableStateFlow.value.bodyRes))
                return viewModel
            }
            // SaveRequest differs from the SelectionRequest branch only in falling through to the
            // final return instead of returning inside the branch.
            if (circumstance is SaveRequest) {
                viewModel.trySendAction(NavigateTab(mutableStateFlow.value.titleRes, mutableStateFlow.value.bodyRes))
            }
            // Null or any unmatched circumstance reaches this point with no action sent. The view
            // model is returned in every case.
            return viewModel
        }
    }
}
