/*
 * Binder contract for the limited device service, whose one call, getPinpad, takes a KAPId, a
 * keyboard type and an algorithm name and returns a pinpad binder. Stub is the service-side base
 * class: it registers DESCRIPTOR, and onTransact unmarshals transaction code 1 and calls the
 * implementation. Proxy is the client side that asInterface hands out for remote binders. It
 * writes the same arguments in the same order and reads back an exception status and a binder.
 * Default returns null from both methods.
 */
package com.brirara.apiservice.limited.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.brirara.apiservice.aidl.pinpad.KAPId;

public interface VDeviceService extends IInterface {

    IBinder getPinpad(KAPId kaPId, int type, String algorithm) throws RemoteException;

    abstract class Stub extends Binder implements VDeviceService {
        private static final String DESCRIPTOR = "com.brirara.apiservice.limited.aidl.VDeviceService";
        /**
         * Proxy sends this code and onTransact dispatches on it, so both sides must agree on its
         * value.
         */
        static final int TRANSACTION_getPinpad = 1;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static VDeviceService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                // In the same process, queryLocalInterface yields the Stub itself and calls are
                // direct; otherwise a Proxy wraps the binder and goes through transact.
                IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
                return (iin != null && iin instanceof VDeviceService) ? (VDeviceService) iin : new VDeviceService.Stub.Proxy(obj);
            }
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case TRANSACTION_getPinpad:
                    data.enforceInterface(DESCRIPTOR);
                    KAPId _arg0;
                    // Nullable-parcelable convention: a leading int of 0 means null, and any other
                    // value means a KAPId follows. Proxy writes 1 or 0 to match.
                    if (0 != data.readInt()) {
                        _arg0 = (KAPId) KAPId.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }

                    // The arguments must be read in the order Proxy writes them: the flag with the
                    // optional KAPId, then the int type, then the string.
                    IBinder _result = this.getPinpad(_arg0, data.readInt(), data.readString());
                    // The status is written before the result because Proxy calls readException
                    // before readStrongBinder.
                    reply.writeNoException();
                    reply.writeStrongBinder(_result);
                    return true;
                // Answers descriptor queries made through the binder framework with this
                // interface's name.
                case IBinder.INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Only the first non-null implementation is accepted; later calls return false and leave
         * the stored one in place.
         */
        public static boolean setDefaultImpl(VDeviceService impl) {
            if (Stub.Proxy.sDefaultImpl == null && impl != null) {
                Stub.Proxy.sDefaultImpl = impl;
                return true;
            } else {
                return false;
            }
        }

        public static VDeviceService getDefaultImpl() {
            return Stub.Proxy.sDefaultImpl;
        }

        private static class Proxy implements VDeviceService {
            private IBinder mRemote;
            /**
             * Shared by every Proxy and set only through Stub.setDefaultImpl.
             */
            public static VDeviceService sDefaultImpl;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            public IBinder getPinpad(KAPId kapId, int type, String algorithm) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                IBinder _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (kapId != null) {
                        _data.writeInt(1);
                        kapId.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }

                    _data.writeInt(type);
                    _data.writeString(algorithm);
                    // If transact reports the code as unhandled and a default implementation is
                    // registered, that implementation serves the call locally with the original
                    // arguments.
                    if (!this.mRemote.transact(Stub.TRANSACTION_getPinpad, _data, _reply, 0) && VDeviceService.Stub.getDefaultImpl() != null) {
                        _result = VDeviceService.Stub.getDefaultImpl().getPinpad(kapId, type, algorithm);
                        return _result;
                    }

                    _reply.readException();
                    _result = _reply.readStrongBinder();
                } finally {
                    // Both parcels are recycled in finally, which also covers the early return
                    // through the default implementation.
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }
        }
    }

    /**
     * Returns null for both the pinpad and the binder.
     */
    class Default implements VDeviceService {
        public Default() {
        }

        public IBinder getPinpad(KAPId kapId, int type, String algorithm) throws RemoteException {
            return null;
        }

        public IBinder asBinder() {
            return null;
        }
    }
}
