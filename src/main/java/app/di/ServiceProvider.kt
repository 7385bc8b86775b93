/*
 * Resolves one entry of a dependency-injection object graph for each integer id. `get()` maps the
 * id to a branch. That branch pulls each dependency it needs from the shared `AppComponent`
 * providers, casts it to the expected type, and hands it to a module factory, a system-service
 * lookup or a constructor. The component is the only state the branches share, so the order in
 * which a branch calls providers is the order in which those providers are asked for values. This
 * provider stores nothing between calls, and any id without a case ends in an `AssertionError`.
 */
package app.di

import app.collect.DeviceApi
import accessibility.AccessibilityAutofillCoordinator
import app.vault.AccessibilityAutofillManager
import accessibility.AccessibilityAutofillManagerImpl
import accessibility.AccessibilityDelegate
import app.vault.AccessibilityNodeInfoManager
import accessibility.AutofillServiceHolder
import app.vault.LauncherPackageNameManager
import accessibilityparser.AccessibilityParser
import accessibilitywatcher.AccessibilityWatcher
import android.content.RestrictionsManager
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.PowerManager
import android.view.autofill.AutofillManager
import appmodule.AppModule
import assetlinkapi.DigitalAssetLinkApi
import assetlinkservice.DigitalAssetLinkService
import authapi.AuthRequestsApi
import authapi.NewAuthRequestApi
import authdisk.AuthDiskSource
import authdisk.AuthDiskSourceImpl
import app.auth.BearerTokenAuthenticator
import authmanager.AccountsManager
import authmanager.AddTotpItemFromAuthenticatorManager
import authmanager.AuthEventSink
import authmanager.AuthRequestHandler
import authmanager.AuthRequestManager
import authmanager.DeviceManager
import authmanager.LocalDataStore
import authmanager.PushRegistrationManager
import app.account.sync.AuthRepository
import authsdk.AuthSdkSource
import app.auth.api.AccountsService
import authservice.AuthRequestsService
import authservice.AuthRequestsServiceImpl
import authservice.DeviceTrustService
import authservice.DevicesService
import authservice.KeyConnectorService
import authservice.NewAuthRequestService
import authservice.NewAuthRequestServiceImpl
import authservice.SsoService
import autofill.AutofillCoordinator
import autofill.AutofillEnabledManager
import autofill.TotpManager
import app.tordarel.FillResponseBuilder
import autofillbuilder.FilledDataBuilder
import app.tordarel.SaveInfoBuilder
import autofillparser.AutofillParser
import autofillprocessor.AutofillRequestHandler
import app.vault2.AutofillCipherProvider
import app.vault2.VaultCipherSource
import bridge.AuthenticatorBridgeManager
import channels.ChannelStateStore
import ciphermatching.CipherMatchingManager
import clipboard.ClipboardManager
import com.mivera.sdk.Fido2CredentialStore
import com.x8bit.mivera.data.platform.datasource.disk.database.PlatformDatabase
import com.x8bit.mivera.data.tools.generator.datasource.disk.database.PasswordHistoryDatabase
import com.x8bit.mivera.data.vault.datasource.disk.database.VaultDatabase
import credentials.CredentialProviderProcessor
import databasecallback.DatabaseSchemeListener
import datamodule.DataModule
import device.DeviceIdProvider
import dispatch.DispatcherManager
import event.OrganizationEventManager
import event.OrganizationEventManagerImpl
import eventdao.OrganizationEventDao
import fido2.Fido2CredentialManager
import fido2.Fido2CredentialManagerImpl
import fido2.Fido2OriginManager
import fido2.Fido2OriginManagerImpl
import app.generator.GeneratorRepository
import generatordisk.GeneratorDiskSource
import generatordisk.PasswordHistoryDiskSource
import generatorsdk.GeneratorSdkSource
import generatorsdk.GeneratorSdkSourceImpl
import intents.IntentManager
import intents.IntentManagerImpl
import interceptors.ErrorInterceptor
import interceptors.RequestInterceptor
import interceptors.ResponseInterceptor
import java.time.Clock
import kotlinx.serialization.json.Json
import dagger.internal.Provider
import passwordhistorydao.PasswordHistoryDao
import platformapi.EventsApi
import platformapi.PushApi
import platformdatabase.RoomCallbackImpl
import platformdisk.ApiConfigStore
import platformdisk.AppSettings
import platformdisk.EnvironmentDiskSource
import platformdisk.EventDiskSource
import platformdisk.PushDiskSource
import platformdisk.SettingsDiskSource
import app.flows.AppFlows as AppStateManager
import app.flows.AssetManager
import app.flows.BiometricsEncryptionManager
import platformmanager.DatabaseSchemeManager
import platformmanager.DeviceInfoProvider
import platformmanager.FeatureFlagManager
import platformmanager.LoginFlowManager
import platformmanager.PolicyFlags
import app.flows.PolicyManager
import platformmanager.PushManager
import app.flows.ResourceCacheManager
import platformmanager.ReviewPromptManager
import platformmanager.SdkClientManager
import platformmanager.SessionManager
import platformmanager.SessionTimeoutManager
import platformrepository.AuthenticatorBridgeRepository
import platformrepository.AuthenticatorBridgeRepositoryImpl
import app.pin.EnvironmentStore as EnvironmentRepository
import platformrepository.PinStateRepository
import app.pin.ServerConfigRepository
import app.pin.SettingsRepository
import platformservice.EventService
import platformservice.PushService
import platformservice.SyncHandler
import preferences.EncryptedPreferences
import preferences.PreferencesStore
import preferences.SharedPreferencesStore
import relay.RelayFlowRegistry
import receivers.AppRestrictionsMonitor
import retrofitsupport.RetrofitFactory
import scheduling.PollingScheduler
import screen.ScreenStateMonitor
import servicemodule.ServiceModule
import tls.TlsSocketFactory
import vault.repository.VaultRepository
import vaultdao.CipherDaoImpl
import vaultdao.CollectionDaoImpl
import vaultdao.DomainDaoImpl
import vaultdao.FolderDaoImpl
import vaultdao.SendDaoImpl
import vaultdisk.VaultDiskSource
import vaultmanager.ExportDiskSource
import vaultmanager.ExportManager
import vaultmanager.ExportSdkSource
import app.export.VaultLockManager
import vaultsdk.VaultSdkSource
import app.vault.continuation.CipherService
import vaultservice.CollectionService
import app.vault.continuation.FolderService
import app.vault.continuation.SendService as SendRepository
import app.vault.continuation.VaultSource
import vaultsync.VaultSyncManager

/**
 * Pairs the component with one id, so a given instance always answers with the same branch. Both
 * properties are `val`, so neither changes after construction. As a `Provider<Any>` it returns an
 * untyped value, and callers must cast it the way the branches here cast results from the
 * component's other providers.
 */
