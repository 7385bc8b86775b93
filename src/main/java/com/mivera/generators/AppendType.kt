package com.mivera.generators

/** Sealed type carried by FfiConverterTypeAppendType; variants in tag order. */
sealed class AppendType {
    object Random : AppendType()
    data class WebsiteName(
        val website: String,
    ) : AppendType()
    companion object
}
