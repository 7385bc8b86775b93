package com.mivera.send

import java.nio.ByteBuffer
import java.nio.CharBuffer
import java.nio.charset.CodingErrorAction

/**
 * @suppress
 */
public object FfiConverterString: FfiConverter<String, RustBuffer.ByValue> {
    override fun lift(value: RustBuffer.ByValue): String {
        try {
            val byteArr = ByteArray(value.len.toInt())
            // The whole content is copied into a heap array before the native buffer is freed.
            value.asByteBuffer()!!.get(byteArr)
            return byteArr.toString(Charsets.UTF_8)
        } finally {
            RustBuffer.free(value)
        }
    }

    override fun read(buf: ByteBuffer): String {
        // The prefix is a 4-byte count of UTF-8 bytes, not of characters.
        val len = buf.getInt()
        val byteArr = ByteArray(len)
        buf.get(byteArr)
        return byteArr.toString(Charsets.UTF_8)
    }

    // Encode the string as UTF-8; malformed input (e.g. lone surrogates) is reported
    fun toUtf8(value: String): ByteBuffer {
        return Charsets.UTF_8.newEncoder().run {
            onMalformedInput(CodingErrorAction.REPORT)
            encode(CharBuffer.wrap(value))
        }
    }

    // allocate a new buffer for the string, copy its UTF-8 bytes
    // into it, and return the buffer
    override fun lower(value: String): RustBuffer.ByValue {
        val byteBuf = toUtf8(value)
        val rbuf = RustBuffer.alloc(byteBuf.limit().toULong())
        rbuf.asByteBuffer()!!.put(byteBuf)
        return rbuf
    }

    // Worst case of 3 bytes per UTF-16 char, plus 4 bytes for the length prefix
    override fun allocationSize(value: String): ULong {
        // Example: "abc" reserves 3 * 3 + 4 = 13 bytes, though it needs only 7.
        return value.length.toULong() * 3UL + 4UL
    }

    // Write the byte length as a 4-byte Int, followed by the UTF-8 bytes
    override fun write(value: String, buf: ByteBuffer) {
        val byteBuf = toUtf8(value)
        buf.putInt(byteBuf.limit())
        buf.put(byteBuf)
    }
}
