package com.mivera.vault

/** Enum carried by FfiConverterTypeUriMatchType; the wire tag is ordinal + 1, so the order is fixed. */
enum class UriMatchType {
    DOMAIN, HOST, STARTS_WITH, EXACT, REGULAR_EXPRESSION, NEVER;
    companion object
}
