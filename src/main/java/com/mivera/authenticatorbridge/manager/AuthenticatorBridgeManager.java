/*
 * Exposes the account sync state as a StateFlow and starts adding a TOTP login item from a URI
 * string.
 */
package com.mivera.authenticatorbridge.manager;

import kotlinx.coroutines.flow.StateFlow;

public interface AuthenticatorBridgeManager {
    StateFlow getAccountSyncStateFlow();

    boolean startAddTotpLoginItemFlow(String uri);
}
