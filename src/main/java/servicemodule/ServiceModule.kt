/*
 * Supplies the singleton component's objects by hand: a lenient Json, a Clock, a bearer-token
 * authenticator, services wrapping Retrofit endpoint interfaces, and a VaultRepositoryImpl.
 * Nothing here caches a result, so each call builds a new object.
 */
package servicemodule

import app.auth.BearerTokenAuthenticator
import app.auth.api.AccountsService
import app.auth.api.AuthApi
import app.di.Retrofits
import app.export.VaultLockManager
import app.vault.continuation.VaultSource
import authdisk.AuthDiskSource
import authmanager.LocalDataStore
import authservice.DeviceTrustService
import authservice.DevicesService
import dispatch.DispatcherManager
import java.time.Clock
import kotlinx.serialization.json.Json
import platformdisk.SettingsDiskSource
import platformmanager.DatabaseSchemeManager
import platformmanager.PushManager
import platformmanager.ReviewPromptManager
import vault.repository.VaultRepository
import vault.repository.VaultRepositoryImpl
import vaultdisk.VaultDiskSource
import vaultmanager.ExportDiskSource
import vaultmanager.ExportManager
import vaultmanager.ExportSdkSource
import vaultsdk.VaultSdkSource
import app.vault.continuation.CipherService
import vaultservice.CollectionService
import app.vault.continuation.SendService as SendRepository

/** Builds the service bindings of the singleton component. */
object ServiceModule {
    /**
     * ignoreUnknownKeys lets responses carry fields the models lack without failing. explicitNulls
     * = false leaves null properties out when encoding, and reads missing nullable ones as null
     * when decoding.
     */
    fun provideAppInfo(): Json = Json {
        ignoreUnknownKeys = true
        explicitNulls = false
    }

    /**
     * The zone is fixed when this is called, so a later change to the device's time zone does not
     * reach this clock.
     */
    fun provideTimeProvider(): Clock = Clock.systemDefaultZone()

    fun provideClockSource(): BearerTokenAuthenticator = BearerTokenAuthenticator()

    /**
     * Auth endpoints are created from the unauthenticated client; accounts endpoints are created
     * from the authenticated one.
     */
    fun provideAuthService(retrofits: Retrofits, json: Json): AccountsService = AccountsService(
        AuthApi(retrofits.unauthenticatedApiRetrofit.create(AuthApi.Endpoints::class.java)),
        retrofits.authenticatedApiRetrofit.create(AccountsService.Endpoints::class.java),
    )

    fun provideIdentityService(retrofits: Retrofits): DevicesService = DevicesService()

    /**
     * Vault endpoints go through the authenticated client.
     */
    fun provideServerConfigService(retrofits: Retrofits, json: Json): VaultSource =
        VaultSource(retrofits.authenticatedApiRetrofit.create(VaultSource.Endpoints::class.java))

    fun provideDeviceService(retrofits: Retrofits): CollectionService = CollectionService()

    fun provideEventService(retrofits: Retrofits): DeviceTrustService = DeviceTrustService()

    /**
     * The repository is built from nine of these inputs: the cipher and send services, the vault
     * and SDK sources, the auth disk source, the lock manager, the clock, the dispatchers and the
     * accounts service. They are passed by position, so their order must follow
     * VaultRepositoryImpl's constructor.
     */
    fun provideVaultSyncer(
        localDataStore: LocalDataStore,
        databaseSchemeManager: DatabaseSchemeManager,
        pushManager: PushManager,
        reviewPromptManager: ReviewPromptManager,
        dispatcherManager: DispatcherManager,
        vaultDiskSource: VaultDiskSource,
        clock: Clock,
        settingsDiskSource: SettingsDiskSource,
        sendRepository: SendRepository,
        collectionService: CollectionService,
        cipherService: CipherService,
        vaultSource: VaultSource,
        vaultSdkSource: VaultSdkSource,
        authDiskSource: AuthDiskSource,
        exportSdkSource: ExportSdkSource,
        exportDiskSource: ExportDiskSource,
        exportManager: ExportManager,
        vaultLockManager: VaultLockManager,
        accountsService: AccountsService,
    ): VaultRepository = VaultRepositoryImpl(
        cipherService, sendRepository, vaultSource, vaultSdkSource, authDiskSource, vaultLockManager, clock,
        dispatcherManager, accountsService,
    )
}
