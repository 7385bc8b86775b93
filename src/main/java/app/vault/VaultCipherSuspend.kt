/*
 * Hands one cipher view to the coordinator's cipher processor when invoked.
 */
package app.vault

import com.mivera.vault.CipherView

class VaultCipherSuspend(
    private val source: VaultCipherCoordinator,
    private val cipherView: CipherView
) {
    internal suspend operator fun invoke() {
        source.cipherProcessor.process(cipherView)
    }
}
