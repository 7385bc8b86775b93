package ciphermatching

import app.flows.ResourceCacheManager
import app.pin.SettingsRepository
import vault.repository.VaultRepository

/** Finds the vault items that match a URI. */
class CipherMatchingManager(
    private val resourceCacheManager: ResourceCacheManager,
    private val settingsRepository: SettingsRepository,
    private val vaultRepository: VaultRepository,
) {
    /**
     * The logins among [ciphers] with a saved URI for the page or app [uri]: the same app
     * ("androidapp://" URIs), or the same host or one of its subdomains.
     */
    suspend fun matchCiphers(ciphers: List<com.mivera.vault.CipherView>, uri: String): List<com.mivera.vault.CipherView> {
        val target = hostOf(uri) ?: return emptyList()
        return ciphers.filter { cipher ->
            cipher.login?.uris.orEmpty().any { saved ->
                val host = saved.uri?.let(::hostOf) ?: return@any false
                host == target || target.endsWith(".$host")
            }
        }
    }

    private fun hostOf(uri: String): String? =
        if (uri.startsWith("androidapp://")) uri.lowercase()
        else runCatching { java.net.URI(if ("://" in uri) uri else "https://$uri").host?.lowercase() }.getOrNull()
}
