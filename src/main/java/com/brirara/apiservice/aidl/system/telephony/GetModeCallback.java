/*
 * Delivers one int, mode, over Binder to a callback object that may live in another process. Stub
 * is the receiving side: onTransact unpacks each parcel and calls onCompleted on its subclass.
 * asInterface gives a caller either that local object or a Proxy, which packs the value and sends
 * it through the remote IBinder. A static fallback, set once through setDefaultImpl, serves any
 * Proxy whose call the remote side does not handle.
 */
package com.brirara.apiservice.aidl.system.telephony;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface GetModeCallback extends IInterface {
    void onCompleted(int mode) throws RemoteException;

    abstract class Stub extends Binder implements GetModeCallback {
        private static final String DESCRIPTOR = "com.brirara.apiservice.aidl.system.telephony.GetModeCallback";
        static final int TRANSACTION_onCompleted = 1;

        public Stub() {
            // Registering under the descriptor lets queryLocalInterface in asInterface return this
            // object, so callers in the same process skip parceling.
            this.attachInterface(this, DESCRIPTOR);
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case TRANSACTION_onCompleted:
                    // Rejects a parcel whose leading token is not this descriptor. For
                    // proxy.onCompleted(3) the parcel holds the token and then 3, so readInt below
                    // yields 3.
                    data.enforceInterface(DESCRIPTOR);
                    this.onCompleted(data.readInt());
                    reply.writeNoException();
                    return true;
                case IBinder.INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        public static GetModeCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
                return (iin != null && iin instanceof GetModeCallback) ? (GetModeCallback) iin : new GetModeCallback.Stub.Proxy(obj);
            }
        }

        public IBinder asBinder() {
            return this;
        }

        private static class Proxy implements GetModeCallback {
            private IBinder mRemote;
            public static GetModeCallback sDefaultImpl;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            public void onCompleted(int mode) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(mode);
                    // Flags of zero make this a blocking call that waits for the reply. A false
                    // result means the remote side did not handle the code.
                    boolean _status = this.mRemote.transact(TRANSACTION_onCompleted, _data, _reply, 0);
                    if (!_status && GetModeCallback.Stub.getDefaultImpl() != null) {
                        GetModeCallback.Stub.getDefaultImpl().onCompleted(mode);
                        return;
                    }

                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }
        }

        public static boolean setDefaultImpl(GetModeCallback impl) {
            // Only the first non-null implementation is kept, and later calls return false.
            if (GetModeCallback.Stub.Proxy.sDefaultImpl == null && impl != null) {
                GetModeCallback.Stub.Proxy.sDefaultImpl = impl;
                return true;
            } else {
                return false;
            }
        }

        public static GetModeCallback getDefaultImpl() {
            return GetModeCallback.Stub.Proxy.sDefaultImpl;
        }
    }

    class Default implements GetModeCallback {
        public void onCompleted(int mode) throws RemoteException {
        }

        public IBinder asBinder() {
            return null;
        }
    }
}
