/*
 * Declares SSH key generation for a chosen algorithm and key import with an optional password,
 * each returning an SshKeyView.
 */
package com.mivera.sdk

import com.mivera.ssh.KeyAlgorithm
import com.mivera.vault.SshKeyView

/** SSH key generation and import. */
interface SshClientInterface {
    fun generateSshKey(keyAlgorithm: KeyAlgorithm): SshKeyView

    fun importSshKey(importedKey: String, password: String?): SshKeyView

    companion object
}
