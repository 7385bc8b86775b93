package com.mivera.exporters

/** Sealed type carried by FfiConverterTypeExportFormat; variants in tag order. */
sealed class ExportFormat {
    object Csv : ExportFormat()
    object Json : ExportFormat()
    data class EncryptedJson(
        val password: String,
    ) : ExportFormat()
    companion object
}
