/*
 * Encodes the CipherListViewType variants as a 4-byte integer tag from 1 to 5. The Login variant
 * is followed by its LoginListView payload, and the other four carry nothing more. read switches
 * on the tag, allocationSize adds the payload size only for Login, and write puts the tag before
 * any payload.
 */
package com.mivera.vault

import java.nio.ByteBuffer

public object FfiConverterTypeCipherListViewType: FfiConverterRustBuffer<CipherListViewType> {
    override fun read(buf: ByteBuffer): CipherListViewType {
        // Any tag outside 1 to 5, including 0, throws, and buf has already moved four bytes past
        // where it started.
        return when(buf.getInt()) {
            1 -> CipherListViewType.Login(
                FfiConverterTypeLoginListView.read(buf),
            )
            2 -> CipherListViewType.SecureNote
            3 -> CipherListViewType.Card
            4 -> CipherListViewType.Identity
            5 -> CipherListViewType.SshKey
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }


    /**
     * Login needs 4 bytes of tag plus its payload, and every other variant is the 4-byte tag
     * alone.
     */
    override fun allocationSize(value: CipherListViewType): ULong {
        return when (value) {
            is CipherListViewType.Login -> {
                (
                    4UL
                    + FfiConverterTypeLoginListView.allocationSize(value.v1)
                )
            }
            is CipherListViewType.SecureNote -> 4UL
            is CipherListViewType.Card -> 4UL
            is CipherListViewType.Identity -> 4UL
            is CipherListViewType.SshKey -> 4UL
        }
    }


    override fun write(value: CipherListViewType, buf: ByteBuffer) {
        when(value) {
            is CipherListViewType.Login -> {
                buf.putInt(1)
                FfiConverterTypeLoginListView.write(value.v1, buf)
                Unit
            }
            is CipherListViewType.SecureNote -> {
                buf.putInt(2)
                Unit
            }
            is CipherListViewType.Card -> {
                buf.putInt(3)
                Unit
            }
            is CipherListViewType.Identity -> {
                buf.putInt(4)
                Unit
            }
            is CipherListViewType.SshKey -> {
                buf.putInt(5)
                Unit
            }
        }
    }
}