class ServiceProvider(
  val singletonComponent: AppComponent,
  val id: Int,
) : Provider<Any> {
  // Ids 0..99 and 100..199 are handled in two separate groups.
  override fun get(): Any = when (id / 100) {
    // Kotlin integer division truncates toward zero. Id 42 gives 42 / 100 = 0 and lands in this
    // group, and id 105 gives 1 and goes to the second group. A negative id such as -7 also gives
    // 0, so it reaches this inner `when`, matches no case and throws `AssertionError(-7)`.
    0 -> when (id) {
      // Each dependency is read as `provider.get()` followed by `as`. That is a checked cast in
      // Kotlin, so a provider that yields a different type fails right here with
      // `ClassCastException`, not later inside the factory.
      0 -> AppModule.provideAuthStore(AppComponent.getPreferencesStoreProvider(singletonComponent).get() as
          PreferencesStore, AppComponent.getSettingsRepositoryProvider(singletonComponent).get() as
          SettingsRepository)
      // `provideApplication` is called on the application-context module itself rather than
      // through a provider. Because Kotlin evaluates arguments left to right, the Application is
      // obtained before the settings repository provider is asked.
      1 -> DataModule.provideCipherEncryption(AppModule.provideApplication(
          AppComponent.getApplicationContextModule(singletonComponent)),
          AppComponent.getSettingsRepositoryProvider(singletonComponent).get() as SettingsRepository)
      // Block branches fetch dependencies into locals and then call the factory, so providers run
      // in the order of the `val` lines, not in the order of the factory's parameters. The policy
      // manager is read inline in the call, so it is requested last even though it is passed
      // first.
      2 -> {
        val autofillManager = AppComponent.getAutofillManagerProvider(singletonComponent).get() as
            AutofillManager
        val autofillEnabledManager = singletonComponent.autofillEnabledManagerProvider.get() as
            AutofillEnabledManager
        val authDiskSource = AppComponent.getAuthDiskSourceProvider(singletonComponent).get() as
            AuthDiskSource
        val settingsDiskSource = AppComponent.getSettingsDiskSourceProvider(singletonComponent).get() as
            SettingsDiskSource
        val vaultSdkSource = AppComponent.getVaultSdkSourceProvider(singletonComponent).get() as
            VaultSdkSource
        val autofillServiceHolder = singletonComponent.autofillServiceHolderProvider.get() as
            AutofillServiceHolder
        val dispatcherManager = AppComponent.getDispatcherManagerProvider(singletonComponent).get() as
            DispatcherManager
        AppModule.provideAutofillFacade(singletonComponent.policyManagerProvider.get() as PolicyManager,
            dispatcherManager, autofillServiceHolder, autofillManager, autofillEnabledManager,
            settingsDiskSource, vaultSdkSource, authDiskSource)
      }
      // `provideContext` wraps the same application-context module that `provideApplication` uses
      // in other branches. Here the context is the only input to the device info factory.
      3 -> AppModule.provideDeviceInfo(AppModule.provideContext(AppComponent.getApplicationContextModule(
          singletonComponent)))
      // Needs nothing from the component, so resolving this id never triggers another provider.
      4 -> AppModule.provideNoopCache()
      // Two `SharedPreferences` arguments of the same type are passed by position, encrypted first
      // and plain second. The compiler cannot detect a swap between them, so this order must match
      // `provideSecureStorage`'s parameter list.
      5 -> DataModule.provideSecureStorage(singletonComponent.encryptedSharedPreferencesProvider.get() as
          SharedPreferences, AppComponent.getSharedPreferencesProvider(singletonComponent).get() as
          SharedPreferences, AppComponent.getEncryptedPreferencesProvider(singletonComponent).get() as
          EncryptedPreferences, AppComponent.getJsonProvider(singletonComponent).get() as Json)
      6 -> DataModule.provideFileSystemCache(AppModule.provideApplication(
          AppComponent.getApplicationContextModule(singletonComponent)))
      7 -> DataModule.provideAssetDirectory(AppModule.provideApplication(
          AppComponent.getApplicationContextModule(singletonComponent)))
      // Here the encrypted preferences come second, after the `SharedPreferencesStore`, which is
      // the reverse of their position at id 5. Each call site follows its own factory's parameter
      // list, not a common order.
      8 -> DataModule.provideStorageMigrator(AppComponent.getSharedPreferencesStoreProvider(singletonComponent).get()
          as SharedPreferencesStore, singletonComponent.encryptedSharedPreferencesProvider.get() as
          SharedPreferences)
      9 -> DataModule.provideResourceStore(AppModule.provideContext(AppComponent.getApplicationContextModule(
          singletonComponent)))
      // `provideAppInfo` takes no arguments, like the time provider and clock source factories at
      // ids 24 and 25.
      10 -> ServiceModule.provideAppInfo()
      11 -> DataModule.provideSharedJson(AppComponent.getSharedPreferencesProvider(singletonComponent).get() as
          SharedPreferences, AppComponent.getJsonProvider(singletonComponent).get() as Json)
      // The request interceptor factory receives the SDK client manager and the dispatcher
      // manager, both resolved on every call to this branch.
      12 -> DataModule.provideRequestInterceptor(singletonComponent.sdkClientManagerProvider.get() as
          SdkClientManager, AppComponent.getDispatcherManagerProvider(singletonComponent).get() as
          DispatcherManager)
      // Feature flags combine the flag manager with the policy flags, both obtained through
      // `AppComponent`'s static accessors.
      13 -> AppModule.provideFeatureFlags(AppComponent.getFeatureFlagManagerProvider(singletonComponent).get() as
          FeatureFlagManager, AppComponent.getPolicyFlagsProvider(singletonComponent).get() as
          PolicyFlags)
      14 -> AppModule.provideSettingsStore(singletonComponent.pinStateRepositoryProvider.get() as
          PinStateRepository, singletonComponent.serverConfigRepositoryProvider.get() as
          ServerConfigRepository)
      // The API config store is fetched before the server config repository, but the factory
      // receives the repository first. The settings disk source is read inline, so it is requested
      // after all three locals.
      15 -> {
        val apiConfigStore = AppComponent.getApiConfigStoreProvider(singletonComponent).get() as
            ApiConfigStore
        val serverConfigRepository = singletonComponent.serverConfigRepositoryProvider.get() as
            ServerConfigRepository
        val authDiskSource = AppComponent.getAuthDiskSourceProvider(singletonComponent).get() as
            AuthDiskSource
        AppModule.provideLockRepository(serverConfigRepository, apiConfigStore,
            AppComponent.getSettingsDiskSourceProvider(singletonComponent).get() as SettingsDiskSource,
            authDiskSource)
      }
      16 -> DataModule.provideDeviceUuid(AppComponent.getSharedPreferencesProvider(singletonComponent).get() as
          SharedPreferences)
      // Four dependencies are read inline, in argument order: app settings, sync handler, clock,
      // dispatcher manager.
      17 -> AppModule.provideOrgSync(singletonComponent.appSettingsProvider.get() as AppSettings,
          AppComponent.getSyncHandlerProvider(singletonComponent).get() as SyncHandler,
          AppComponent.getClockProvider(singletonComponent).get() as Clock,
          AppComponent.getDispatcherManagerProvider(singletonComponent).get() as DispatcherManager)
      18 -> DataModule.provideLoginPreferences(AppComponent.getSharedPreferencesProvider(singletonComponent).get()
          as SharedPreferences, AppComponent.getJsonProvider(singletonComponent).get() as Json)
      // This and the other Retrofit-based APIs read the same `Retrofits` bundle provider. Whether
      // they share one bundle depends on that provider, since this class only calls `get()`.
      19 -> DataModule.provideAuthApi(AppComponent.getRetrofitsProvider(singletonComponent).get() as
          Retrofits)
      // The three interceptors and the bearer token authenticator are fetched first. The TLS
      // socket factory and `Json` are read while the arguments are evaluated, so the factory
      // receives TLS, Json, authenticator, error, request and response interceptors in that order.
      20 -> {
        val errorInterceptor = AppComponent.getErrorInterceptorProvider(singletonComponent).get() as
            ErrorInterceptor
        val requestInterceptor = AppComponent.getRequestInterceptorProvider(singletonComponent).get() as
            RequestInterceptor
        val responseInterceptor = AppComponent.getResponseInterceptorProvider(singletonComponent).get() as
            ResponseInterceptor
        val bearerTokenAuthenticator = singletonComponent.bearerTokenAuthenticatorProvider.get() as
            BearerTokenAuthenticator
        DataModule.provideOkHttpClient(AppComponent.getTlsSocketFactoryProvider(singletonComponent).get() as
            TlsSocketFactory, AppComponent.getJsonProvider(singletonComponent).get() as Json,
            bearerTokenAuthenticator, errorInterceptor, requestInterceptor, responseInterceptor)
      }
      // The auth header interceptor depends only on the auth disk source.
      21 -> DataModule.provideAuthHeaderInterceptor(AppComponent.getAuthDiskSourceProvider(singletonComponent).get()
          as AuthDiskSource)
      // Id 12 goes through `DataModule.provideRequestInterceptor` with the SDK client manager and
      // dispatcher manager. This branch instead calls the `RequestInterceptor` constructor
      // directly with only the environment disk source.
      22 -> RequestInterceptor(singletonComponent.environmentDiskSourceProvider.get() as EnvironmentDiskSource)
      // The environment store is built from plain shared preferences plus `Json`, the same pair
      // ids 11, 18, 23 and 62 take.
      23 -> DataModule.provideEnvironmentStore(AppComponent.getSharedPreferencesProvider(singletonComponent).get()
          as SharedPreferences, AppComponent.getJsonProvider(singletonComponent).get() as Json)
      24 -> ServiceModule.provideTimeProvider()
      25 -> ServiceModule.provideClockSource()
      // Environment URLs depend on the login flow manager and on `EnvironmentRepository`, which is
      // `app.pin.EnvironmentStore` under its import alias.
      26 -> DataModule.provideEnvironmentUrls(singletonComponent.loginFlowManagerProvider.get() as
          LoginFlowManager, AppComponent.getEnvironmentRepositoryProvider(singletonComponent).get() as
          EnvironmentRepository)
      27 -> AppModule.provideHttpCache(AppModule.provideContext(AppComponent.getApplicationContextModule(
          singletonComponent)))
      // The auth state manager is given the environment disk source, the auth disk source and the
      // dispatcher manager, all read inline in that order.
      28 -> AppModule.provideAuthStateManager(singletonComponent.environmentDiskSourceProvider.get() as
          EnvironmentDiskSource, AppComponent.getAuthDiskSourceProvider(singletonComponent).get() as
          AuthDiskSource, AppComponent.getDispatcherManagerProvider(singletonComponent).get() as
          DispatcherManager)
      // The coroutine scope here and the dispatchers at ids 30 and 31 take no inputs, so each call
      // just asks the `AppModule` factory again.
      29 -> AppModule.provideCoroutineScope()
      30 -> AppModule.provideIoDispatcher()
      31 -> AppModule.provideDefaultDispatcher()
      32 -> AppModule.provideClipboard(AppModule.provideContext(AppComponent.getApplicationContextModule(
          singletonComponent)))
      33 -> AppModule.provideAuthTokenProvider(AppComponent.getAuthDiskSourceProvider(singletonComponent).get() as
          AuthDiskSource)
      // The login handler receives the bearer token authenticator, which id 20 also passes into
      // the HTTP client. Both read it through the same component property.
      34 -> AppModule.provideLoginAuthHandler(AppComponent.getAuthRepositoryProvider(singletonComponent).get() as
          AuthRepository, AppComponent.getEnvironmentRepositoryProvider(singletonComponent).get() as
          EnvironmentRepository, singletonComponent.serverConfigRepositoryProvider.get() as
          ServerConfigRepository, singletonComponent.bearerTokenAuthenticatorProvider.get() as
          BearerTokenAuthenticator, AppComponent.getDispatcherManagerProvider(singletonComponent).get() as
          DispatcherManager)
      // The largest branch in the first group gathers 22 dependencies. Nineteen are stored in
      // locals, and the feature-flag manager, session timeout manager and device info provider are
      // fetched inline, after every local.
      35 -> {
        val accountsService = singletonComponent.accountsServiceProvider.get() as AccountsService
        val devicesService = singletonComponent.devicesServiceProvider.get() as DevicesService
        val deviceTrustService = AppComponent.getDeviceTrustServiceProvider(singletonComponent).get() as
            DeviceTrustService
        val keyConnectorService = AppComponent.getKeyConnectorServiceProvider(singletonComponent).get() as
            KeyConnectorService
        val ssoService = AppComponent.getSsoServiceProvider(singletonComponent).get() as SsoService
        val authSdkSource = singletonComponent.authSdkSourceProvider.get() as AuthSdkSource
        val vaultSdkSource = AppComponent.getVaultSdkSourceProvider(singletonComponent).get() as
            VaultSdkSource
        val authDiskSource = AppComponent.getAuthDiskSourceProvider(singletonComponent).get() as
            AuthDiskSource
        val appSettings = singletonComponent.appSettingsProvider.get() as AppSettings
        val dispatcherManager = AppComponent.getDispatcherManagerProvider(singletonComponent).get() as
            DispatcherManager
        val environmentRepository = AppComponent.getEnvironmentRepositoryProvider(singletonComponent).get() as
            EnvironmentRepository
        val settingsRepository = AppComponent.getSettingsRepositoryProvider(singletonComponent).get() as
            SettingsRepository
        val vaultRepository = singletonComponent.vaultRepositoryProvider.get() as VaultRepository
        val authRequestHandler = AppComponent.getAuthRequestHandlerProvider(singletonComponent).get() as
            AuthRequestHandler
        val authEventSink = AppComponent.getAuthEventSinkProvider(singletonComponent).get() as AuthEventSink
        val deviceManager = singletonComponent.deviceManagerProvider.get() as DeviceManager
        val localDataStore = singletonComponent.localDataStoreProvider.get() as LocalDataStore
        val pushManager = singletonComponent.pushManagerProvider.get() as PushManager
        val policyManager = singletonComponent.policyManagerProvider.get() as PolicyManager
        // The argument order here differs from the fetch order above. When
        // `provideAuthenticationFlow` changes its parameter list, this call must change with it,
        // and positions holding distinct types are checked by the compiler.
        AppModule.provideAuthenticationFlow(authSdkSource, authEventSink, authRequestHandler,
            deviceManager, localDataStore,
            AppComponent.getFeatureFlagManagerProvider(singletonComponent).get() as FeatureFlagManager,
            singletonComponent.sessionTimeoutManagerProvider.get() as SessionTimeoutManager,
            singletonComponent.deviceInfoProviderProvider.get() as DeviceInfoProvider, policyManager,
            pushManager, dispatcherManager, environmentRepository, settingsRepository, appSettings,
            vaultSdkSource, authDiskSource, vaultRepository, accountsService, devicesService,
            keyConnectorService, deviceTrustService, ssoService)
      }
      // Ids 36 to 40 each build a service from the `Retrofits` bundle. Ids 36 and 38 also take
      // `Json`.
      36 -> ServiceModule.provideAuthService(AppComponent.getRetrofitsProvider(singletonComponent).get() as
          Retrofits, AppComponent.getJsonProvider(singletonComponent).get() as Json)
      37 -> ServiceModule.provideIdentityService(AppComponent.getRetrofitsProvider(singletonComponent).get()
          as Retrofits)
      38 -> ServiceModule.provideServerConfigService(AppComponent.getRetrofitsProvider(singletonComponent).get()
          as Retrofits, AppComponent.getJsonProvider(singletonComponent).get() as Json)
      39 -> ServiceModule.provideDeviceService(AppComponent.getRetrofitsProvider(singletonComponent).get()
          as Retrofits)
      40 -> ServiceModule.provideEventService(AppComponent.getRetrofitsProvider(singletonComponent).get()
          as Retrofits)
      // The SDK client cache is derived from the SDK client manager, which id 12 and id 93 also
      // consume.
      41 -> AppModule.provideSdkClientCache(singletonComponent.sdkClientManagerProvider.get() as
          SdkClientManager)
      // The vault syncer needs 19 dependencies: 17 stored in locals, plus the review prompt
      // manager and accounts service fetched inline during the call. `SendRepository` is the
      // import alias of `app.vault.continuation.SendService`.
      42 -> {
        val vaultSource = AppComponent.getVaultSourceProvider(singletonComponent).get() as VaultSource
        val cipherService = AppComponent.getCipherServiceProvider(singletonComponent).get() as CipherService
        val sendRepository = singletonComponent.sendRepositoryProvider.get() as SendRepository
        val collectionService = AppComponent.getCollectionServiceProvider(singletonComponent).get() as
            CollectionService
        val vaultDiskSource = singletonComponent.vaultDiskSourceProvider.get() as VaultDiskSource
        val vaultSdkSource = AppComponent.getVaultSdkSourceProvider(singletonComponent).get() as
            VaultSdkSource
        val authDiskSource = AppComponent.getAuthDiskSourceProvider(singletonComponent).get() as
            AuthDiskSource
        val settingsDiskSource = AppComponent.getSettingsDiskSourceProvider(singletonComponent).get() as
            SettingsDiskSource
        val exportSdkSource = AppComponent.getExportSdkSourceProvider(singletonComponent).get() as
            ExportSdkSource
        val exportDiskSource = singletonComponent.exportDiskSourceProvider.get() as ExportDiskSource
        val vaultLockManager = AppComponent.getVaultLockManagerProvider(singletonComponent).get() as
            VaultLockManager
        val dispatcherManager = AppComponent.getDispatcherManagerProvider(singletonComponent).get() as
            DispatcherManager
        val exportManager = AppComponent.getExportManagerProvider(singletonComponent).get() as ExportManager
        val pushManager = singletonComponent.pushManagerProvider.get() as PushManager
        val localDataStore = singletonComponent.localDataStoreProvider.get() as LocalDataStore
        val databaseSchemeManager = singletonComponent.databaseSchemeManagerProvider.get() as
            DatabaseSchemeManager
        val clock = AppComponent.getClockProvider(singletonComponent).get() as Clock
        ServiceModule.provideVaultSyncer(localDataStore, databaseSchemeManager, pushManager,
            singletonComponent.reviewPromptManagerProvider.get() as ReviewPromptManager,
            dispatcherManager, vaultDiskSource, clock, settingsDiskSource, sendRepository,
            collectionService, cipherService, vaultSource, vaultSdkSource, authDiskSource,
            exportSdkSource, exportDiskSource, exportManager, vaultLockManager,
            singletonComponent.accountsServiceProvider.get() as AccountsService)
      }
      // The API factory only needs the `Retrofits` bundle.
      43 -> DataModule.provideApiFactory(AppComponent.getRetrofitsProvider(singletonComponent).get() as
          Retrofits)
      // `provideKeyConnectorApi` and `provideEventsApi` take the same three inputs in the same
      // order (`Retrofits`, `Json`, `Clock`), while `provideStorageApi` below omits the clock.
      44 -> DataModule.provideKeyConnectorApi(AppComponent.getRetrofitsProvider(singletonComponent).get() as
          Retrofits, AppComponent.getJsonProvider(singletonComponent).get() as Json,
          AppComponent.getClockProvider(singletonComponent).get() as Clock)
      45 -> DataModule.provideEventsApi(AppComponent.getRetrofitsProvider(singletonComponent).get() as
          Retrofits, AppComponent.getJsonProvider(singletonComponent).get() as Json,
          AppComponent.getClockProvider(singletonComponent).get() as Clock)
      46 -> DataModule.provideStorageApi(AppComponent.getRetrofitsProvider(singletonComponent).get() as
          Retrofits, AppComponent.getJsonProvider(singletonComponent).get() as Json)
      // The five DAO arguments are cast to their concrete `Impl` classes. Each DAO provider must
      // therefore return exactly that class, and any other implementation throws
      // `ClassCastException` here.
      47 -> DataModule.provideVaultDatabaseRepository(AppComponent.getVaultDiskModule(singletonComponent),
          AppComponent.getCipherDaoProvider(singletonComponent).get() as CipherDaoImpl,
          AppComponent.getCollectionDaoProvider(singletonComponent).get() as CollectionDaoImpl,
          AppComponent.getDomainDaoProvider(singletonComponent).get() as DomainDaoImpl,
          AppComponent.getFolderDaoProvider(singletonComponent).get() as FolderDaoImpl,
          AppComponent.getSendDaoProvider(singletonComponent).get() as SendDaoImpl,
          AppComponent.getJsonProvider(singletonComponent).get() as Json,
          AppComponent.getDispatcherManagerProvider(singletonComponent).get() as DispatcherManager)
      // The vault disk module is passed as an object, not through a provider, together with
      // whatever the vault database provider returns.
      48 -> AppModule.provideVaultDaoBundle(AppComponent.getVaultDiskModule(singletonComponent),
          singletonComponent.vaultDatabaseProvider.get() as VaultDatabase)
      49 -> DataModule.provideVaultFileManager(AppComponent.getVaultDiskModule(singletonComponent),
          AppModule.provideApplication(AppComponent.getApplicationContextModule(singletonComponent)),
          singletonComponent.databaseSchemeManagerProvider.get() as DatabaseSchemeManager)
      50 -> AppModule.provideSyncStateStore(AppComponent.getAuthDiskSourceProvider(singletonComponent).get() as
          AuthDiskSource, AppComponent.getSettingsDiskSourceProvider(singletonComponent).get() as
          SettingsDiskSource)
      // Ids 51 to 54 follow one pattern: the vault disk module plus the vault database. Each DAO
      // factory receives the database returned on that call.
      51 -> DataModule.provideCipherDao(AppComponent.getVaultDiskModule(singletonComponent),
          singletonComponent.vaultDatabaseProvider.get() as VaultDatabase)
      52 -> DataModule.provideCollectionDao(AppComponent.getVaultDiskModule(singletonComponent),
          singletonComponent.vaultDatabaseProvider.get() as VaultDatabase)
      53 -> DataModule.provideFolderDao(AppComponent.getVaultDiskModule(singletonComponent),
          singletonComponent.vaultDatabaseProvider.get() as VaultDatabase)
      54 -> DataModule.provideSendDao(AppComponent.getVaultDiskModule(singletonComponent),
          singletonComponent.vaultDatabaseProvider.get() as VaultDatabase)
      // Seven dependencies are gathered. The review prompt manager is fetched last, inline, even
      // though the factory takes it first.
      55 -> {
        val sendRepository = singletonComponent.sendRepositoryProvider.get() as SendRepository
        val vaultDiskSource = singletonComponent.vaultDiskSourceProvider.get() as VaultDiskSource
        val vaultSdkSource = AppComponent.getVaultSdkSourceProvider(singletonComponent).get() as
            VaultSdkSource
        val authDiskSource = AppComponent.getAuthDiskSourceProvider(singletonComponent).get() as
            AuthDiskSource
        val exportDiskSource = singletonComponent.exportDiskSourceProvider.get() as ExportDiskSource
        val clock = AppComponent.getClockProvider(singletonComponent).get() as Clock
        DataModule.provideVaultLocker(singletonComponent.reviewPromptManagerProvider.get() as
            ReviewPromptManager, vaultDiskSource, clock, sendRepository, vaultSdkSource, authDiskSource,
            exportDiskSource)
      }
      // The folder repository takes the context, the folder service and the dispatcher manager,
      // evaluated left to right.
      56 -> DataModule.provideFolderRepository(AppModule.provideContext(AppComponent.getApplicationContextModule(
          singletonComponent)), singletonComponent.folderServiceProvider.get() as FolderService,
          AppComponent.getDispatcherManagerProvider(singletonComponent).get() as DispatcherManager)
      57 -> DataModule.provideSendApi(AppComponent.getRetrofitsProvider(singletonComponent).get() as
          Retrofits)
      // The autofill allowance reuses the autofill-enabled manager and service holder that id 2
      // also passes to the autofill facade.
      58 -> AppModule.provideAutofillAllowance(AppComponent.getAuthDiskSourceProvider(singletonComponent).get() as
          AuthDiskSource, AppComponent.getSettingsDiskSourceProvider(singletonComponent).get() as
          SettingsDiskSource, singletonComponent.autofillEnabledManagerProvider.get() as
          AutofillEnabledManager, singletonComponent.autofillServiceHolderProvider.get() as
          AutofillServiceHolder)
      // The context is resolved first but passed seventh. The device manager is fetched inline,
      // after all other locals, to build the account repository.
      59 -> {
        val context = AppModule.provideContext(AppComponent.getApplicationContextModule(singletonComponent))
        val clock = AppComponent.getClockProvider(singletonComponent).get() as Clock
        val authDiskSource = AppComponent.getAuthDiskSourceProvider(singletonComponent).get() as
            AuthDiskSource
        val authSdkSource = singletonComponent.authSdkSourceProvider.get() as AuthSdkSource
        val vaultSdkSource = AppComponent.getVaultSdkSourceProvider(singletonComponent).get() as
            VaultSdkSource
        val settingsRepository = AppComponent.getSettingsRepositoryProvider(singletonComponent).get() as
            SettingsRepository
        val appStateManager = singletonComponent.appStateManagerProvider.get() as AppStateManager
        val localDataStore = singletonComponent.localDataStoreProvider.get() as LocalDataStore
        val dispatcherManager = AppComponent.getDispatcherManagerProvider(singletonComponent).get() as
            DispatcherManager
        DataModule.provideAccountRepository(authSdkSource,
            singletonComponent.deviceManagerProvider.get() as DeviceManager, localDataStore,
            appStateManager, dispatcherManager, settingsRepository, context, clock, vaultSdkSource,
            authDiskSource)
      }
      // `AppStateManager` is the import alias of `app.flows.AppFlows`, so this constructs that
      // class directly from the Application.
      60 -> AppStateManager(AppModule.provideApplication(AppComponent.getApplicationContextModule(
          singletonComponent)))
      // `LocalDataStore` receives nine inputs: the context, six disk sources, the dispatcher
      // manager and the vault SDK source. The SDK source is fetched before the dispatcher manager
      // but passed after it.
      61 -> {
        val context = AppModule.provideContext(AppComponent.getApplicationContextModule(singletonComponent))
        val authDiskSource = AppComponent.getAuthDiskSourceProvider(singletonComponent).get() as
            AuthDiskSource
        val generatorDiskSource = singletonComponent.generatorDiskSourceProvider.get() as
            GeneratorDiskSource
        val passwordHistoryDiskSource = singletonComponent.passwordHistoryDiskSourceProvider.get() as
            PasswordHistoryDiskSource
        val pushDiskSource = singletonComponent.pushDiskSourceProvider.get() as PushDiskSource
        val settingsDiskSource = AppComponent.getSettingsDiskSourceProvider(singletonComponent).get() as
            SettingsDiskSource
        val vaultDiskSource = singletonComponent.vaultDiskSourceProvider.get() as VaultDiskSource
        val vaultSdkSource = AppComponent.getVaultSdkSourceProvider(singletonComponent).get() as
            VaultSdkSource
        val dispatcherManager = AppComponent.getDispatcherManagerProvider(singletonComponent).get() as
            DispatcherManager
        LocalDataStore(context, authDiskSource, generatorDiskSource, passwordHistoryDiskSource,
            pushDiskSource, settingsDiskSource, vaultDiskSource, dispatcherManager, vaultSdkSource)
      }
      // The generator disk source is built from plain shared preferences and `Json`.
      62 -> GeneratorDiskSource(AppComponent.getSharedPreferencesProvider(singletonComponent).get() as
          SharedPreferences, AppComponent.getJsonProvider(singletonComponent).get() as Json)
      63 -> PasswordHistoryDiskSource(singletonComponent.passwordHistoryDaoProvider.get() as
          PasswordHistoryDao)
      // The DAO is read through the database's `passwordHistoryDao()` accessor. The database
      // provider's result must cast to `PasswordHistoryDatabase` before that accessor runs.
      64 -> (singletonComponent.passwordHistoryDatabaseProvider.get() as PasswordHistoryDatabase)
          .passwordHistoryDao()
      65 -> {
        val application = AppModule.provideApplication(AppComponent.getApplicationContextModule(
            singletonComponent))
        val databaseSchemeManager = singletonComponent.databaseSchemeManagerProvider.get() as
            DatabaseSchemeManager
        // The database name is a fixed string, so every build from this branch targets the same
        // named database.
        val builder = room.Room.databaseBuilder(application, PasswordHistoryDatabase::class.java, "passcode_history_database")
        // The listener is added to the builder's callbacks before `build()`, which hands the
        // `DatabaseSchemeManager` to this database's lifecycle callbacks.
        builder.callbacks.add(DatabaseSchemeListener(databaseSchemeManager))
        // Each call to this branch creates a new builder and calls `build()` again, and the result
        // is cast back to `PasswordHistoryDatabase`.
        builder.build() as PasswordHistoryDatabase
      }
      66 -> PushDiskSource(AppComponent.getSharedPreferencesProvider(singletonComponent).get() as
          SharedPreferences)
      // From this id on, dependencies are read through the component's provider properties instead
      // of `AppComponent`'s static accessors. Both forms yield providers whose `get()` result is
      // cast the same way.
      67 -> DeviceManager(singletonComponent.authDiskSourceProvider.get() as AuthDiskSource,
          singletonComponent.vaultSdkSourceProvider.get() as VaultSdkSource,
          singletonComponent.devicesServiceProvider.get() as DevicesService)
      // The export manager takes the vault SDK source, the dispatcher manager and the clock, read
      // inline.
      68 -> ExportManager(singletonComponent.vaultSdkSourceProvider.get() as VaultSdkSource,
          singletonComponent.dispatcherManagerProvider.get() as DispatcherManager,
          singletonComponent.clockProvider.get() as Clock)
      // The clock and `Json` are fetched after the dispatcher manager, but the constructor takes
      // them before it.
      69 -> {
        val authDiskSource = singletonComponent.authDiskSourceProvider.get() as AuthDiskSource
        val pushDiskSource = singletonComponent.pushDiskSourceProvider.get() as PushDiskSource
        val pushService = singletonComponent.pushServiceProvider.get() as PushService
        val dispatcherManager = singletonComponent.dispatcherManagerProvider.get() as DispatcherManager
        val clock = singletonComponent.clockProvider.get() as Clock
        val json = singletonComponent.jsonProvider.get() as Json
        PushManager(authDiskSource, pushDiskSource, pushService, clock, json, dispatcherManager)
      }
      70 -> {
        val retrofits = singletonComponent.retrofitsProvider.get() as Retrofits
        val authDiskSource = singletonComponent.authDiskSourceProvider.get() as AuthDiskSource
        // A new Retrofit proxy for `PushApi` is created from the authenticated Retrofit on every
        // call.
        val pushApi = retrofits.authenticatedApiRetrofit.create(PushApi::class.java) as PushApi
        // `AuthDiskSource` is downcast to `AuthDiskSourceImpl` to read `uniqueAppId`. This branch
        // therefore needs the auth disk source provider to return that exact class; any other
        // implementation throws `ClassCastException`.
        PushService(pushApi, (authDiskSource as AuthDiskSourceImpl).uniqueAppId)
      }
      // The accounts manager combines the accounts service with the auth and vault SDK sources.
      71 -> AccountsManager(singletonComponent.accountsServiceProvider.get() as AccountsService,
          singletonComponent.authSdkSourceProvider.get() as AuthSdkSource,
          singletonComponent.vaultSdkSourceProvider.get() as VaultSdkSource)
      // Six dependencies are gathered. The auth disk source is fetched last but passed fourth,
      // ahead of both SDK sources.
      72 -> {
        val clock = singletonComponent.clockProvider.get() as Clock
        val authRequestsService = singletonComponent.authRequestsServiceProvider.get() as
            AuthRequestsService
        val newAuthRequestService = singletonComponent.newAuthRequestServiceProvider.get() as
            NewAuthRequestService
        val authSdkSource = singletonComponent.authSdkSourceProvider.get() as AuthSdkSource
        val vaultSdkSource = singletonComponent.vaultSdkSourceProvider.get() as VaultSdkSource
        val authDiskSource = singletonComponent.authDiskSourceProvider.get() as AuthDiskSource
        AuthRequestManager(clock, authRequestsService, newAuthRequestService, authDiskSource,
            authSdkSource, vaultSdkSource)
      }
      73 -> {
        val retrofits = singletonComponent.retrofitsProvider.get() as Retrofits
        // Only the authenticated Retrofit is used here. Each call creates a new `AuthRequestsApi`
        // proxy.
        val authRequestsApi = retrofits.authenticatedApiRetrofit.create(AuthRequestsApi::class.java) as
            AuthRequestsApi
        AuthRequestsServiceImpl(authRequestsApi)
      }
      74 -> {
        val retrofits = singletonComponent.retrofitsProvider.get() as Retrofits
        val authRequestsApi = retrofits.authenticatedApiRetrofit.create(AuthRequestsApi::class.java) as
            AuthRequestsApi
        // New auth requests go through the unauthenticated Retrofit, while the existing requests
        // API above comes from the authenticated one. Each call to this branch creates both
        // proxies anew.
        val newAuthRequestApi = retrofits.unauthenticatedApiRetrofit.create(NewAuthRequestApi::class.java) as
            NewAuthRequestApi
        NewAuthRequestServiceImpl(authRequestsApi, newAuthRequestApi)
      }
      // The dispatcher manager is fetched fourth but is the session timeout manager's first
      // constructor argument.
      75 -> {
        val authDiskSource = singletonComponent.authDiskSourceProvider.get() as AuthDiskSource
        val settingsDiskSource = singletonComponent.settingsDiskSourceProvider.get() as SettingsDiskSource
        val vaultDiskSource = singletonComponent.vaultDiskSourceProvider.get() as VaultDiskSource
        val dispatcherManager = singletonComponent.dispatcherManagerProvider.get() as DispatcherManager
        val featureFlagManager = singletonComponent.featureFlagManagerProvider.get() as FeatureFlagManager
        val autofillEnabledManager = singletonComponent.autofillEnabledManagerProvider.get() as
            AutofillEnabledManager
        SessionTimeoutManager(dispatcherManager, authDiskSource, settingsDiskSource, vaultDiskSource,
            featureFlagManager, autofillEnabledManager)
      }
      76 -> {
        // This branch reads `applicationContextModule` as a property of the component instead of
        // through `AppComponent.getApplicationContextModule`, and both lead into `provideContext`.
        val context = AppModule.provideContext(singletonComponent.applicationContextModule)
        val authDiskSource = singletonComponent.authDiskSourceProvider.get() as AuthDiskSource
        val pushManager = singletonComponent.pushManagerProvider.get() as PushManager
        val dispatcherManager = singletonComponent.dispatcherManagerProvider.get() as DispatcherManager
        PushRegistrationManager(context, authDiskSource, pushManager, dispatcherManager)
      }
      77 -> {
        val authRepository = singletonComponent.authRepositoryProvider.get() as AuthRepository
        val vaultRepository = singletonComponent.vaultRepositoryProvider.get() as VaultRepository
        val clock = singletonComponent.clockProvider.get() as Clock
        val dispatcherManager = singletonComponent.dispatcherManagerProvider.get() as DispatcherManager
        val eventDiskSource = singletonComponent.eventDiskSourceProvider.get() as EventDiskSource
        val eventService = singletonComponent.eventServiceProvider.get() as EventService
        // The event manager gets the clock first, then the auth and vault repositories, the event
        // disk source, the event service and the dispatcher manager.
        OrganizationEventManagerImpl(clock, authRepository, vaultRepository, eventDiskSource, eventService,
            dispatcherManager)
      }
      // The event disk source wraps the organization event DAO with the dispatcher manager and
      // `Json`.
      78 -> EventDiskSource(singletonComponent.organizationEventDaoProvider.get() as OrganizationEventDao,
          singletonComponent.dispatcherManagerProvider.get() as DispatcherManager,
          singletonComponent.jsonProvider.get() as Json)
      // The DAO comes from the platform database provider's result through its
      // `organizationEventDao()` accessor.
      79 -> (singletonComponent.platformDatabaseProvider.get() as PlatformDatabase).organizationEventDao()
      80 -> {
        val application = AppModule.provideApplication(singletonComponent.applicationContextModule)
        val databaseSchemeManager = singletonComponent.databaseSchemeManagerProvider.get() as
            DatabaseSchemeManager
        // The platform database also uses a fixed name, separate from the password history
        // database at id 65.
        val builder = room.Room.databaseBuilder(application, PlatformDatabase::class.java, "platform_database")
        // Both migration flags are set on the builder before `build()`. This branch sets
        // `requireMigration` to false and allows destructive migration on downgrade, while the
        // builder at id 65 leaves these flags untouched.
        builder.requireMigration = false
        builder.allowDestructiveMigrationOnDowngrade = true
        // A `RoomCallbackImpl` instance goes into the builder's type-converter list and the
        // `DatabaseSchemeListener` into its callback list. The platform database gets both, while
        // the password history database gets only the listener.
        builder.typeConverters.add(RoomCallbackImpl())
        builder.callbacks.add(DatabaseSchemeListener(databaseSchemeManager))
        builder.build() as PlatformDatabase
      }
      81 -> {
        val retrofits = singletonComponent.retrofitsProvider.get() as Retrofits
        // Events use the bundle's `eventsRetrofit` rather than the authenticated or
        // unauthenticated instances used elsewhere.
        val eventsApi = retrofits.eventsRetrofit.create(EventsApi::class.java) as EventsApi
        EventService(eventsApi)
      }
      82 -> {
        val context = AppModule.provideContext(singletonComponent.applicationContextModule)
        val appStateManager = singletonComponent.appStateManagerProvider.get() as AppStateManager
        val dispatcherManager = singletonComponent.dispatcherManagerProvider.get() as DispatcherManager
        val environmentRepository = singletonComponent.environmentRepositoryProvider.get() as
            EnvironmentRepository
        // `requireNotNull` turns a missing `RestrictionsManager` system service into an
        // `IllegalArgumentException` during construction, so the monitor is never given null.
        val restrictionsManager = requireNotNull(context.getSystemService(RestrictionsManager::class.java))
        AppRestrictionsMonitor(appStateManager, dispatcherManager, context, environmentRepository,
            restrictionsManager)
      }
      // The autofill coordinator wires the parser, the dispatcher manager, the organization event
      // manager and the TOTP manager.
      83 -> {
        val autofillParser = singletonComponent.autofillParserProvider.get() as AutofillParser
        val dispatcherManager = singletonComponent.dispatcherManagerProvider.get() as DispatcherManager
        val organizationEventManager = singletonComponent.organizationEventManagerProvider.get() as
            OrganizationEventManager
        val totpManager = singletonComponent.totpManagerProvider.get() as TotpManager
        AutofillCoordinator(autofillParser, dispatcherManager, organizationEventManager, totpManager)
      }
      // The autofill parser depends only on the settings repository.
      84 -> AutofillParser(singletonComponent.settingsRepositoryProvider.get() as SettingsRepository)
      // The TOTP manager receives the clipboard manager built by the branch for id 86's type,
      // along with the auth, settings and vault repositories.
      85 -> {
        val context = AppModule.provideContext(singletonComponent.applicationContextModule)
        val clock = singletonComponent.clockProvider.get() as Clock
        val clipboardManager = singletonComponent.clipboardManagerProvider.get() as ClipboardManager
        val authRepository = singletonComponent.authRepositoryProvider.get() as AuthRepository
        val settingsRepository = singletonComponent.settingsRepositoryProvider.get() as SettingsRepository
        val vaultRepository = singletonComponent.vaultRepositoryProvider.get() as VaultRepository
        TotpManager(context, clock, clipboardManager, authRepository, settingsRepository, vaultRepository)
      }
      // The clipboard manager is built from the context and the settings repository.
      86 -> {
        val context = AppModule.provideContext(singletonComponent.applicationContextModule)
        val settingsRepository = singletonComponent.settingsRepositoryProvider.get() as SettingsRepository
        ClipboardManager(context, settingsRepository)
      }
      // The channel state store depends only on the feature-flag manager.
      87 -> ChannelStateStore(singletonComponent.featureFlagManagerProvider.get() as FeatureFlagManager)
      // The accessibility coordinator combines the accessibility autofill manager with the TOTP
      // manager and the dispatcher manager.
      88 -> {
        val accessibilityAutofillManager = singletonComponent.accessibilityAutofillManagerProvider.get() as
            AccessibilityAutofillManager
        val totpManager = singletonComponent.totpManagerProvider.get() as TotpManager
        val dispatcherManager = singletonComponent.dispatcherManagerProvider.get() as DispatcherManager
        AccessibilityAutofillCoordinator(accessibilityAutofillManager, totpManager, dispatcherManager)
      }
      // No inputs.
      89 -> AccessibilityAutofillManagerImpl()
      // Biometrics encryption reads from both the auth and the settings disk sources.
      90 -> BiometricsEncryptionManager(singletonComponent.authDiskSourceProvider.get() as AuthDiskSource,
          singletonComponent.settingsDiskSourceProvider.get() as SettingsDiskSource)
      91 -> {
        // The Application is resolved and its `applicationContext` is passed on.
        val context = AppModule.provideApplication(singletonComponent.applicationContextModule)
        DeviceIdProvider(context.applicationContext)
      }
      // The generator repository takes eight dependencies. The review prompt manager is passed
      // before the dispatcher manager, matching neither the fetch order nor the order used at id
      // 42.
      92 -> {
        val clock = singletonComponent.clockProvider.get() as Clock
        val generatorSdkSource = singletonComponent.generatorSdkSourceProvider.get() as GeneratorSdkSource
        val generatorDiskSource = singletonComponent.generatorDiskSourceProvider.get() as
            GeneratorDiskSource
        val authDiskSource = singletonComponent.authDiskSourceProvider.get() as AuthDiskSource
        val vaultSdkSource = singletonComponent.vaultSdkSourceProvider.get() as VaultSdkSource
        val passwordHistoryDiskSource = singletonComponent.passwordHistoryDiskSourceProvider.get() as
            PasswordHistoryDiskSource
        val dispatcherManager = singletonComponent.dispatcherManagerProvider.get() as DispatcherManager
        val reviewPromptManager = singletonComponent.reviewPromptManagerProvider.get() as
            ReviewPromptManager
        GeneratorRepository(clock, generatorSdkSource, generatorDiskSource, authDiskSource, vaultSdkSource,
            passwordHistoryDiskSource, reviewPromptManager, dispatcherManager)
      }
      // The generator SDK source implementation wraps the SDK client manager.
      93 -> GeneratorSdkSourceImpl(singletonComponent.sdkClientManagerProvider.get() as SdkClientManager)
      // Ids 94 to 96 construct their classes with no inputs, so they never touch the component.
      94 -> RelayFlowRegistry()
      95 -> AccessibilityDelegate()
      96 -> AddTotpItemFromAuthenticatorManager()
      // The polling scheduler only needs the dispatcher manager.
      97 -> PollingScheduler(singletonComponent.dispatcherManagerProvider.get() as DispatcherManager)
      // The FIDO2 credential manager combines the vault SDK source, the credential store, the
      // origin manager and `Json`.
      98 -> {
        val vaultSdkSource = singletonComponent.vaultSdkSourceProvider.get() as VaultSdkSource
        val fido2CredentialStore = singletonComponent.fido2CredentialStoreProvider.get() as
            Fido2CredentialStore
        val fido2OriginManager = singletonComponent.fido2OriginManagerProvider.get() as Fido2OriginManager
        val json = singletonComponent.jsonProvider.get() as Json
        Fido2CredentialManagerImpl(vaultSdkSource, fido2CredentialStore, fido2OriginManager, json)
      }
      // The vault sync manager reads three providers inline, in argument order.
      99 -> VaultSyncManager(singletonComponent.vaultSdkSourceProvider.get() as VaultSdkSource,
          singletonComponent.authRepositoryProvider.get() as AuthRepository,
          singletonComponent.vaultRepositoryProvider.get() as VaultRepository)
      else -> throw AssertionError(id)
    }
    // Ids 100 to 199 arrive in this group, but only 100 to 121 have cases. Id 150 gives 150 / 100
    // = 1, matches nothing and throws `AssertionError(150)`, while ids of 200 or more reach the
    // outer else.
    1 -> when (id) {
      // The origin manager takes the asset manager and the digital asset link service, which ids
      // 101 and 102 construct.
      100 -> Fido2OriginManagerImpl(singletonComponent.assetManagerProvider.get() as AssetManager,
          singletonComponent.digitalAssetLinkServiceProvider.get() as DigitalAssetLinkService)
      // The asset manager receives the context and the dispatcher manager.
      101 -> AssetManager(AppModule.provideContext(singletonComponent.applicationContextModule),
          singletonComponent.dispatcherManagerProvider.get() as DispatcherManager)
      102 -> {
        val retrofits = singletonComponent.retrofitsProvider.get() as Retrofits
        // The Retrofit instance is picked from the bundle through `RetrofitFactory.retrofitFor`
        // instead of a named property. The `DigitalAssetLinkApi` proxy is then created from it on
        // every call.
        val digitalAssetLinkApi = RetrofitFactory.retrofitFor(retrofits, 3)
            .create(DigitalAssetLinkApi::class.java) as DigitalAssetLinkApi
        DigitalAssetLinkService(digitalAssetLinkApi)
      }
      // The intent manager implementation only needs the context.
      103 -> IntentManagerImpl(AppModule.provideContext(singletonComponent.applicationContextModule))
      // The session manager takes the settings and auth disk sources, the auth repository, the
      // vault lock manager and the clock, fetched and passed in the same order.
      104 -> {
        val settingsDiskSource = singletonComponent.settingsDiskSourceProvider.get() as SettingsDiskSource
        val authDiskSource = singletonComponent.authDiskSourceProvider.get() as AuthDiskSource
        val authRepository = singletonComponent.authRepositoryProvider.get() as AuthRepository
        val vaultLockManager = singletonComponent.vaultLockManagerProvider.get() as VaultLockManager
        val clock = singletonComponent.clockProvider.get() as Clock
        SessionManager(settingsDiskSource, authDiskSource, authRepository, vaultLockManager, clock)
      }
      // The screen state monitor only needs the context.
      105 -> ScreenStateMonitor(AppModule.provideContext(singletonComponent.applicationContextModule))
      // Cipher matching uses the resource cache manager that id 107 constructs, plus the settings
      // and vault repositories.
      106 -> CipherMatchingManager(singletonComponent.resourceCacheManagerProvider.get() as
          ResourceCacheManager, singletonComponent.settingsRepositoryProvider.get() as SettingsRepository,
          singletonComponent.vaultRepositoryProvider.get() as VaultRepository)
      107 -> ResourceCacheManager(AppModule.provideContext(singletonComponent.applicationContextModule))
      // The autofill request handler gathers seven dependencies. The policy manager is fetched
      // fifth but passed second.
      108 -> {
        val dispatcherManager = singletonComponent.dispatcherManagerProvider.get() as DispatcherManager
        val filledDataBuilder = singletonComponent.filledDataBuilderProvider.get() as FilledDataBuilder
        val fillResponseBuilder = singletonComponent.fillResponseBuilderProvider.get() as
            FillResponseBuilder
        val autofillParser = singletonComponent.autofillParserProvider.get() as AutofillParser
        val policyManager = singletonComponent.policyManagerProvider.get() as PolicyManager
        val saveInfoBuilder = singletonComponent.saveInfoBuilderProvider.get() as SaveInfoBuilder
        val settingsRepository = singletonComponent.settingsRepositoryProvider.get() as SettingsRepository
        AutofillRequestHandler(dispatcherManager, policyManager, filledDataBuilder, fillResponseBuilder,
            autofillParser, saveInfoBuilder, settingsRepository)
      }
      // The filled-data builder depends only on the autofill cipher provider.
      109 -> FilledDataBuilder(singletonComponent.autofillCipherProviderProvider.get() as
          AutofillCipherProvider)
      // `VaultCipherSource` is built from the auth repository, the cipher matching manager and the
      // vault repository, read inline.
      110 -> VaultCipherSource(singletonComponent.authRepositoryProvider.get() as AuthRepository,
          singletonComponent.cipherMatchingManagerProvider.get() as CipherMatchingManager,
          singletonComponent.vaultRepositoryProvider.get() as VaultRepository)
      // No inputs.
      111 -> FillResponseBuilder()
      // The save-info builder depends only on the settings repository.
      112 -> SaveInfoBuilder(singletonComponent.settingsRepositoryProvider.get() as SettingsRepository)
      // The accessibility watcher receives the context, the parser, the accessibility autofill
      // manager, the launcher package name manager and the power manager.
      113 -> {
        val context = AppModule.provideContext(singletonComponent.applicationContextModule)
        val accessibilityParser = singletonComponent.accessibilityParserProvider.get() as
            AccessibilityParser
        val accessibilityAutofillManager = singletonComponent.accessibilityAutofillManagerProvider.get() as
            AccessibilityAutofillManager
        val launcherPackageNameManager = singletonComponent.launcherPackageNameManagerProvider.get() as
            LauncherPackageNameManager
        val powerManager = singletonComponent.powerManagerProvider.get() as PowerManager
        AccessibilityWatcher(context, accessibilityParser, accessibilityAutofillManager,
            launcherPackageNameManager, powerManager)
      }
      // The accessibility parser wraps the node info manager, which id 115 constructs without
      // inputs.
      114 -> AccessibilityParser(singletonComponent.accessibilityNodeInfoManagerProvider.get() as
          AccessibilityNodeInfoManager)
      115 -> AccessibilityNodeInfoManager()
      116 -> {
        val clock = singletonComponent.clockProvider.get() as Clock
        val packageManager = singletonComponent.packageManagerProvider.get() as PackageManager
        // A new `DeviceApi` is constructed inline on each call from a fixed number and the clock,
        // rather than taken from a provider.
        LauncherPackageNameManager(DeviceApi(6, clock), packageManager)
      }
      117 -> {
        val context = AppModule.provideContext(singletonComponent.applicationContextModule)
        // The package manager is read straight from the context property, with no null check
        // applied.
        val packageManager: PackageManager = context.packageManager
        packageManager
      }
      118 -> {
        val context = AppModule.provideContext(singletonComponent.applicationContextModule)
        // The `!!` operator throws `NullPointerException` if the system returns no `PowerManager`
        // service, so null never reaches the consumers.
        val powerManager: PowerManager = context.getSystemService(PowerManager::class.java)!!
        powerManager
      }
      // The credential provider processor needs ten dependencies. The intent manager and clock are
      // passed before the biometrics encryption manager even though they were fetched in a
      // different order.
      119 -> {
        val context = AppModule.provideContext(singletonComponent.applicationContextModule)
        val authRepository = singletonComponent.authRepositoryProvider.get() as AuthRepository
        val vaultRepository = singletonComponent.vaultRepositoryProvider.get() as VaultRepository
        val fido2CredentialStore = singletonComponent.fido2CredentialStoreProvider.get() as
            Fido2CredentialStore
        val fido2CredentialManager = singletonComponent.fido2CredentialManagerProvider.get() as
            Fido2CredentialManager
        val dispatcherManager = singletonComponent.dispatcherManagerProvider.get() as DispatcherManager
        val intentManager = singletonComponent.intentManagerProvider.get() as IntentManager
        val biometricsEncryptionManager = singletonComponent.biometricsEncryptionManagerProvider.get() as
            BiometricsEncryptionManager
        val featureFlagManager = singletonComponent.featureFlagManagerProvider.get() as FeatureFlagManager
        val clock = singletonComponent.clockProvider.get() as Clock
        CredentialProviderProcessor(context, authRepository, vaultRepository, fido2CredentialStore,
            fido2CredentialManager, intentManager, clock, biometricsEncryptionManager, featureFlagManager,
            dispatcherManager)
      }
      // The bridge manager takes the bridge repository and the TOTP-item manager first, then the
      // feature-flag manager, the dispatcher manager and finally the context.
      120 -> {
        val authenticatorBridgeRepository = singletonComponent.authenticatorBridgeRepositoryProvider.get() as
            AuthenticatorBridgeRepository
        val addTotpItemFromAuthenticatorManager =
            singletonComponent.addTotpItemFromAuthenticatorManagerProvider.get() as
                AddTotpItemFromAuthenticatorManager
        val context = AppModule.provideContext(singletonComponent.applicationContextModule)
        val dispatcherManager = singletonComponent.dispatcherManagerProvider.get() as DispatcherManager
        val featureFlagManager = singletonComponent.featureFlagManagerProvider.get() as FeatureFlagManager
        AuthenticatorBridgeManager(authenticatorBridgeRepository, addTotpItemFromAuthenticatorManager,
            featureFlagManager, dispatcherManager, context)
      }
      // The bridge repository implementation combines the auth and vault repositories with their
      // disk sources and the vault SDK source.
      121 -> {
        val authRepository = singletonComponent.authRepositoryProvider.get() as AuthRepository
        val authDiskSource = singletonComponent.authDiskSourceProvider.get() as AuthDiskSource
        val vaultRepository = singletonComponent.vaultRepositoryProvider.get() as VaultRepository
        val vaultDiskSource = singletonComponent.vaultDiskSourceProvider.get() as VaultDiskSource
        val vaultSdkSource = singletonComponent.vaultSdkSourceProvider.get() as VaultSdkSource
        AuthenticatorBridgeRepositoryImpl(authRepository, authDiskSource, vaultRepository, vaultDiskSource,
            vaultSdkSource)
      }
      else -> throw AssertionError(id)
    }
    else -> throw AssertionError(id)
  }
}
