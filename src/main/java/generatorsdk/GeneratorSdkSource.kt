package generatorsdk

import com.mivera.generators.PassphraseGeneratorRequest
import com.mivera.generators.PasswordGeneratorRequest
import com.mivera.generators.UsernameGeneratorRequest

/**
 * The SDK's generators: each call hands back the generated text, or the SDK's refusal as a failure.
 */
interface GeneratorSdkSource {
    suspend fun generatePassword(request: PasswordGeneratorRequest): Result<String>

    suspend fun generatePassphrase(request: PassphraseGeneratorRequest): Result<String>

    suspend fun generateUsername(request: UsernameGeneratorRequest): Result<String>
}
