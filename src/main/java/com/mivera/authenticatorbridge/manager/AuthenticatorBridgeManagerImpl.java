/*
 * The constructor builds a callback that writes each pushed account payload into a state flow,
 * then binds the service. Once the binding connects, the connection runs an invoker with index 0
 * through safeCall. startAddTotpLoginItemFlow needs a live binding, keeps the URI in a field and
 * runs an invoker with index 1. The binder reference is shared between the connection callbacks
 * and callers.
 */
package com.mivera.authenticatorbridge.manager;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.mivera.authenticatorbridge.IAuthenticatorBridgeService;
import com.mivera.authenticatorbridge.IAuthenticatorBridgeServiceCallback;
import com.mivera.authenticatorbridge.manager.model.AuthenticatorBridgeConnectionType;
import com.mivera.authenticatorbridge.provider.AuthenticatorBridgeCallbackProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Binds the password manager's bridge service (release or dev build), registers the callback that
 * publishes shared accounts into the sync state flow, and hands over otpauth URIs; every service
 * call goes through safeCall, so a failing service yields a failure value instead of a crash.
 */
public final class AuthenticatorBridgeManagerImpl implements AuthenticatorBridgeManager {
    private final Context context;
    private final AuthenticatorBridgeConnectionType connectionType;
    private final IAuthenticatorBridgeServiceCallback callback;
    /**
     * Starts as null, so collectors see null until the service first pushes accounts.
     */
    private final MutableStateFlow<String> accountSyncState = StateFlowKt.MutableStateFlow(null);
    /**
     * Only the connection sets and clears this; it is null before the bind completes and after a
     * disconnect.
     */
    private IAuthenticatorBridgeService service;
    private String pendingUri;

    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            service = IAuthenticatorBridgeService.Stub.asInterface(binder);
            if (service != null) {
                AuthenticatorBridgeManagerImplKt.safeCall(service, new ServiceActionInvoker(AuthenticatorBridgeManagerImpl.this, 0));
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            service = null;
        }
    };

    public AuthenticatorBridgeManagerImpl(Context context, AuthenticatorBridgeConnectionType connectionType,
                                          AuthenticatorBridgeCallbackProvider callbackProvider) {
        this.context = context;
        this.connectionType = connectionType;
        // The callback is built before bindService, so it already exists by the time
        // onServiceConnected can use it.
        this.callback = callbackProvider.getCallback(new Function1<String, Unit>() {
            @Override
            public Unit invoke(String data) {
                accountSyncState.setValue(data);
                return Unit.INSTANCE;
            }
        });
        Intent intent = new Intent().setComponent(new ComponentName(packageName(),
                AuthenticatorBridgeManagerImplKt.AUTHENTICATOR_BRIDGE_SERVICE_CLASS));
        // BIND_AUTO_CREATE starts the service if it is not running; the connection result arrives
        // later through the callbacks, not from this call.
        context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
    }

    private String packageName() {
        // DEV selects the dev package; any other connection type binds the release package.
        return connectionType == AuthenticatorBridgeConnectionType.DEV ? "com.x8bit.mivera.dev" : "com.x8bit.mivera";
    }

    @Override
    public StateFlow getAccountSyncStateFlow() {
        return accountSyncState;
    }

    @Override
    public boolean startAddTotpLoginItemFlow(String uri) {
        // Without a binding it returns false at once and leaves pendingUri unchanged.
        if (service == null) {
            return false;
        }
        // startAddTotpLoginItemFlow$lambda$4 reads the URI from this field, not from a parameter,
        // so it must be stored before the service call.
        pendingUri = uri;
        // Boolean.TRUE.equals turns a null or non-Boolean result of safeCall into false.
        return Boolean.TRUE.equals(AuthenticatorBridgeManagerImplKt.safeCall(service, new ServiceActionInvoker(this, 1)));
    }

    static Object syncAccountState$lambda$2(AuthenticatorBridgeManagerImpl impl, IAuthenticatorBridgeService service) {
        // The callback is registered before syncAccounts so that the accounts pushed in response
        // can reach it.
        service.registerBridgeServiceCallback(impl.callback);
        service.syncAccounts();
        return Unit.INSTANCE;
    }

    static Object startAddTotpLoginItemFlow$lambda$4(AuthenticatorBridgeManagerImpl impl, IAuthenticatorBridgeService service) {
        return service.startAddTotpLoginItemFlow(impl.pendingUri);
    }

    /** The service's version, for a caller that checks compatibility. */
    public static String b(IAuthenticatorBridgeService service) {
        return service.getVersionNumber();
    }

    /** Asks the service to push the accounts again. */
    public static Unit c(IAuthenticatorBridgeService service) {
        service.syncAccounts();
        return Unit.INSTANCE;
    }
}
