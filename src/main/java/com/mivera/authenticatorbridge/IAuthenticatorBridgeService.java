package com.mivera.authenticatorbridge;

import android.os.IInterface;

/**
 * The password manager's bridge service as the Authenticator binds it: version check, account
 * sync pushed through a registered callback, and handing over an otpauth URI to add as a login.
 */
public interface IAuthenticatorBridgeService extends IInterface {
    String DESCRIPTOR = "com.mivera.authenticatorbridge.IAuthenticatorBridgeService";

    String getVersionNumber();

    void registerBridgeServiceCallback(IAuthenticatorBridgeServiceCallback callback);

    void unregisterBridgeServiceCallback(IAuthenticatorBridgeServiceCallback callback);

    void syncAccounts();

    boolean startAddTotpLoginItemFlow(String uri);
}
