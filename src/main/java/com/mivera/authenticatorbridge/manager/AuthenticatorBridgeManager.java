package com.mivera.authenticatorbridge.manager;

import app.flow2.StateFlowSource;

/**
 * Exposes account sync state and starts adding a TOTP login from a URI.
 */
public interface AuthenticatorBridgeManager {
    StateFlowSource getAccountSyncStateFlow();

    boolean startAddTotpLoginItemFlow(String uri);
}
