/*
 * Encodes a string-to-string map as a 4-byte entry count followed by each key and value in turn.
 * Keys go through this package's string converter and values through the crypto package's string
 * converter, so read, write and allocationSize must pair the converters the same way and in the
 * same order.
 */
package com.mivera.core

import java.nio.ByteBuffer

@OptIn(ExperimentalStdlibApi::class)
public object FfiConverterMapTypeUuidTypeAsymmetricEncString :
    FfiConverterRustBuffer<Map<String, String>> {
    override fun read(buffer: ByteBuffer): Map<String, String> {
        val mapSize = buffer.getInt()
        return buildMap(mapSize) {
            repeat(mapSize) {
                val k = FfiConverterString.read(buffer)
                val v = com.mivera.crypto.FfiConverterString.read(buffer)
                // A repeated key overwrites the earlier entry, so the map can end up smaller than
                // the count that was read.
                this[k] = v
            }
        }
    }

    override fun allocationSize(value: Map<String, String>): ULong {
        val spaceForMapSize = 4UL
        val spaceForChildren =
            value
                .map { (k, v) ->
                    FfiConverterString.allocationSize(k) +
                        com.mivera.crypto.FfiConverterString
                            .allocationSize(v)
                }.sum()
        return spaceForMapSize + spaceForChildren
    }

    override fun write(
        value: Map<String, String>,
        buffer: ByteBuffer,
    ) {
        buffer.putInt(value.size)
        value.forEach { (k, v) ->
            FfiConverterString.write(k, buffer)
            com.mivera.crypto.FfiConverterString.write(v, buffer)
        }
    }
}
