/*
 * Chooses an environment type and passes it to updateEnvironment: either the type from the active
 * account's stored URL data or the type of the default environment.
 */
package app.account.sync

import com.x8bit.mivera.data.auth.datasource.disk.model.UserStateJson
import conversion.EnvironmentUrls
import environment.Environment
import environment.EnvironmentType
import app.pin.EnvironmentStore as EnvironmentRepository

class UserEnvironmentLambda(private val environmentRepository: EnvironmentRepository) {
    suspend fun invoke(
        hasAccountData: Boolean,
        userState: UserStateJson?,
        defaultEnvironment: Environment,
    ) {
        // The URL data is converted only to read its type; the result is null when any link from
        // userState down to the URL data is missing.
        val persistedUrlType =
            userState
                ?.activeAccount
                ?.settings
                ?.environmentUrlData
                ?.let { environmentUrlDataJson ->
                    EnvironmentUrls.toEnvironment(environmentUrlDataJson).type
                }

        // The persisted environment is only used while account data is present.
        val environmentType: EnvironmentType =
            (if (hasAccountData) persistedUrlType else null)
                ?: defaultEnvironment.type

        // Example: if hasAccountData is false, or the active account has no environmentUrlData,
        // defaultEnvironment.type is what gets sent here.
        environmentRepository.updateEnvironment(environmentType)
    }
}
