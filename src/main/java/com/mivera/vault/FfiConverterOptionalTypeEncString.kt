package com.mivera.vault

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeEncString: FfiConverterRustBuffer<String?> {
    override fun read(buf: ByteBuffer): String? {
        if (buf.get().toInt() == 0) {
            return null
        }
        // Delegates to the com.mivera.crypto string converter, not this package's
        // FfiConverterString; read, size and write must all use the same one.
        return com.mivera.crypto.FfiConverterString.read(buf)
    }

    override fun allocationSize(value: String?): ULong {
        if (value == null) {
            return 1.toULong()
        } else {
            return 1UL + com.mivera.crypto.FfiConverterString.allocationSize(value)
        }
    }

    override fun write(value: String?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            com.mivera.crypto.FfiConverterString.write(value, buf)
        }
    }
}
