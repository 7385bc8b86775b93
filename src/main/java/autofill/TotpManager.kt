package autofill

import android.content.Context
import app.account.sync.AuthRepository
import app.pin.SettingsRepository
import clipboard.ClipboardManager
import java.time.Clock
import vault.repository.VaultRepository

/** Copies the TOTP code of a filled item. */
class TotpManager(
    private val context: Context,
    private val clock: Clock,
    private val clipboardManager: ClipboardManager,
    private val authRepository: AuthRepository,
    private val settingsRepository: SettingsRepository,
    private val vaultRepository: VaultRepository,
)
