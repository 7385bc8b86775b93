package app.ui.semantics

import com.x8bit.mivera.data.auth.repository.model.PolicyInformation
import com.x8bit.mivera.data.vault.datasource.network.model.PolicyTypeJson
import com.x8bit.mivera.data.vault.datasource.network.model.SyncResponseJson
import jsonfactory.JsonStringWriter
import jsonsupport.ConfiguredJson
import orgmodel.OrganizationInfo

internal abstract class PolicyMapper {
    companion object {
        /**
         * Built with LambdaDispatch(0), which sets primaryFlag on and secondaryFlag off on the
         * request.
         */
        val json: ConfiguredJson = JsonStringWriter.build(LambdaDispatch(0))

        @Suppress("CyclomaticComplexMethod")
        fun SyncResponseJson.Policy.toPolicyInformation(): PolicyInformation? {
            // The data is turned back into text so the typed serializer can decode it.
            val data = this.data?.toString() ?: return null
            return when (type) {
                PolicyTypeJson.MASTER_PASSWORD -> {
                    (
                        try {
                            json.decode(data, com.bumptech.glide.c_2.E(PolicyInformation.MasterPassword.serializer()))
                        } catch (e: IllegalArgumentException) {
                            null
                        }
                        ) as PolicyInformation?
                }

                PolicyTypeJson.PASSWORD_GENERATOR -> {
                    (
                        try {
                            json.decode(data, com.bumptech.glide.c_2.E(PolicyInformation.PasswordGenerator.serializer()))
                        } catch (e: IllegalArgumentException) {
                            null
                        }
                        ) as PolicyInformation?
                }

                PolicyTypeJson.VAULT_TIMEOUT -> {
                    (
                        try {
                            json.decode(data, com.bumptech.glide.c_2.E(PolicyInformation.VaultTimeout.serializer()))
                        } catch (e: IllegalArgumentException) {
                            null
                        }
                        ) as PolicyInformation?
                }

                PolicyTypeJson.SEND_OPTIONS -> {
                    (
                        try {
                            json.decode(data, com.bumptech.glide.c_2.E(PolicyInformation.SendOptions.serializer()))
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
         * Gives one entry per organization, in the same order. An empty list gives an empty list.
         */
        fun List<SyncResponseJson.Profile.Organization>.toOrganizations(): List<OrganizationInfo> =
            map {
                OrganizationInfo(
                    id = it.id,
                    organizationName = it.name,
                    shouldUseKeyConnector = it.shouldUseKeyConnector,
                    type = it.type,
                    shouldManageResetPassword = it.permissions.shouldManageResetPassword,
                )
            }
    }
}
