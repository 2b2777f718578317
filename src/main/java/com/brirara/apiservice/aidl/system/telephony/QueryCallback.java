/*
 * Reports the outcome of a query over Binder, either as a list of Operator objects through
 * onSuccess or as an int error code through onFailed. Stub receives a transaction, checks its
 * token and dispatches on the code to the matching method of its subclass. Proxy does the reverse:
 * it writes the token and the argument and sends the call through the remote IBinder. asInterface
 * picks between them, and a static fallback set once through setDefaultImpl serves proxies whose
 * call the remote side does not handle.
 */
package com.brirara.apiservice.aidl.system.telephony;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public interface QueryCallback extends IInterface {
    void onSuccess(List<Operator> operatorList) throws RemoteException;

    void onFailed(int errCode) throws RemoteException;

    abstract class Stub extends Binder implements QueryCallback {
        private static final String DESCRIPTOR = "com.brirara.apiservice.aidl.system.telephony.QueryCallback";
        /**
         * The codes follow method order and must match on both sides, because onTransact
         * dispatches on this number alone. A peer using other values would have its calls routed
         * to the wrong method or rejected.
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
                    // Builds a new ArrayList through Operator.CREATOR, reading items in the order
                    // writeTypedList wrote them. A list sent as null arrives as null, since its
                    // length is then written as -1.
                    this.onSuccess(data.createTypedArrayList(Operator.CREATOR));
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onFailed:
                    data.enforceInterface(DESCRIPTOR);
                    this.onFailed(data.readInt());
                    reply.writeNoException();
                    return true;
                // Answers the standard request for the interface name with this descriptor.
                case IBinder.INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        public static QueryCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
                // A null local interface means the binder is in another process, so calls go
                // through a new Proxy.
                return (iin != null && iin instanceof QueryCallback) ? (QueryCallback) iin : new QueryCallback.Stub.Proxy(obj);
            }
        }

        public IBinder asBinder() {
            return this;
        }

        private static class Proxy implements QueryCallback {
            private IBinder mRemote;
            public static QueryCallback sDefaultImpl;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            public void onSuccess(List<Operator> operatorList) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeTypedList(operatorList);
                    // Blocking call. If the remote side does not recognize the code and a fallback
                    // is set, the same list goes to the fallback here and no reply is read.
                    boolean _status = this.mRemote.transact(TRANSACTION_onSuccess, _data, _reply, 0);
                    if (!_status && QueryCallback.Stub.getDefaultImpl() != null) {
                        QueryCallback.Stub.getDefaultImpl().onSuccess(operatorList);
                        return;
                    }

                    // Throws here if the remote side put an exception into the reply instead of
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
                    boolean _status = this.mRemote.transact(TRANSACTION_onFailed, _data, _reply, 0);
                    if (!_status && QueryCallback.Stub.getDefaultImpl() != null) {
                        QueryCallback.Stub.getDefaultImpl().onFailed(errCode);
                        return;
                    }

                    _reply.readException();
                } finally {
                    // Reached on every path, including the fallback return, so neither parcel is
                    // left unrecycled.
                    _reply.recycle();
                    _data.recycle();
                }

            }
        }

        public static boolean setDefaultImpl(QueryCallback impl) {
            // Shared by every proxy of this interface. Only the first non-null implementation is
            // stored, and later calls return false.
            if (QueryCallback.Stub.Proxy.sDefaultImpl == null && impl != null) {
                QueryCallback.Stub.Proxy.sDefaultImpl = impl;
                return true;
            } else {
                return false;
            }
        }

        public static QueryCallback getDefaultImpl() {
            return QueryCallback.Stub.Proxy.sDefaultImpl;
        }
    }

    class Default implements QueryCallback {
        public void onSuccess(List<Operator> operatorList) throws RemoteException {
        }

        public void onFailed(int errCode) throws RemoteException {
        }

        public IBinder asBinder() {
            return null;
        }
    }
}
