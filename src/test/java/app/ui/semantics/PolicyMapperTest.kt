/*
 * Checks the two extension mappers from PolicyMapper's companion. toPolicyInformation reads a
 * synced policy's JSON data into a PolicyInformation subtype chosen by the policy type.
 * toOrganizations converts profile organizations one for one, in order. A single helper builds
 * each policy, varying only the type and the raw JSON text.
 */
package app.ui.semantics

import app.ui.semantics.PolicyMapper.Companion.toOrganizations
import app.ui.semantics.PolicyMapper.Companion.toPolicyInformation
import com.x8bit.mivera.data.auth.repository.model.PolicyInformation
import com.x8bit.mivera.data.vault.datasource.network.model.PolicyTypeJson
import com.x8bit.mivera.data.vault.datasource.network.model.SyncResponseJson
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class PolicyMapperTest {
    /**
     * The id, organization and enabled flag are fixed. Null text gives a policy with no data
     * object at all; any other text is parsed into a JsonObject.
     */
    private fun policy(type: PolicyTypeJson, data: String?) = SyncResponseJson.Policy(
        id = "p1",
        organizationId = "o1",
        type = type,
        isEnabled = true,
        data = data?.let { Json.parseToJsonElement(it).jsonObject },
    )

    @Test
    fun policyDataIsReadByItsType() {
        // minLength 12 and requireUpper true are read, and the unknown key is ignored rather than
        // causing a failure.
        assertEquals(
            PolicyInformation.MasterPassword(minLength = 12, requireUpper = true),
            policy(PolicyTypeJson.MASTER_PASSWORD, """{"minLength":12,"requireUpper":true,"unknownKey":1}""").toPolicyInformation(),
        )
        assertEquals(
            PolicyInformation.VaultTimeout(minutes = 15, action = "lock"),
            policy(PolicyTypeJson.VAULT_TIMEOUT, """{"minutes":15,"action":"lock"}""").toPolicyInformation(),
        )
        // A type without settings, no data at all, or data of the wrong shape give no information.
        assertNull(policy(PolicyTypeJson.REQUIRE_SSO, "{}").toPolicyInformation())
        assertNull(policy(PolicyTypeJson.SEND_OPTIONS, null).toPolicyInformation())
        // minutes holds a string where a number is expected, so the mapping returns null instead
        // of throwing.
        assertNull(policy(PolicyTypeJson.VAULT_TIMEOUT, """{"minutes":"soon"}""").toPolicyInformation())
    }

    @Test
    fun organizationsKeepTheirOrder() {
        // Beta gives only id, name and type, so its flags fall back to the constructor defaults.
        // Alpha sets the key connector flag and the reset permission itself.
        val orgs = listOf(
            SyncResponseJson.Profile.Organization(id = "b", name = "Beta", type = 2),
            SyncResponseJson.Profile.Organization(
                id = "a",
                name = "Alpha",
                shouldUseKeyConnector = true,
                permissions = SyncResponseJson.Profile.Permissions(shouldManageResetPassword = true),
            ),
        ).toOrganizations()
        assertEquals(listOf("Beta", "Alpha"), orgs.map { it.name })
        // false for Beta comes from the defaults, true for Alpha from its own field.
        assertEquals(listOf(false, true), orgs.map { it.shouldUseKeyConnector })
        // shouldManageResetPassword is lifted from the nested permissions object onto the mapped
        // organization.
        assertEquals(listOf(false, true), orgs.map { it.shouldManageResetPassword })
        // An empty input list maps to an empty list, not null.
        assertEquals(emptyList<Any>(), emptyList<SyncResponseJson.Profile.Organization>().toOrganizations())
    }
}
