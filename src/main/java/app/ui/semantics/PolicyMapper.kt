/*
 * Converts sync response pieces into domain models. Policies become typed PolicyInformation by
 * re-encoding each policy's data to a string and decoding it with the shared lenient Json
 * instance. Organizations are mapped field by field into OrganizationInfo. Both converters are
 * extension functions in the companion, so callers need an import of them rather than an instance
 * of the abstract class.
 */
package app.ui.semantics

import com.x8bit.mivera.data.auth.repository.model.PolicyInformation
import com.x8bit.mivera.data.vault.datasource.network.model.PolicyTypeJson
import com.x8bit.mivera.data.vault.datasource.network.model.SyncResponseJson
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import organization.OrganizationInfo

internal abstract class PolicyMapper {
    companion object {
        /**
         * Skips keys it does not know and reads a missing key as its default.
         */
        val json: Json = Json {
            ignoreUnknownKeys = true
            explicitNulls = false
        }

        @Suppress("CyclomaticComplexMethod")
        fun SyncResponseJson.Policy.toPolicyInformation(): PolicyInformation? {
            // A policy with no data yields null before its type is looked at; otherwise the data
            // is turned back into JSON text so it can be decoded per type.
            val data = this.data?.toString() ?: return null
            // Only the four types below are decoded; every other policy type maps to null.
            return when (type) {
                PolicyTypeJson.MASTER_PASSWORD -> {
                    (
                        try {
                            // The nullable serializer lets a JSON null decode to null. Decoding
                            // failures in kotlinx.serialization are IllegalArgumentException
                            // subclasses, so malformed data also ends as null instead of throwing.
                            json.decodeFromString(PolicyInformation.MasterPassword.serializer().nullable, data)
                        } catch (e: IllegalArgumentException) {
                            null
                        }
                        ) as PolicyInformation?
                }

                PolicyTypeJson.PASSWORD_GENERATOR -> {
                    (
                        try {
                            json.decodeFromString(PolicyInformation.PasswordGenerator.serializer().nullable, data)
                        } catch (e: IllegalArgumentException) {
                            null
                        }
                        ) as PolicyInformation?
                }

                PolicyTypeJson.VAULT_TIMEOUT -> {
                    (
                        try {
                            json.decodeFromString(PolicyInformation.VaultTimeout.serializer().nullable, data)
                        } catch (e: IllegalArgumentException) {
                            null
                        }
                        ) as PolicyInformation?
                }

                PolicyTypeJson.SEND_OPTIONS -> {
                    (
                        try {
                            json.decodeFromString(PolicyInformation.SendOptions.serializer().nullable, data)
                        } catch (e: IllegalArgumentException) {
                            null
                        }
                        ) as PolicyInformation?
                }

                else -> {
                    null
                }
            }
        }

        /**
         * Maps one to one in list order, and an empty list gives an empty list. The reset-password
         * flag is read from the nested permissions object rather than the organization itself.
         */
        fun List<SyncResponseJson.Profile.Organization>.toOrganizations(): List<OrganizationInfo> =
            map {
                OrganizationInfo(
                    id = it.id,
                    name = it.name,
                    shouldUseKeyConnector = it.shouldUseKeyConnector,
                    type = it.type,
                    shouldManageResetPassword = it.permissions.shouldManageResetPassword,
                )
            }
    }
}
