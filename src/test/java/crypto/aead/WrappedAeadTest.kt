/*
 * Builds a primitive set of two AES-GCM keys, a Tink-prefixed primary and a raw one, and wraps it
 * through AeadKeyTypeManager. The tests check that encryption uses the primary and prepends its
 * prefix. They check that decryption accepts ciphertexts from either key. They also check that
 * wrong associated data, or a ciphertext from a key outside the set, throws.
 */
package crypto.aead

import annotations.Annotations
import app.misc.PrimitiveSet
import com.google.crypto.tink.Aead
import com.google.crypto.tink.CryptoFormat
import com.google.crypto.tink.subtle.AesGcmJce
import cryptocore.KeysetEntry
import java.security.GeneralSecurityException
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class WrappedAeadTest {
    private val primaryKey = AesGcmJce(ByteArray(16) { it.toByte() })
    private val rawKey = AesGcmJce(ByteArray(32) { (100 + it).toByte() })
    /**
     * Tink's five-byte output prefix is the start byte followed by the key id as four big-endian
     * bytes, here 0,0,0,42 for id 42, which matches the entry below.
     */
    private val primaryPrefix = byteArrayOf(CryptoFormat.TINK_START_BYTE, 0, 0, 0, 42)
    private val primary = KeysetEntry(primaryKey, primaryPrefix, 42)
    /**
     * The raw entry has an empty prefix, so its ciphertexts begin directly with the AES-GCM
     * output.
     */
    private val set = PrimitiveSet(Annotations.EMPTY, listOf(primary, KeysetEntry(rawKey, CryptoFormat.RAW_PREFIX, 7)), primary)
    private val aead = AeadKeyTypeManager.INSTANCE.getPrimitive(set) as Aead

    @Test
    fun encryptsWithThePrimaryAndDecryptsWithAnyKeyOfTheSet() {
        val ad = "vault".toByteArray()
        // The empty plaintext checks that a ciphertext with no payload still gets the prefix and
        // decrypts back to empty.
        for (plaintext in listOf("correct horse battery staple".toByteArray(), ByteArray(0))) {
            val ciphertext = aead.encrypt(plaintext, ad)
            assertArrayEquals(primaryPrefix, ciphertext.copyOf(5))
            assertArrayEquals(plaintext, aead.decrypt(ciphertext, ad))
            // The primary's own primitive reads what follows the prefix.
            assertArrayEquals(plaintext, primaryKey.decrypt(ciphertext.copyOfRange(5, ciphertext.size), ad))
        }
        // A ciphertext of the raw key carries no prefix and is still read.
        val legacy = rawKey.encrypt("old".toByteArray(), ad)
        assertEquals("old", String(aead.decrypt(legacy, ad)))
    }

    @Test
    fun wrongAssociatedDataOrForeignCiphertextFails() {
        val ciphertext = aead.encrypt("secret".toByteArray(), "a".toByteArray())
        val wrongData = assertThrows(GeneralSecurityException::class.java) { aead.decrypt(ciphertext, "b".toByteArray()) }
        // Only the wrong associated data case has its message pinned; the foreign ciphertext case
        // checks just the exception type.
        assertEquals("decryption failed", wrongData.message)
        val foreign = AesGcmJce(ByteArray(16)).encrypt("x".toByteArray(), null)
        assertThrows(GeneralSecurityException::class.java) { aead.decrypt(foreign, null) }
    }
}
