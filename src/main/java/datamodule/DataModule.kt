/*
 * Builds the app's singleton data bindings as plain factory functions: preference files, disk
 * sources, the Room vault database and its DAOs, and the network clients and services. The
 * functions feed each other through their parameters, so whatever calls them must build
 * dependencies first. The two preference files back the disk sources. AuthDiskSource feeds
 * ErrorInterceptor, which joins TlsSocketFactory and the other interceptors in Retrofits, and
 * Retrofits yields the API services. The vault database yields the DAOs that make up
 * VaultDiskSource. Nothing is cached here, so any sharing of instances is up to the caller.
 */
package datamodule

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import app.auth.BearerTokenAuthenticator
import app.di.Retrofits
import app.export.VaultLockManager
import app.export.VaultRepositoryScope
import app.flows.AppFlows
import app.pin.EnvironmentStore
import app.pin.SettingsRepository
import app.vault.continuation.FolderService
import authdisk.AuthDiskSource
import authdisk.AuthDiskSourceImpl
import authmanager.AuthEventSink
import authmanager.DeviceManager
import authmanager.LocalDataStore
import authsdk.AuthSdkSource
import com.x8bit.mivera.data.vault.datasource.disk.database.VaultDatabase
import dispatch.DispatcherManager
import interceptors.ErrorInterceptor
import interceptors.RequestInterceptor
import interceptors.ResponseInterceptor
import java.time.Clock
import kotlinx.serialization.json.Json
import platformdisk.ApiConfigStore
import platformdisk.AppSettings
import platformdisk.EnvironmentDiskSource
import platformdisk.SettingsDiskSource
import platformmanager.DatabaseSchemeManager
import platformmanager.LoginFlowManager
import platformmanager.ReviewPromptManager
import platformmanager.SdkClientManager
import platformservice.SyncHandler
import preferences.EncryptedPreferences
import preferences.PreferencesStore
import preferences.SharedPreferencesStore
import tls.TlsSocketFactory
import vaultdao.CipherDaoImpl
import vaultdao.CollectionDaoImpl
import vaultdao.DomainDaoImpl
import vaultdao.FolderDaoImpl
import vaultdao.SendDaoImpl
import vaultdisk.VaultDiskSource
import vaultmanager.ExportDiskSource
import vaultmanager.ExportSdkSource
import vaultsdk.VaultSdkSource
import vaultsdk.VaultSdkSourceImpl
import app.vault.continuation.CipherService
import app.vault.continuation.SendService as SendRepository
import authservice.SsoService

/** Builds the data bindings of the singleton component: stores, databases and network. */
object DataModule {
    /**
     * Builds a PreferencesStore from the application alone.
     */
    fun provideCipherEncryption(application: Application, settingsRepository: SettingsRepository): PreferencesStore =
        PreferencesStore(application)

    /**
     * The returned AuthDiskSourceImpl is built from the sharedPreferences argument and json.
     */
    fun provideSecureStorage(
        encryptedSharedPreferences: SharedPreferences,
        sharedPreferences: SharedPreferences,
        encryptedPreferences: EncryptedPreferences,
        json: Json,
    ): AuthDiskSource = AuthDiskSourceImpl(sharedPreferences, json)

    /**
     * Opens the private preferences file named after the package, e.g. package com.example.app
     * gives com.example.app_encrypted_preferences; MODE_PRIVATE keeps the file to this app's user
     * id.
     */
    fun provideFileSystemCache(application: Application): SharedPreferences =
        application.getSharedPreferences("${application.packageName}_encrypted_preferences", Context.MODE_PRIVATE)

    /**
     * Same scheme as the function above with the _preferences suffix, so the two files never
     * collide.
     */
    fun provideAssetDirectory(application: Application): SharedPreferences =
        application.getSharedPreferences("${application.packageName}_preferences", Context.MODE_PRIVATE)

    /**
     * EncryptedPreferences gets both the preferences store and the encrypted-named preferences
     * file.
     */
    fun provideStorageMigrator(sharedPreferencesStore: SharedPreferencesStore, encryptedSharedPreferences: SharedPreferences): EncryptedPreferences =
        EncryptedPreferences(sharedPreferencesStore, encryptedSharedPreferences)

    fun provideResourceStore(context: Context): SharedPreferencesStore = SharedPreferencesStore(context)

    fun provideSharedJson(sharedPreferences: SharedPreferences, json: Json): SettingsDiskSource =
        SettingsDiskSource(sharedPreferences, json)

    /**
     * The vault SDK source runs through the SDK client manager on the given dispatchers.
     */
    fun provideRequestInterceptor(sdkClientManager: SdkClientManager, dispatcherManager: DispatcherManager): VaultSdkSource =
        VaultSdkSourceImpl(sdkClientManager, dispatcherManager)

    fun provideDeviceUuid(sharedPreferences: SharedPreferences): ApiConfigStore = ApiConfigStore(sharedPreferences)

    fun provideLoginPreferences(sharedPreferences: SharedPreferences, json: Json): AppSettings =
        AppSettings(sharedPreferences, json)

    fun provideAuthApi(retrofits: Retrofits): SyncHandler = SyncHandler()

    /**
     * Retrofits takes tlsSocketFactory last, unlike the parameter order here; json, the
     * authenticator and the three interceptors keep their order.
     */
    fun provideOkHttpClient(
        tlsSocketFactory: TlsSocketFactory,
        json: Json,
        bearerTokenAuthenticator: BearerTokenAuthenticator,
        errorInterceptor: ErrorInterceptor,
        requestInterceptor: RequestInterceptor,
        responseInterceptor: ResponseInterceptor,
    ): Retrofits = Retrofits(json, bearerTokenAuthenticator, errorInterceptor, requestInterceptor, responseInterceptor, tlsSocketFactory)

