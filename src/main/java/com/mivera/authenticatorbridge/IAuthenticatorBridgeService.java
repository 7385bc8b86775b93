package com.mivera.authenticatorbridge;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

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

    /** The service behind a binder: the object itself in this process, a {@link Proxy} across processes. */
    final class Stub {
        private Stub() {
        }

        public static IAuthenticatorBridgeService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof IAuthenticatorBridgeService ? (IAuthenticatorBridgeService) local : new Proxy(binder);
        }
    }

    /** Calls a service in another process, one transaction per method in the order declared above. */
    final class Proxy implements IAuthenticatorBridgeService {
        private final IBinder remote;

        Proxy(IBinder remote) {
            this.remote = remote;
        }

        @Override
        public IBinder asBinder() {
            return remote;
        }

        /** Sends call {@code index} with the arguments {@code writeArguments} writes; {@code ofReply} reads the reply. */
        private <T> T transact(int index, java.util.function.Consumer<Parcel> writeArguments, java.util.function.Function<Parcel, T> ofReply) {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(DESCRIPTOR);
                writeArguments.accept(data);
                remote.transact(IBinder.FIRST_CALL_TRANSACTION + index, data, reply, 0);
                reply.readException();
                return ofReply.apply(reply);
            } catch (RemoteException e) {
                throw new IllegalStateException(e);
            } finally {
                reply.recycle();
                data.recycle();
            }
        }

        @Override
        public String getVersionNumber() {
            return transact(0, data -> { }, Parcel::readString);
        }

        @Override
        public void registerBridgeServiceCallback(IAuthenticatorBridgeServiceCallback callback) {
            transact(1, data -> data.writeStrongBinder(callback.asBinder()), reply -> null);
        }

        @Override
        public void unregisterBridgeServiceCallback(IAuthenticatorBridgeServiceCallback callback) {
            transact(2, data -> data.writeStrongBinder(callback.asBinder()), reply -> null);
        }

        @Override
        public void syncAccounts() {
            transact(3, data -> { }, reply -> null);
        }

        @Override
        public boolean startAddTotpLoginItemFlow(String uri) {
            return transact(4, data -> data.writeString(uri), reply -> reply.readInt() != 0);
        }
    }
}
