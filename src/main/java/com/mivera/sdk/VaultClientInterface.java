/*
 * Declares a vault client that exposes sub-clients for ciphers, collections, password history,
 * folders and attachments. It also generates TOTP responses at a given instant, either from a
 * cipher list view or from a raw TOTP string.
 */
package com.mivera.sdk;

import com.mivera.vault.CipherListView;
import com.mivera.vault.TotpResponse;

import java.time.Instant;

public interface VaultClientInterface {
    Companion COMPANION = Companion.INSTANCE;

    ClientCiphers ciphers();

    ClientCollections collections();

    ClientPasswordHistory passwordHistory();

    ClientFolders folders();

    ClientAttachments attachments();

    TotpResponse generateTotpCipherView(CipherListView cipherView, Instant time);

    /**
     * Holds no members and has a private constructor, so its only instance is INSTANCE, exposed as
     * COMPANION.
     */
    final class Companion {
        final static Companion INSTANCE = new Companion();

        private Companion() {
        }
    }

    TotpResponse generateTotp(String totp, Instant time);
}
