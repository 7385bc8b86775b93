/*
 * Converts Options to and from a ByteBuffer as a Boolean rk followed by a uv value encoded by the
 * UV converter, in the same order in read, allocationSize and write.
 */
package com.mivera.fido

import java.nio.ByteBuffer

public object FfiConverterTypeOptions: FfiConverterRustBuffer<Options> {
    override fun read(buf: ByteBuffer): Options {
        return Options(
            rk = FfiConverterBoolean.read(buf),
            uv = FfiConverterTypeUV.read(buf),
        )
    }

    override fun allocationSize(value: Options) = (
            FfiConverterBoolean.allocationSize(value.rk) +
            FfiConverterTypeUV.allocationSize(value.uv)
    )

    override fun write(value: Options, buf: ByteBuffer) {
            FfiConverterBoolean.write(value.rk, buf)
            FfiConverterTypeUV.write(value.uv, buf)
    }
}
