/*
 * Defines a Binder interface for switching LEDs on and off by integer ID and for fetching a
 * separate LED settings binder, with the server half (Stub) and client half (Proxy) that carry
 * these calls between processes. A service subclasses Stub and implements the three methods. Each
 * Proxy method writes the interface token and its arguments into a Parcel and transacts with a
 * numbered code. Stub.onTransact checks the token, reads the arguments in the same order, calls
 * the implementation and writes the reply. One default implementation, shared by all proxies,
 * answers a call when the remote side leaves its code unhandled.
 */
package com.brirara.apiservice.aidl.led;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Interface to access LED related operations.
 *
 *
 * @see LedError
 */
public interface ULed extends IInterface {

    /**
     * This method lights on the specific LED.
     *
     * @param led the LED ID.
     */
    void turnOn(int led) throws RemoteException;

    /**
     * This method lights off the specific LED.
     *
     * @param led the LED ID, as for {@link #turnOn(int)}.
     */
    void turnOff(int led) throws RemoteException;

    /**
     * Get an instance of {@link android.os.IBinder} for LED setting.
     *
     * @param data a {@link android.os.Bundle} for this interface, may be null.
     * @return the IBinder instance of the LED setting interface.
     */
    IBinder getSetting(Bundle data) throws RemoteException;

    /**
     * Every method is a no-op: turnOn and turnOff return at once, and getSetting and asBinder
     * return null, so this object has no binder of its own.
     */
    class Default implements ULed {

        @Override
        public void turnOn(int led) throws RemoteException {
        }

        @Override
        public void turnOff(int led) throws RemoteException {
        }

        @Override
        public IBinder getSetting(Bundle data) throws RemoteException {
            return null;
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }

    abstract class Stub extends Binder implements ULed {

        private static final String DESCRIPTOR = "com.brirara.apiservice.aidl.led.ULed";

        /**
         * Proxy and Stub must agree on these codes; a mismatch sends a call to the wrong method or
         * to Binder's unknown-code path.
         */
        static final int TRANSACTION_turnOn = 1;
        static final int TRANSACTION_turnOff = 2;
        static final int TRANSACTION_getSetting = 3;

        public Stub() {
            // Registering under DESCRIPTOR lets queryLocalInterface in asInterface return this
            // object directly to callers in the same process.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an {@link ULed} interface,
         * generating a proxy if needed.
         */
        public static ULed asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface iInterface = binder.queryLocalInterface(DESCRIPTOR);
            if ((iInterface != null) && iInterface instanceof ULed) {
                return (ULed) iInterface;
            }

            // No local ULed is registered under DESCRIPTOR for this binder, so calls go through a
            // new Proxy that marshals them.
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;

                case TRANSACTION_turnOn:
                    data.enforceInterface(DESCRIPTOR);

                    int led = data.readInt();
                    turnOn(led);
                    reply.writeNoException();
                    return true;

                case TRANSACTION_turnOff:
                    data.enforceInterface(DESCRIPTOR);

                    int ledId = data.readInt();
                    turnOff(ledId);
                    reply.writeNoException();
                    return true;

                case TRANSACTION_getSetting:
                    data.enforceInterface(DESCRIPTOR);
                    Bundle bundle;
                    // The Proxy writes 1 before a non-null Bundle and 0 for null, so a 0 here
                    // gives getSetting a null argument.
                    if (data.readInt() != 0) {
                        bundle = Bundle.CREATOR.createFromParcel(data);
                    } else {
                        bundle = null;
                    }
                    IBinder binder = getSetting(bundle);
                    reply.writeNoException();
                    // The result binder follows the no-exception marker and may be null, as it is
                    // with the Default implementation.
                    reply.writeStrongBinder(binder);
                    return true;

                default:
                    // Binder returns false for codes it does not recognise, and the Proxy treats
                    // that as an unhandled call.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements ULed {

            private IBinder mRemote;

            Proxy(IBinder binder) {
                this.mRemote = binder;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            @Override
            public void turnOn(int led) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(led);

                    // Flag 0 makes this a two-way call that waits for the reply; false means the
                    // remote did not handle the code.
                    boolean status = mRemote.transact(Stub.TRANSACTION_turnOn, data, reply, 0);
                    // The fallback runs only when the code was unhandled and a default
                    // implementation was set; the finally block still recycles both parcels on
                    // this early return.
                    if (!status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().turnOn(led);
                        return;
                    }

                    // Rethrows any exception the server recorded in the reply, so a failed remote
                    // turnOn surfaces here.
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void turnOff(int led) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(led);

                    boolean status = mRemote.transact(Stub.TRANSACTION_turnOff, data, reply, 0);
                    if (!status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().turnOff(led);
                        return;
                    }

                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public IBinder getSetting(Bundle bundle) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                IBinder binder;

                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // This presence marker matches the Stub's check: 1 followed by the Bundle
                    // contents, or 0 alone for null.
                    if (bundle != null) {
                        data.writeInt(1);
                        bundle.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }

                    boolean status = mRemote.transact(Stub.TRANSACTION_getSetting, data, reply, 0);
                    if (!status && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getSetting(bundle);
                    }

                    reply.readException();
                    binder = reply.readStrongBinder();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return binder;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            /**
             * One process-wide fallback shared by every Proxy of this interface; only
             * setDefaultImpl writes it.
             */
            public static ULed sDefaultImpl;
        }

        public static boolean setDefaultImpl(ULed impl) {
            // Only the first non-null implementation is kept; later calls and null arguments
            // return false and leave it unchanged.
            if (Proxy.sDefaultImpl == null && impl != null) {
                Proxy.sDefaultImpl = impl;
                return true;
            }

            return false;
        }

        public static ULed getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }
    }
}
