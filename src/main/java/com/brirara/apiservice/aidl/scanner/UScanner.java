/*
 * Defines the scanner's one-method Binder contract. A client wraps the binder from
 * UDeviceService.getScanner with asInterface and calls startScan with an options Bundle and an
 * OnScanListener. The Stub rebuilds both on the service side, turning the listener binder into a
 * Proxy that can call back. Unlike the other Proxies here, startScan does its transact inline
 * rather than through a shared helper.
 */
package com.brirara.apiservice.aidl.scanner;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Interface to the terminal's code scanner, from UDeviceService.getScanner.
 */
public interface UScanner extends IInterface {

    /**
     * Starts a scan with the given options (such as "timeout", "title"); the result comes to the
     * listener.
     */
    void startScan(Bundle param, OnScanListener listener) throws RemoteException;

    /**
     * Server-side base; a scanner service subclasses it and implements startScan.
     */
    abstract class Stub extends Binder implements UScanner {
        private static final String DESCRIPTOR = "com.brirara.apiservice.aidl.scanner.UScanner";
        static final int TRANSACTION_startScan = 1;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static UScanner asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            return (iin instanceof UScanner) ? (UScanner) iin : new Proxy(obj);
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case TRANSACTION_startScan:
                    data.enforceInterface(DESCRIPTOR);
                    // A 0 flag stands for a null param; otherwise the Bundle follows, mirroring
                    // the Proxy's write.
                    Bundle _arg0 = (0 != data.readInt()) ? Bundle.CREATOR.createFromParcel(data) : null;
                    // The listener binder comes after the Bundle and is wrapped so the
                    // implementation can call its outcomes; a null binder becomes a null listener.
                    this.startScan(_arg0, OnScanListener.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case IBinder.INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements UScanner {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            /**
             * Writes the token, then the presence flag and Bundle, then the listener binder, which
             * is the exact order onTransact reads them.
             */
            public void startScan(Bundle param, OnScanListener listener) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (param != null) {
                        _data.writeInt(1);
                        param.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    _data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    // The reply carries only the exception header. The scan result never comes
                    // back here; it reaches the client through the listener binder.
                    this.mRemote.transact(TRANSACTION_startScan, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    // Recycled in finally, so the parcels return to the pool even when the call
                    // throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
