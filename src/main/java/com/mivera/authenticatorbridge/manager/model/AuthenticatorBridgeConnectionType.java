package com.mivera.authenticatorbridge.manager.model;

import app.utils.ActiveUserManager;

import enums.EnumEntries;

public enum AuthenticatorBridgeConnectionType {
    RELEASE,
    DEV;

    /**
     * Built once from values(), which returns constants in declaration order: RELEASE, then DEV.
     */
    private static final EnumEntries $ENTRIES = ActiveUserManager.entriesOf(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
