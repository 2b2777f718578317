/*
 * Signals completion over Binder, with no arguments and no result. Stub receives the transaction
 * and calls onCompleted on its subclass. Proxy sends the call through the remote IBinder, with
 * only the interface token in the parcel. asInterface chooses between the local object and a
 * Proxy, and a static fallback, set once through setDefaultImpl, serves proxies whose call is not
 * handled remotely.
 */
package com.brirara.apiservice.aidl.system.telephony;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface RestoreDefaultAPNListener extends IInterface {
    void onCompleted() throws RemoteException;

    abstract class Stub extends Binder implements RestoreDefaultAPNListener {
        private static final String DESCRIPTOR = "com.brirara.apiservice.aidl.system.telephony.RestoreDefaultAPNListener";
        static final int TRANSACTION_onCompleted = 1;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case TRANSACTION_onCompleted:
                    // The token is the only content of the parcel, so this check alone separates a
                    // call meant for this interface from a stray one.
                    data.enforceInterface(DESCRIPTOR);
                    this.onCompleted();
                    reply.writeNoException();
                    return true;
                case IBinder.INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                default:
                    // Codes not handled here fall through to Binder's own handling.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        public static RestoreDefaultAPNListener asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
                // Returning the locally found object lets same-process callers invoke onCompleted
                // directly, with no parcel involved.
                return (iin != null && iin instanceof RestoreDefaultAPNListener) ? (RestoreDefaultAPNListener) iin : new RestoreDefaultAPNListener.Stub.Proxy(obj);
            }
        }

        public IBinder asBinder() {
            return this;
        }

        private static class Proxy implements RestoreDefaultAPNListener {
            private IBinder mRemote;
            public static RestoreDefaultAPNListener sDefaultImpl;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            public void onCompleted() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Zero flags make this wait for the remote onCompleted to return. If the
                    // remote side reports the code as unhandled and a fallback exists, the
                    // fallback runs and no reply is read.
                    boolean _status = this.mRemote.transact(TRANSACTION_onCompleted, _data, _reply, 0);
                    if (!_status && RestoreDefaultAPNListener.Stub.getDefaultImpl() != null) {
                        RestoreDefaultAPNListener.Stub.getDefaultImpl().onCompleted();
                        return;
                    }

                    _reply.readException();
                } finally {
                    // Runs after the fallback return as well, so both parcels go back to the pool.
                    _reply.recycle();
                    _data.recycle();
                }

            }
        }

        public static boolean setDefaultImpl(RestoreDefaultAPNListener impl) {
            // The value is fixed after the first non-null implementation. A second call returns
            // false and keeps the first.
            if (RestoreDefaultAPNListener.Stub.Proxy.sDefaultImpl == null && impl != null) {
                RestoreDefaultAPNListener.Stub.Proxy.sDefaultImpl = impl;
                return true;
            } else {
                return false;
            }
        }

        public static RestoreDefaultAPNListener getDefaultImpl() {
            return RestoreDefaultAPNListener.Stub.Proxy.sDefaultImpl;
        }
    }

    /**
     * A no-op implementation: onCompleted does nothing, and asBinder returns null because no
     * Binder stands behind it.
     */
    class Default implements RestoreDefaultAPNListener {
        public void onCompleted() throws RemoteException {
        }

        public IBinder asBinder() {
            return null;
        }
    }
}
