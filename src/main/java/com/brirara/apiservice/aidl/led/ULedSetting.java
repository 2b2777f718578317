/*
 * Defines a Binder interface for LED setting calls that each return an int code, split into Stub
 * and Proxy the same way as ULed. Proxy methods write the interface token, encode booleans as 1 or
 * 0, transact synchronously and read the int result after readException. Stub.onTransact checks
 * the token, decodes the arguments in the same order, calls the implementation and writes the int
 * back. isSupportPhysicalLed sends no argument; the server fills a BooleanValue and returns it,
 * and the Proxy copies it into the caller's object. When the remote leaves a code unhandled, a
 * process-wide default implementation answers if one has been set.
 */
package com.brirara.apiservice.aidl.led;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.brirara.apiservice.aidl.data.BooleanValue;

public interface ULedSetting extends IInterface {

    int isSupportPhysicalLed(BooleanValue value) throws RemoteException;

    int setPhyicalLedEnabled(boolean isEnabled) throws RemoteException;

    int setSimulateLedEnabled(boolean isEnabled) throws RemoteException;

    int setSimulateLedColor(boolean isSupport) throws RemoteException;

    /**
     * Every method returns 0 with no side effects, so isSupportPhysicalLed leaves the passed
     * BooleanValue untouched; asBinder returns null.
     */
    class Default implements ULedSetting {

        @Override
        public int isSupportPhysicalLed(BooleanValue value) throws RemoteException {
            return 0;
        }

        @Override
        public int setPhyicalLedEnabled(boolean isEnabled) throws RemoteException {
            return 0;
        }

        @Override
        public int setSimulateLedEnabled(boolean isEnabled) throws RemoteException {
            return 0;
        }

        @Override
        public int setSimulateLedColor(boolean isSupport) throws RemoteException {
            return 0;
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }

    abstract class Stub extends Binder implements ULedSetting {

        private static final String DESCRIPTOR = "com.brirara.apiservice.aidl.led.ULedSetting";

        /**
         * Both ends must agree on these codes; a mismatch would send a call to the wrong method or
         * to Binder's unknown-code path.
         */
        static final int TRANSACTION_isSupportPhysicalLed = 1;

        static final int TRANSACTION_setPhyicalLedEnabled = 2;

        static final int TRANSACTION_setSimulateLedEnabled = 3;

        static final int TRANSACTION_setSimulateLedColor = 4;

        public Stub() {
            // This lets asInterface in the same process return this object without marshalling.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder and the local object when one is registered under
         * DESCRIPTOR; otherwise it builds a new Proxy on every call.
         */
        public static ULedSetting asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface iInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            if ((iInterface != null) && iInterface instanceof ULedSetting) {
                return (ULedSetting) iInterface;
            }
            return new Proxy(iBinder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_isSupportPhysicalLed:
                    data.enforceInterface(DESCRIPTOR);
                    // The server builds a fresh BooleanValue instead of reading one, because the
                    // Proxy sends only the token; the value flows back to the caller only.
                    BooleanValue booleanValue = new BooleanValue();
                    int retVal = isSupportPhysicalLed(booleanValue);
                    reply.writeNoException();
                    // The reply is laid out as the no-exception marker, then retVal, then 1 to
                    // flag that a BooleanValue follows, then its fields; the Proxy reads them back
                    // in exactly this order.
                    reply.writeInt(retVal);
                    reply.writeInt(1);
                    // Flag 1 is Parcelable.PARCELABLE_WRITE_RETURN_VALUE, which marks this write
                    // as a returned value.
                    booleanValue.writeToParcel(reply, 1);
                    return true;
                case TRANSACTION_setPhyicalLedEnabled:
                    data.enforceInterface(DESCRIPTOR);
                    // Any non-zero int counts as true; the Proxy sends 1 for true and 0 for false.
                    boolean isEnabled = (data.readInt() != 0);
                    int result = setPhyicalLedEnabled(isEnabled);
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                case TRANSACTION_setSimulateLedEnabled:
                    data.enforceInterface(DESCRIPTOR);
                    // Reuses isEnabled and result from the earlier case, because all cases share
                    // one switch scope and declaring them again would not compile.
                    isEnabled = (data.readInt() != 0);
                    result = setSimulateLedEnabled(isEnabled);
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                case TRANSACTION_setSimulateLedColor:
                    data.enforceInterface(DESCRIPTOR);
                    isEnabled = (data.readInt() != 0);
                    result = setSimulateLedColor(isEnabled);
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;

            }
            // Binder returns false for codes it does not know, and that lets the Proxy fall back
            // to the default implementation.
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements ULedSetting {
            /**
             * Shared by every Proxy and set only through setDefaultImpl.
             */
            public static ULedSetting sDefaultImpl;
            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public int isSupportPhysicalLed(BooleanValue booleanValue) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int retVal;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    boolean status = mRemote.transact(TRANSACTION_isSupportPhysicalLed, data, reply, 0);
                    // On an unhandled code with a default set, the caller's own object goes
                    // straight to the local fallback; the finally block still recycles both
                    // parcels.
                    if (!status && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().isSupportPhysicalLed(booleanValue);
                    }
                    // This must run before retVal is read, so a server exception is rethrown
                    // instead of being parsed as data.
                    reply.readException();
                    retVal = reply.readInt();
                    // The Stub always writes 1 here; a 0 would leave the caller's BooleanValue as
                    // it was.
                    if (reply.readInt() != 0) {
                        booleanValue.readFromParcel(reply);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return retVal;
            }

            @Override
            public int setPhyicalLedEnabled(boolean isEnabled) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(((isEnabled) ? 1 : 0));
                    // Flag 0 makes this a waiting two-way call, so the int result is in reply when
                    // it returns.
                    boolean status = mRemote.transact(TRANSACTION_setPhyicalLedEnabled, data, reply, 0);
                    if (!status && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().setPhyicalLedEnabled(isEnabled);
                    }
                    reply.readException();
                    _result = reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                // Returns whatever int the server wrote; this layer does not interpret it.
                return _result;
            }

            @Override
            public int setSimulateLedEnabled(boolean isEnabled) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(((isEnabled) ? 1 : 0));
                    boolean status = mRemote.transact(TRANSACTION_setSimulateLedEnabled, data, reply, 0);
                    if (!status && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().setSimulateLedEnabled(isEnabled);
                    }
                    reply.readException();
                    _result = reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public int setSimulateLedColor(boolean isSupport) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(((isSupport) ? 1 : 0));
                    boolean status = mRemote.transact(TRANSACTION_setSimulateLedColor, data, reply, 0);
                    if (!status && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().setSimulateLedColor(isSupport);
                    }
                    reply.readException();
                    _result = reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            /**
             * This method is not part of ULedSetting; it reports the same name the Stub returns
             * for INTERFACE_TRANSACTION.
             */
            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }
        }

        public static boolean setDefaultImpl(ULedSetting impl) {
            // Only the first non-null implementation is kept; later calls and null arguments
            // return false.
            if (Proxy.sDefaultImpl == null && impl != null) {
                Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        public static ULedSetting getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }
    }
}
