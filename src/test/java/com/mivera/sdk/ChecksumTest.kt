/*
 * Checks that uniffiCheckApiChecksums accepts the loaded UniffiLib and rejects a library that
 * reports a different checksum for a single function. The altered library is a
 * java.lang.reflect.Proxy over the UniffiLib interface. It forwards every call to the real
 * instance except that one checksum function.
 */
package com.mivera.sdk

import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChecksumTest {
    @Test
    fun libraryWithAnotherChecksumIsRefused() {
        val lib = UniffiLib.INSTANCE
        // The real library passes; any mismatch would already throw here.
        uniffiCheckApiChecksums(lib)
        // The same library, except that one function's signature checksum differs.
        val changed = Proxy.newProxyInstance(UniffiLib::class.java.classLoader, arrayOf(UniffiLib::class.java)) { _, method, args ->
            if (method.name == "uniffi_mivera_uniffi_checksum_method_vaultclient_generate_totp") {
                // The checksum function returns a short, so the substitute has to be a Short too,
                // or the proxy's return would fail to convert.
                1.toShort()
            } else {
                // Calls without arguments arrive with args null, which cannot be spread, so an
                // empty array is passed instead.
                method.invoke(lib, *(args ?: emptyArray()))
            }
        } as UniffiLib
        // The mismatch surfaces as a RuntimeException carrying a fixed message.
        val error = assertThrows(RuntimeException::class.java) { uniffiCheckApiChecksums(changed) }
        assertEquals("UniFFI API checksum mismatch: try cleaning and rebuilding your project", error.message)
    }
}
