/*
 * Defines a Binder callback that reports a reader command's outcome as either an int error code or
 * a response byte array. One process hands out a Stub subclass as a binder. The other process
 * wraps that binder with asInterface and calls the resulting Proxy, which marshals the argument
 * into a Parcel after the descriptor token and sends it under a fixed transaction code. On the
 * receiving side onTransact checks the token, reads the same field and calls the Stub's own
 * onError or onSuccess.
 */
package com.brirara.apiservice.aidl.felicareader;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface CommandListener extends IInterface {
    void onError(int errorCode) throws RemoteException;

    void onSuccess(byte[] response) throws RemoteException;

    abstract class Stub extends Binder implements CommandListener {
        /**
         * Interface token written at the start of each request and checked by enforceInterface;
         * both processes must use the same string or every call is rejected.
         */
        private static final String DESCRIPTOR = "com.brirara.apiservice.aidl.felicareader.CommandListener";
        /**
         * Transaction codes are the wire contract with the peer: 1 means onSuccess and 2 means
         * onError on both sides, so renumbering one side alone routes calls to the wrong method.
         */
        static final int TRANSACTION_onError = 2;
        static final int TRANSACTION_onSuccess = 1;

        /**
         * Registers this object under the descriptor, so asInterface on this binder within the
         * same process returns it directly instead of a Proxy.
         */
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, the local object when it implements this interface, and
         * otherwise a new Proxy that forwards every call as a transaction.
         */
        public static CommandListener asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface localInterface = obj.queryLocalInterface(DESCRIPTOR);
            if (localInterface == null || !(localInterface instanceof CommandListener)) {
                return new Proxy(obj);
            }
            return (CommandListener) localInterface;
        }

        public IBinder asBinder() {
            return this;
        }

        /**
         * Dispatches by code: 1 reads a byte array for onSuccess, 2 reads an int for onError, and
         * codes other than the interface query fall to Binder's default handling.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != TRANSACTION_onSuccess) {
                if (code != TRANSACTION_onError) {
                    // For INTERFACE_TRANSACTION the reply is only the descriptor
                    // string, with no exception header.
                    if (code != INTERFACE_TRANSACTION) {
                        return super.onTransact(code, data, reply, flags);
                    }
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                // The request must hold the token followed by exactly one int, read in the order
                // the Proxy wrote them.
                data.enforceInterface(DESCRIPTOR);
                onError(data.readInt());
                reply.writeNoException();
                return true;
            }
            data.enforceInterface(DESCRIPTOR);
            onSuccess(data.createByteArray());
            reply.writeNoException();
            return true;
        }

        private static class Proxy implements CommandListener {
            /**
             * Fallback set through Stub.setDefaultImpl and shared by every Proxy in the process.
             */
            public static CommandListener sDefaultImpl;
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            @Override
            public void onSuccess(byte[] response) throws RemoteException {
                // Both parcels come from the pool and are returned in the finally block even when
                // transact or readException throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeByteArray(response);
                    // transact returns false when the peer did not handle the code; only then,
                    // with a default set, does the call go to the default, otherwise readException
                    // rethrows any exception the peer reported.
                    if (this.mRemote.transact(Stub.TRANSACTION_onSuccess, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return;
                    }
                    Stub.getDefaultImpl().onSuccess(response);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onError(int errorCode) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(errorCode);
                    if (this.mRemote.transact(Stub.TRANSACTION_onError, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        Stub.getDefaultImpl().onError(errorCode);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }
        }

        /**
         * Sets the fallback at most once, returning false and changing nothing when one is already
         * set or the argument is null.
         */
        public static boolean setDefaultImpl(CommandListener commandListener) {
            if (Proxy.sDefaultImpl != null || commandListener == null) {
                return false;
            }
            Proxy.sDefaultImpl = commandListener;
            return true;
        }

        public static CommandListener getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }
    }

    /**
     * No-op implementation whose callbacks do nothing and whose asBinder returns null.
     */
    class Default implements CommandListener {
        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override
        public void onError(int errorCode) throws RemoteException {
        }

        @Override
        public void onSuccess(byte[] response) throws RemoteException {
        }
    }
}
