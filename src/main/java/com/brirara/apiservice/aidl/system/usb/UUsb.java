/*
 * Defines a binder contract with two int-returning calls, setMode and isEnabled, plus the code for
 * both ends of the call. Stub.asInterface gives a same-process caller the Stub object itself and
 * any other caller a Proxy, which writes the interface token and arguments into a Parcel and calls
 * transact. A server subclasses Stub; onTransact checks the token, calls the matching method and
 * writes a no-exception header, the int result and, for isEnabled, the filled BooleanValue. Proxy
 * and onTransact must write and read the same fields in the same order.
 */
package com.brirara.apiservice.aidl.system.usb;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.brirara.apiservice.aidl.data.BooleanValue;

public interface UUsb extends IInterface {

    int setMode(int mode) throws RemoteException;

    /**
     * booleanValue is an out parameter: through the Proxy it is only filled from the reply and
     * never sent, and the server works on a new BooleanValue.
     */
    int isEnabled(int type, BooleanValue booleanValue) throws RemoteException;

    public static abstract class Stub extends Binder implements UUsb {
        /**
         * Written as the interface token by Proxy, checked by enforceInterface in onTransact and
         * used by attachInterface for local lookup, so both processes must use the same string.
         */
        private static final String DESCRIPTOR = "com.brirara.apiservice.aidl.system.usb.UUsb";
        static final int TRANSACTION_isEnabled = 2;
        static final int TRANSACTION_setMode = 1;

        private static class Proxy implements UUsb {
            /**
             * Fallback used when transact returns false, set once through Stub.setDefaultImpl and
             * shared by every Proxy in the process.
             */
            public static UUsb sDefaultImpl;
            private IBinder mRemote;

            Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return Stub.DESCRIPTOR;
            }

            public int setMode(int mode) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeInt(mode);
                    // transact returns false when the remote side did not handle the code; only
                    // then, and only if a fallback is set, does the call go to it.
                    if (!this.mRemote.transact(Stub.TRANSACTION_setMode, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().setMode(mode);
                    }
                    // Rethrows any exception the server wrote in place of the no-exception header;
                    // the int result is read only after it.
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public int isEnabled(int type, BooleanValue booleanValue) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeInt(type);
                    if (!this.mRemote.transact(Stub.TRANSACTION_isEnabled, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().isEnabled(type, booleanValue);
                    }
                    reply.readException();
                    int ret = reply.readInt();
                    // A 0 flag leaves booleanValue untouched; onTransact always writes 1, so a
                    // reply from this Stub always updates it.
                    if (reply.readInt() != 0) {
                        booleanValue.readFromParcel(reply);
                    }
                    return ret;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static boolean setDefaultImpl(UUsb uUsb) {
            // Only the first non-null implementation is kept; later calls return false and change
            // nothing.
            if (Proxy.sDefaultImpl != null || uUsb == null) {
                return false;
            }
            Proxy.sDefaultImpl = uUsb;
            return true;
        }

        public static UUsb getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        public static UUsb asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            // A binder from another process has no local interface here, so each call of
            // asInterface wraps it in a new Proxy.
            if (queryLocalInterface == null || !(queryLocalInterface instanceof UUsb)) {
                return new Proxy(iBinder);
            }
            return (UUsb) queryLocalInterface;
        }

        public IBinder asBinder() {
            return this;
        }

        /**
         * Code 1 is setMode, 2 is isEnabled, and INTERFACE_TRANSACTION answers a descriptor
         * query; other codes go to Binder.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != TRANSACTION_setMode) {
                if (code == TRANSACTION_isEnabled) {
                    data.enforceInterface(DESCRIPTOR);
                    int type = data.readInt();
                    BooleanValue booleanValue = new BooleanValue();
                    int ret = isEnabled(type, booleanValue);
                    reply.writeNoException();
                    reply.writeInt(ret);
                    reply.writeInt(1);
                    booleanValue.writeToParcel(reply, 1);
                    return true;
                } else if (code != INTERFACE_TRANSACTION) {
                    return super.onTransact(code, data, reply, flags);
                } else {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
            }
            data.enforceInterface(DESCRIPTOR);
            int ret = setMode(data.readInt());
            reply.writeNoException();
            reply.writeInt(ret);
            return true;
        }
    }

    /**
     * Both calls return 0 and leave booleanValue unchanged, and asBinder returns null, so this
     * object has no binder to pass to another process.
     */
    public static class Default implements UUsb {
        public IBinder asBinder() {
            return null;
        }

        public int isEnabled(int type, BooleanValue booleanValue) throws RemoteException {
            return 0;
        }

        public int setMode(int mode) throws RemoteException {
            return 0;
        }
    }
}
