/*
 * Defines the Binder contract between the app and the terminal's device service. It has two sides:
 * a Stub that the service extends to receive calls, and a Proxy that clients get from asInterface
 * to send them. Each method has a transaction code. The Proxy writes the interface token and then
 * the arguments in a fixed order, and onTransact checks the token and reads them back in that same
 * order, so both sides must agree on codes and argument order. The printer and scanner come back
 * as raw binders, which callers wrap with the matching Stub.asInterface.
 */
package com.brirara.apiservice.aidl;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface of the terminal's device service. A client registers first (its data keys are
 * in {@link DeviceServiceData}), then asks for the binders of the devices it uses.
 */
public interface UDeviceService extends IInterface {

    /**
     * The Bundle crosses as a presence int followed by the Bundle, so a null param reaches the
     * service as null; the token follows as a strong binder.
     */
    void register(Bundle param, IBinder clientToken) throws RemoteException;

    /**
     * Only the token is sent, so the service can match it only if it is the same binder object
     * given to register.
     */
    void unregister(IBinder clientToken) throws RemoteException;

    /** The binder of the printer, for UPrinter.Stub.asInterface. */
    IBinder getPrinter() throws RemoteException;

    /** The binder of the scanner behind the given camera, for UScanner.Stub.asInterface. */
    IBinder getScanner(int cameraId) throws RemoteException;

    /**
     * Server-side base: a service subclasses it, implements the four methods and returns it from
     * onBind-style code, and onTransact routes incoming calls to them.
     */
    abstract class Stub extends Binder implements UDeviceService {
        /**
         * Written first in every request and checked by enforceInterface on arrival, and also
         * returned for INTERFACE_TRANSACTION; if the two sides disagree on it, every call fails
         * the check.
         */
        private static final String DESCRIPTOR = "com.brirara.apiservice.aidl.UDeviceService";
        /**
         * These codes are the wire identity of each method, shared by Stub and Proxy; renumbering
         * one without the other sends calls to the wrong method.
         */
        static final int TRANSACTION_register = 1;
        static final int TRANSACTION_unregister = 2;
        static final int TRANSACTION_getPrinter = 3;
        static final int TRANSACTION_getScanner = 4;

        public Stub() {
            // Registering this object under the descriptor lets queryLocalInterface on this binder
            // return it, which is what asInterface relies on for in-process callers.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder gives null; a binder living in this process with this descriptor is
         * returned as the object itself, so calls skip parcelling; any other binder is wrapped in
         * a Proxy that transacts across processes.
         */
        public static UDeviceService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            return (iin instanceof UDeviceService) ? (UDeviceService) iin : new Proxy(obj);
        }

        public IBinder asBinder() {
            return this;
        }

        /**
         * For each code it checks the token, reads arguments in the order the Proxy wrote them,
         * calls the implementation, then writes the no-exception header before any result; unknown
         * codes fall through to Binder's default handling.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case TRANSACTION_register:
                    data.enforceInterface(DESCRIPTOR);
                    // A 0 flag means the caller passed null, otherwise a Bundle follows; this
                    // mirrors the flag the Proxy writes in register.
                    Bundle _arg0 = (0 != data.readInt()) ? Bundle.CREATOR.createFromParcel(data) : null;
                    // The token is read after the Bundle because the Proxy writes it after the
                    // Bundle.
                    this.register(_arg0, data.readStrongBinder());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_unregister:
                    data.enforceInterface(DESCRIPTOR);
                    this.unregister(data.readStrongBinder());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_getPrinter:
                    data.enforceInterface(DESCRIPTOR);
                    IBinder _printer = this.getPrinter();
                    // The header must precede the binder, because the Proxy's readException
                    // consumes it before reading the binder.
                    reply.writeNoException();
                    reply.writeStrongBinder(_printer);
                    return true;
                case TRANSACTION_getScanner:
                    data.enforceInterface(DESCRIPTOR);
                    IBinder _scanner = this.getScanner(data.readInt());
                    reply.writeNoException();
                    reply.writeStrongBinder(_scanner);
                    return true;
                // Answers a descriptor query without a token check, as Binder expects.
                case IBinder.INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Client-side implementation that turns each method into a transact on the remote binder.
         */
        private static class Proxy implements UDeviceService {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public void register(Bundle param, IBinder clientToken) throws RemoteException {
                Parcel _data = Parcel.obtain();
                _data.writeInterfaceToken(DESCRIPTOR);
                if (param != null) {
                    _data.writeInt(1);
                    param.writeToParcel(_data, 0);
                } else {
                    _data.writeInt(0);
                }
                _data.writeStrongBinder(clientToken);
                // The shared call helper recycles _data, so it must not be used after this line.
                call(TRANSACTION_register, _data);
            }

            public void unregister(IBinder clientToken) throws RemoteException {
                Parcel _data = Parcel.obtain();
                _data.writeInterfaceToken(DESCRIPTOR);
                _data.writeStrongBinder(clientToken);
                call(TRANSACTION_unregister, _data);
            }

            public IBinder getPrinter() throws RemoteException {
                Parcel _data = Parcel.obtain();
                _data.writeInterfaceToken(DESCRIPTOR);
                return call(TRANSACTION_getPrinter, _data);
            }

            public IBinder getScanner(int cameraId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                _data.writeInterfaceToken(DESCRIPTOR);
                _data.writeInt(cameraId);
                return call(TRANSACTION_getScanner, _data);
            }

            /**
             * Sends the call and returns the binder that the reply carries, or null when it
             * carries none.
             */
            private IBinder call(int code, Parcel _data) throws RemoteException {
                Parcel _reply = Parcel.obtain();
                try {
                    this.mRemote.transact(code, _data, _reply, 0);
                    _reply.readException();
                    // For getPrinter and getScanner a binder follows the header; for register and
                    // unregister the reply holds only the header, so nothing remains and null is
                    // returned, which those void methods ignore.
                    return _reply.dataAvail() > 0 ? _reply.readStrongBinder() : null;
                } finally {
                    // Both parcels go back to the pool in finally, even when transact or
                    // readException throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
