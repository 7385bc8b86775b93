package generatorsdk

import com.mivera.generators.PassphraseGeneratorRequest
import com.mivera.generators.PasswordGeneratorRequest
import com.mivera.generators.UsernameGeneratorRequest
import platformmanager.SdkClientManager

/**
 * [GeneratorSdkSource] on the SDK client that belongs to no user: generating needs no vault keys.
 */
class GeneratorSdkSourceImpl(
    private val sdkClientManager: SdkClientManager,
) : GeneratorSdkSource {
    override suspend fun generatePassword(request: PasswordGeneratorRequest): Result<String> = runCatching {
        sdkClientManager.getOrCreateClient(null).generators().password(request)
    }

    override suspend fun generatePassphrase(request: PassphraseGeneratorRequest): Result<String> = runCatching {
        sdkClientManager.getOrCreateClient(null).generators().passphrase(request)
    }

    override suspend fun generateUsername(request: UsernameGeneratorRequest): Result<String> = runCatching {
        sdkClientManager.getOrCreateClient(null).generators().username(request)
    }
}
