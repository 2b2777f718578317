/*
 * Reports over Binder whether a set operation succeeded. onSuccess carries nothing, and onFailed
 * carries an int error code. Stub receives each transaction, checks the interface token and
 * dispatches on the code to its subclass. Proxy writes the token and any argument and sends the
 * call through the remote IBinder. asInterface returns the local Stub when one is registered in
 * this process and a Proxy otherwise. A static fallback, set once through setDefaultImpl, handles
 * calls that the remote side does not recognize.
 */
package com.brirara.apiservice.aidl.system.telephony;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface SetModeCallback extends IInterface {
    void onSuccess() throws RemoteException;

    void onFailed(int errCode) throws RemoteException;

    abstract class Stub extends Binder implements SetModeCallback {
        private static final String DESCRIPTOR = "com.brirara.apiservice.aidl.system.telephony.SetModeCallback";
        /**
         * Codes follow method order and must agree on both sides, since onTransact dispatches on
         * this number alone.
         */
        static final int TRANSACTION_onSuccess = 1;
        static final int TRANSACTION_onFailed = 2;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case TRANSACTION_onSuccess:
                    data.enforceInterface(DESCRIPTOR);
                    this.onSuccess();
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onFailed:
                    data.enforceInterface(DESCRIPTOR);
                    // Reads the error code in the same order the Proxy wrote it. For onFailed(5)
                    // the parcel holds the token and then 5.
                    this.onFailed(data.readInt());
                    reply.writeNoException();
                    return true;
                case IBinder.INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        public static SetModeCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
                // A non-null local interface means the Stub is in the same process, so no
                // parceling happens.
                return (iin != null && iin instanceof SetModeCallback) ? (SetModeCallback) iin : new SetModeCallback.Stub.Proxy(obj);
            }
        }

        public IBinder asBinder() {
            return this;
        }

        private static class Proxy implements SetModeCallback {
            private IBinder mRemote;
            public static SetModeCallback sDefaultImpl;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            public void onSuccess() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Blocking call. When it returns false and a fallback exists, onSuccess runs
                    // on the fallback in this process and the reply is not read.
                    boolean _status = this.mRemote.transact(TRANSACTION_onSuccess, _data, _reply, 0);
                    if (!_status && SetModeCallback.Stub.getDefaultImpl() != null) {
                        SetModeCallback.Stub.getDefaultImpl().onSuccess();
                        return;
                    }

                    // Throws here if the remote side wrote an exception into the reply instead of
                    // the no-exception marker.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            public void onFailed(int errCode) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(errCode);
                    // Same flow as onSuccess, with the error code passed unchanged to the
                    // fallback.
                    boolean _status = this.mRemote.transact(TRANSACTION_onFailed, _data, _reply, 0);
                    if (!_status && SetModeCallback.Stub.getDefaultImpl() != null) {
                        SetModeCallback.Stub.getDefaultImpl().onFailed(errCode);
                        return;
                    }

                    _reply.readException();
                } finally {
                    // Recycling in finally covers the fallback return and any thrown exception.
                    _reply.recycle();
                    _data.recycle();
                }

            }
        }

        public static boolean setDefaultImpl(SetModeCallback impl) {
            // Only the first non-null implementation is accepted, and it serves all proxies of
            // this interface. Later calls return false.
            if (SetModeCallback.Stub.Proxy.sDefaultImpl == null && impl != null) {
                SetModeCallback.Stub.Proxy.sDefaultImpl = impl;
                return true;
            } else {
                return false;
            }
        }

        public static SetModeCallback getDefaultImpl() {
            return SetModeCallback.Stub.Proxy.sDefaultImpl;
        }
    }

    /**
     * A no-op implementation with no Binder behind it, so asBinder returns null.
     */
    class Default implements SetModeCallback {
        public void onSuccess() throws RemoteException {
        }

        public void onFailed(int errCode) throws RemoteException {
        }

        public IBinder asBinder() {
            return null;
        }
    }
}
