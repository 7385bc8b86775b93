/*
 * Supplies the objects of the app-wide dependency graph: each function takes what it needs as
 * parameters and returns one instance, so a caller must first resolve those parameters, often from
 * other functions here. Context and Application come from the Hilt ApplicationContextModule, and
 * several objects are then built from that Context, from disk sources or with no arguments. Some
 * results feed others: SdkClientManager is wrapped into AuthSdkSource, and the AuthRepository and
 * EnvironmentStore built here go into NetworkConfigManager. The object holds no state, so every
 * constructor call makes a fresh instance.
 */
package appmodule

import accessibility.AutofillServiceHolder
import android.app.Application
import android.content.Context
import android.view.autofill.AutofillManager
import app.account.sync.AuthRepository
import app.account.sync.AuthRepositoryImpl
import app.auth.BearerTokenAuthenticator
import app.auth.api.AccountsService
import app.flows.PolicyManager
import app.pin.EnvironmentStore
import app.pin.ServerConfigRepository
import app.pin.SettingsRepository
import authdisk.AuthDiskSource
import authmanager.AuthEventSink
import authmanager.AuthRequestHandler
import authmanager.DeviceManager
import authmanager.LocalDataStore
import authsdk.AuthSdkSource
import authservice.DeviceTrustService
import authservice.DevicesService
import authservice.KeyConnectorService
import authservice.SsoService
import autofill.AutofillEnabledManager
import com.x8bit.mivera.data.vault.datasource.disk.database.VaultDatabase
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dispatch.DispatcherManager
import interceptors.ResponseInterceptor
import java.time.Clock
import manager.FirstTimeActionManager
import platformdisk.ApiConfigStore
import platformdisk.AppSettings
import platformdisk.EnvironmentDiskSource
import platformdisk.SettingsDiskSource
import platformmanager.DatabaseSchemeManager
import platformmanager.DeviceInfoProvider
import platformmanager.FeatureFlagManager
import platformmanager.LoginFlowManager
import platformmanager.NetworkConfigManager
import platformmanager.PolicyFlags
import platformmanager.PushManager
import platformmanager.ReviewPromptManager
import platformmanager.SdkClientManager
import platformmanager.SessionTimeoutManager
import platformrepository.PinStateRepository
import platformservice.SyncHandler
import preferences.PreferencesStore
import vault.repository.VaultRepository
import vaultdao.DomainDaoImpl
import vaultsdk.VaultSdkSource

/** Builds the app-wide bindings of the singleton component. */
object AppModule {
    @JvmStatic
    fun provideApplication(module: ApplicationContextModule): Application = module.provideApplication()

    /**
     * The Context returned here is what provideDeviceInfo, provideHttpCache and provideClipboard
     * need before they can run.
     */
    @JvmStatic
    fun provideContext(module: ApplicationContextModule): Context = module.provideContext()

    /**
     * The FirstTimeActionManager is built from the preferences store alone.
     */
    fun provideAuthStore(preferencesStore: PreferencesStore, settingsRepository: SettingsRepository): FirstTimeActionManager =
        FirstTimeActionManager(preferencesStore)

    /**
     * Returns a SettingsRepositoryImpl given the settings disk source, the auth disk source and
     * the dispatcher manager, in that order; provideAuthenticationFlow takes a SettingsRepository
     * among its parameters.
     */
    fun provideAutofillFacade(
        policyManager: PolicyManager,
        dispatcherManager: DispatcherManager,
        autofillServiceHolder: AutofillServiceHolder,
        autofillManager: AutofillManager,
        autofillEnabledManager: AutofillEnabledManager,
        settingsDiskSource: SettingsDiskSource,
        vaultSdkSource: VaultSdkSource,
        authDiskSource: AuthDiskSource,
    ): SettingsRepository = app.pin.SettingsRepositoryImpl(settingsDiskSource, authDiskSource, dispatcherManager)

    /**
     * getSystemService returns null when the device offers no autofill service; requireNotNull
     * then throws IllegalArgumentException here, at provision time, rather than handing null
     * onward.
     */
    fun provideDeviceInfo(context: Context): AutofillManager = requireNotNull(context.getSystemService(AutofillManager::class.java))

    fun provideNoopCache(): AutofillServiceHolder = AutofillServiceHolder()

    /**
     * The SdkClientManager is built with no arguments; provideSdkClientCache wraps it into an
     * AuthSdkSource.
     */
    fun provideFeatureFlags(featureFlagManager: FeatureFlagManager, policyFlags: PolicyFlags): SdkClientManager =
        SdkClientManager()

