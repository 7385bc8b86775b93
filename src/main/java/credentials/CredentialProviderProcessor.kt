package credentials

import android.content.Context
import app.account.sync.AuthRepository
import app.flows.BiometricsEncryptionManager
import com.mivera.sdk.Fido2CredentialStore
import dispatch.DispatcherManager
import fido2.Fido2CredentialManager
import intents.IntentManager
import java.time.Clock
import platformmanager.FeatureFlagManager
import vault.repository.VaultRepository

/** Answers the credential requests of the system. */
class CredentialProviderProcessor(
    private val context: Context,
    private val authRepository: AuthRepository,
    private val vaultRepository: VaultRepository,
    private val fido2CredentialStore: Fido2CredentialStore,
    private val fido2CredentialManager: Fido2CredentialManager,
    private val intentManager: IntentManager,
    private val clock: Clock,
    private val biometricsEncryptionManager: BiometricsEncryptionManager,
    private val featureFlagManager: FeatureFlagManager,
    private val dispatcherManager: DispatcherManager,
)
