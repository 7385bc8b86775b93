package com.mivera.crypto

import java.nio.ByteBuffer
import java.nio.CharBuffer
import java.nio.charset.CodingErrorAction

@OptIn(ExperimentalStdlibApi::class)
public object FfiConverterString : FfiConverter<String, RustBuffer.ByValue> {
    // Note: we don't inherit from FfiConverterRustBuffer, because we use a
    // special encoding when lowering/lifting.  We can use `RustBuffer.len` to
    // store our length and avoid writing it out to the buffer.
    override fun lift(value: RustBuffer.ByValue): String {
        // The buffer is freed even if copying or decoding throws, so lift always consumes value.
        try {
            val byteArr = ByteArray(value.len.toInt())
            value.asByteBuffer()!!.get(byteArr)
            return String(byteArr, Charsets.UTF_8)
        } finally {
            RustBuffer.free(value)
        }
    }

    override fun read(buffer: ByteBuffer): String {
        // Expects a 4-byte byte count, then exactly that many UTF-8 bytes.
        val len = buffer.getInt()
        val byteArr = ByteArray(len)
        buffer.get(byteArr)
        return String(byteArr, Charsets.UTF_8)
    }

    override fun lower(value: String): RustBuffer.ByValue {
        val byteBuf = toUtf8(value)
        // The length lives in the RustBuffer itself, so no prefix is written here.
        val rbuf = RustBuffer.alloc(byteBuf.limit().toULong())
        val bbuf = rbuf.asByteBuffer()!!
        bbuf.put(byteBuf)
        return rbuf
    }

    // A string written to a buffer takes a 4-byte length prefix plus at most
    // 3 UTF-8 bytes per UTF-16 char.
    override fun allocationSize(value: String): ULong {
        val sizeForLength = 4UL
        // This is an upper bound: "hé" has length 2, so 4 + 6 = 10 bytes are reserved, but write
        // uses 4 + 3 = 7.
        val sizeForString = value.length.toULong() * 3u
        return sizeForLength + sizeForString
    }

    override fun write(
        value: String,
        buffer: ByteBuffer,
    ) {
        val byteBuf = toUtf8(value)
        // The prefix is the encoded byte count, not value.length.
        buffer.putInt(byteBuf.limit())
        buffer.put(byteBuf)
    }

    fun toUtf8(value: String): ByteBuffer {
        // Make sure we don't have invalid UTF-16, check for lone surrogates.
        return Charsets.UTF_8.newEncoder().run {
            // Malformed input makes encode throw rather than substitute replacement bytes.
            onMalformedInput(CodingErrorAction.REPORT)
            encode(CharBuffer.wrap(value))
        }
    }
}
