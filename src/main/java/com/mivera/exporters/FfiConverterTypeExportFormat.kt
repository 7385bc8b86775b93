package com.mivera.exporters

import java.nio.ByteBuffer

internal object FfiConverterTypeExportFormat : FfiConverterRustBuffer<ExportFormat>{
    override fun read(buf: ByteBuffer): ExportFormat {
        // Tags start at 1; any other value, including 0, throws.
        return when(buf.getInt()) {
            1 -> ExportFormat.Csv
            2 -> ExportFormat.Json
            // Only EncryptedJson has a payload: a length-prefixed password string that follows the
            // tag.
            3 -> ExportFormat.EncryptedJson(
                password = FfiConverterString.read(buf),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Must cover everything write emits: a 4-byte tag plus the size of each field. Example:
     * EncryptedJson with a 2-character password needs 4 + 4 + 6 = 14 bytes.
     */
    override fun allocationSize(value: ExportFormat) = when(value) {
        is ExportFormat.Csv -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                )
        }
        is ExportFormat.Json -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                )
        }
        is ExportFormat.EncryptedJson -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterString.allocationSize(value.password)
                )
        }
    }

    override fun write(value: ExportFormat, buf: ByteBuffer) {
        when(value) {
            is ExportFormat.Csv -> {
                // These tags must stay in step with read.
                buf.putInt(1)
                Unit
            }
            is ExportFormat.Json -> {
                buf.putInt(2)
                Unit
            }
            is ExportFormat.EncryptedJson -> {
                buf.putInt(3)
                FfiConverterString.write(value.password, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
