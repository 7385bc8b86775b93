/*
 * Aead that spreads work over a keyset's primitives: encryption uses the primary key and prepends
 * its output prefix, while decryption first tries keys whose 5-byte prefix matches the ciphertext
 * and then raw keys on the whole input. Decryption returns the first plaintext any key yields and
 * throws only when every candidate fails.
 */
package crypto.aead;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.CryptoFormat;
import com.google.crypto.tink.internal.MonitoringClient;
import com.google.crypto.tink.subtle.Bytes;

import cryptocore.KeysetEntry;

import monitoring.MonitoringRegistry;
import monitoring.MonitoringUtil;

import annotations.Annotations;

import app.misc.PrimitiveSet;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.List;


public final class WrappedAead implements Aead {
    public final MonitoringClient.Logger decryptMonitor;
    public final MonitoringClient.Logger encryptMonitor;
    public final PrimitiveSet primitiveSet;

    public WrappedAead(PrimitiveSet primitiveSet) {
        this.primitiveSet = primitiveSet;
        // Annotations decide only whether a monitoring client is looked up, with
        // MonitoringRegistry.NO_OP used when none is set.
        boolean empty = ((Annotations) primitiveSet.annotations).entries.isEmpty();
        MonitoringClient.Logger doNothing = MonitoringUtil.DO_NOTHING;
        if (!empty) {
            MonitoringClient monitoringClient = (MonitoringClient) MonitoringRegistry.INSTANCE.clientRef.get();
            if (monitoringClient == null) {
                monitoringClient = MonitoringRegistry.NO_OP;
            }
            MonitoringUtil.toMonitoringAnnotations(primitiveSet);
            monitoringClient.getClass();
        }
        // Both monitors are the no-op monitor whether or not annotations are present.
        this.encryptMonitor = doNothing;
        this.decryptMonitor = doNothing;
    }

    @Override
    public final byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        // Keys whose 5-byte prefix matches are tried first, then raw keys on the whole ciphertext.
        if (ciphertext.length > 5) {
            // Example: for a 30-byte ciphertext, bytes 0 to 4 select candidate keys and the
            // remaining 25 bytes go to each candidate; 5 bytes or fewer skip this block and go
            // straight to the raw keys.
            byte[] prefix = Arrays.copyOf(ciphertext, 5);
            byte[] payload = Arrays.copyOfRange(ciphertext, 5, ciphertext.length);
            for (KeysetEntry keysetEntry : (List<KeysetEntry>) this.primitiveSet.getPrimitives(prefix)) {
                try {
                    byte[] plaintext = ((Aead) keysetEntry.primitive).decrypt(payload, associatedData);
                    this.decryptMonitor.getClass();
                    return plaintext;
                } catch (GeneralSecurityException e) {
                    // A failing candidate is logged and the next one tried, so a matching prefix
                    // on the wrong key does not end decryption.
                    AeadKeyTypeManager.logger.info("ciphertext prefix matches a key, but cannot decrypt: " + e);
                }
            }
        }
        // Raw keys get the full ciphertext, prefix bytes included, and their failures are dropped
        // without logging.
        for (KeysetEntry keysetEntry : (List<KeysetEntry>) this.primitiveSet.getPrimitives(CryptoFormat.RAW_PREFIX)) {
            try {
                byte[] plaintext = ((Aead) keysetEntry.primitive).decrypt(ciphertext, associatedData);
                this.decryptMonitor.getClass();
                return plaintext;
            } catch (GeneralSecurityException unused) {
            }
        }
        this.decryptMonitor.getClass();
        // Reached when neither a prefixed nor a raw key decrypts the input.
        throw new GeneralSecurityException("decryption failed");
    }

    @Override
    public final byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        try {
            byte[] prefix = this.primitiveSet.primary.prefix;
            // The copy gives the concatenation its own array; a null prefix skips the copy and
            // reaches Bytes.concat unchanged.
            if (prefix != null) {
                prefix = Arrays.copyOf(prefix, prefix.length);
            }
            // Output is prefix followed by the primary primitive's ciphertext, e.g. a 5-byte
            // prefix plus 28 bytes gives 33, which decrypt splits back at byte 5.
            byte[] concatenate = Bytes.concat(prefix, ((Aead) this.primitiveSet.primary.primitive).encrypt(plaintext, associatedData));
            int keyId = this.primitiveSet.primary.keyId;
            this.encryptMonitor.getClass();
            return concatenate;
        } catch (GeneralSecurityException e) {
            this.encryptMonitor.getClass();
            throw e;
        }
    }
}
