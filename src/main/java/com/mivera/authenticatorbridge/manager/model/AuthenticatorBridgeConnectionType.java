/*
 * Lists the RELEASE and DEV connection types and caches their entries once in a static EnumEntries
 * that getEntries returns.
 */
package com.mivera.authenticatorbridge.manager.model;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum AuthenticatorBridgeConnectionType {
    RELEASE,
    DEV;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
