package com.mivera.authenticatorbridge;

import android.os.IInterface;

/** Receives the accounts the bridge service shares, as the service's serialized data. */
public interface IAuthenticatorBridgeServiceCallback extends IInterface {
    String DESCRIPTOR = "com.mivera.authenticatorbridge.IAuthenticatorBridgeServiceCallback";

    void onAccountsSync(String data);
}