    fun provideSettingsStore(pinStateRepository: PinStateRepository, serverConfigRepository: ServerConfigRepository): FeatureFlagManager =
        FeatureFlagManager()

    /**
     * Note the argument order: the auth disk source comes first in the PinStateRepository
     * constructor and the settings disk source second.
     */
    fun provideLockRepository(
        serverConfigRepository: ServerConfigRepository,
        apiConfigStore: ApiConfigStore,
        settingsDiskSource: SettingsDiskSource,
        authDiskSource: AuthDiskSource,
    ): PinStateRepository = PinStateRepository(authDiskSource, settingsDiskSource)

    fun provideOrgSync(appSettings: AppSettings, syncHandler: SyncHandler, clock: Clock, dispatcherManager: DispatcherManager): ServerConfigRepository =
        ServerConfigRepository()

    /**
     * The LoginFlowManager is given the Context only.
     */
    fun provideHttpCache(context: Context): LoginFlowManager = LoginFlowManager(context)

    /**
     * The EnvironmentStore reads only the environment disk source; provideLoginAuthHandler takes
     * it as environmentRepository.
     */
    fun provideAuthStateManager(
        environmentDiskSource: EnvironmentDiskSource,
        authDiskSource: AuthDiskSource,
        dispatcherManager: DispatcherManager,
    ): EnvironmentStore = EnvironmentStore(environmentDiskSource)

    fun provideCoroutineScope(): ResponseInterceptor = ResponseInterceptor()

    fun provideIoDispatcher(): DispatcherManager = DispatcherManager()

    fun provideDefaultDispatcher(): PolicyFlags = PolicyFlags()

    fun provideClipboard(context: Context): AutofillEnabledManager = AutofillEnabledManager(context)

    fun provideAuthTokenProvider(authDiskSource: AuthDiskSource): PolicyManager = PolicyManager()

    /**
     * All five arguments go to NetworkConfigManager in parameter order, so the AuthRepository from
     * provideAuthenticationFlow and the EnvironmentStore from provideAuthStateManager must exist
     * first.
     */
    fun provideLoginAuthHandler(
        authRepository: AuthRepository,
        environmentRepository: EnvironmentStore,
        serverConfigRepository: ServerConfigRepository,
        bearerTokenAuthenticator: BearerTokenAuthenticator,
        dispatcherManager: DispatcherManager,
    ): NetworkConfigManager =
        NetworkConfigManager(authRepository, environmentRepository, serverConfigRepository, bearerTokenAuthenticator, dispatcherManager)

    /**
     * The AuthRepositoryImpl is built from the accounts service and then the auth disk source.
     */
    fun provideAuthenticationFlow(
        authSdkSource: AuthSdkSource,
        authEventSink: AuthEventSink,
        authRequestHandler: AuthRequestHandler,
        deviceManager: DeviceManager,
        localDataStore: LocalDataStore,
        featureFlagManager: FeatureFlagManager,
        sessionTimeoutManager: SessionTimeoutManager,
        deviceInfoProvider: DeviceInfoProvider,
        policyManager: PolicyManager,
        pushManager: PushManager,
        dispatcherManager: DispatcherManager,
        environmentRepository: EnvironmentStore,
        settingsRepository: SettingsRepository,
        appSettings: AppSettings,
        vaultSdkSource: VaultSdkSource,
        authDiskSource: AuthDiskSource,
        vaultRepository: VaultRepository,
        accountsService: AccountsService,
        devicesService: DevicesService,
        keyConnectorService: KeyConnectorService,
        deviceTrustService: DeviceTrustService,
        ssoService: SsoService,
    ): AuthRepository = AuthRepositoryImpl(accountsService, authDiskSource)

    fun provideSdkClientCache(sdkClientManager: SdkClientManager): AuthSdkSource = AuthSdkSource(sdkClientManager)

    /**
     * The database's domainDao() result is cast to DomainDaoImpl; the cast throws
     * ClassCastException if the database hands back another implementation.
     */
    fun provideVaultDaoBundle(vaultDiskModule: h3.BindingModule, vaultDatabase: VaultDatabase): DomainDaoImpl =
        vaultDatabase.domainDao() as DomainDaoImpl

    fun provideSyncStateStore(authDiskSource: AuthDiskSource, settingsDiskSource: SettingsDiskSource): DatabaseSchemeManager =
        DatabaseSchemeManager()

    fun provideAutofillAllowance(
        authDiskSource: AuthDiskSource,
        settingsDiskSource: SettingsDiskSource,
        autofillEnabledManager: AutofillEnabledManager,
        autofillServiceHolder: AutofillServiceHolder,
    ): ReviewPromptManager = ReviewPromptManager()
}