    /**
     * The error interceptor reads from AuthDiskSource, so the disk source must exist before the
     * network client is built.
     */
    fun provideAuthHeaderInterceptor(authDiskSource: AuthDiskSource): ErrorInterceptor = ErrorInterceptor(authDiskSource)

    fun provideEnvironmentStore(sharedPreferences: SharedPreferences, json: Json): EnvironmentDiskSource =
        EnvironmentDiskSource(sharedPreferences, json)

    /**
     * The socket factory is built from the login flow manager and the environment store.
     */
    fun provideEnvironmentUrls(loginFlowManager: LoginFlowManager, environmentRepository: EnvironmentStore): TlsSocketFactory =
        TlsSocketFactory(loginFlowManager, environmentRepository)

    fun provideApiFactory(retrofits: Retrofits): SsoService = SsoService()

    /**
     * Wraps the implementation of CipherService.Endpoints that Retrofit generates from
     * authenticatedApiRetrofit, so its calls use that client's settings.
     */
    fun provideKeyConnectorApi(retrofits: Retrofits, json: Json, clock: Clock): CipherService =
        CipherService(retrofits.authenticatedApiRetrofit.create(CipherService.Endpoints::class.java))

    fun provideEventsApi(retrofits: Retrofits, json: Json, clock: Clock): ExportDiskSource = ExportDiskSource()

    fun provideStorageApi(retrofits: Retrofits, json: Json): ExportSdkSource = ExportSdkSource()

    /**
     * VaultDiskSource is assembled from five DAOs plus json and the dispatchers; the DAOs come
     * from the vault database below.
     */
    fun provideVaultDatabaseRepository(
        vaultDiskModule: h3.BindingModule,
        cipherDao: CipherDaoImpl,
        collectionDao: CollectionDaoImpl,
        domainDao: DomainDaoImpl,
        folderDao: FolderDaoImpl,
        sendDao: SendDaoImpl,
        json: Json,
        dispatcherManager: DispatcherManager,
    ): VaultDiskSource = VaultDiskSource(cipherDao, collectionDao, domainDao, folderDao, sendDao, json, dispatcherManager)

    /**
     * Builds the Room database stored as "vault_database". The DatabaseSchemeListener is added
     * before build(), so it is attached from the first open.
     */
    fun provideVaultFileManager(
        vaultDiskModule: h3.BindingModule,
        application: Application,
        databaseSchemeManager: DatabaseSchemeManager,
    ): VaultDatabase = room.Room.databaseBuilder(application, VaultDatabase::class.java, "vault_database").addCallback(databasecallback.DatabaseSchemeListener(databaseSchemeManager)).build()

    /**
     * Each DAO getter's result is cast to its Impl class; the cast throws ClassCastException if
     * the database hands back any other implementation.
     */
    fun provideCipherDao(vaultDiskModule: h3.BindingModule, vaultDatabase: VaultDatabase): CipherDaoImpl =
        vaultDatabase.cipherDao() as CipherDaoImpl

    fun provideCollectionDao(vaultDiskModule: h3.BindingModule, vaultDatabase: VaultDatabase): CollectionDaoImpl =
        vaultDatabase.collectionDao() as CollectionDaoImpl

    fun provideFolderDao(vaultDiskModule: h3.BindingModule, vaultDatabase: VaultDatabase): FolderDaoImpl =
        vaultDatabase.folderDao() as FolderDaoImpl

    fun provideSendDao(vaultDiskModule: h3.BindingModule, vaultDatabase: VaultDatabase): SendDaoImpl =
        vaultDatabase.sendDao() as SendDaoImpl

    /**
     * The lock manager is a VaultRepositoryScope built from the clock and the vault SDK source.
     */
    fun provideVaultLocker(
        reviewPromptManager: ReviewPromptManager,
        vaultDiskSource: VaultDiskSource,
        clock: Clock,
        sendRepository: SendRepository,
        vaultSdkSource: VaultSdkSource,
        authDiskSource: AuthDiskSource,
        exportDiskSource: ExportDiskSource,
    ): VaultLockManager = VaultRepositoryScope(clock, vaultSdkSource)

    /**
     * The SendRepository alias names SendService, built here over the FolderService from
     * provideSendApi.
     */
    fun provideFolderRepository(context: Context, folderService: FolderService, dispatcherManager: DispatcherManager): SendRepository =
        SendRepository(context, folderService, dispatcherManager)

    /**
     * Same pattern as provideKeyConnectorApi, for FolderService.Endpoints.
     */
    fun provideSendApi(retrofits: Retrofits): FolderService =
        FolderService(retrofits.authenticatedApiRetrofit.create(FolderService.Endpoints::class.java))

    /**
     * All ten arguments go to AuthEventSink in the order they are declared.
     */
    fun provideAccountRepository(
        authSdkSource: AuthSdkSource,
        deviceManager: DeviceManager,
        localDataStore: LocalDataStore,
        appStateManager: AppFlows,
        dispatcherManager: DispatcherManager,
        settingsRepository: SettingsRepository,
        context: Context,
        clock: Clock,
        vaultSdkSource: VaultSdkSource,
        authDiskSource: AuthDiskSource,
    ): AuthEventSink =
        AuthEventSink(authSdkSource, deviceManager, localDataStore, appStateManager, dispatcherManager, settingsRepository, context, clock, vaultSdkSource, authDiskSource)
}
