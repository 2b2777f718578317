/*
 * Defines the Binder callback contract through which the scanner reports how a scan ended. It has
 * four outcomes, on codes 1 to 4. The client subclasses Stub and passes it to UScanner.startScan.
 * The scanner side receives the binder, wraps it with asInterface and calls one of the outcomes on
 * it. Each Proxy call is a synchronous transact, so the scanner side waits until the client's
 * method returns. An exception reported by the client is rethrown to the scanner side through
 * readException.
 */
package com.brirara.apiservice.aidl.scanner;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Callback of {@link UScanner#startScan}: exactly one method is called when the scan ends.
 */
public interface OnScanListener extends IInterface {

    /**
     * The scanned text crosses as a Parcel string; a null string is written as null and read back
     * as null.
     */
    void onSuccess(String barcode) throws RemoteException;

    /**
     * The int is carried unchanged; nothing here gives it a meaning.
     */
    void onError(int error) throws RemoteException;

    /**
     * Sent with no arguments, as is onCancel.
     */
    void onTimeout() throws RemoteException;

    void onCancel() throws RemoteException;

    abstract class Stub extends Binder implements OnScanListener {
        /**
         * Both sides check this token on each call; it differs from the scanner's own descriptor,
         * so a listener binder cannot be mistaken for a scanner.
         */
        private static final String DESCRIPTOR = "com.brirara.apiservice.aidl.scanner.OnScanListener";
        static final int TRANSACTION_onSuccess = 1;
        static final int TRANSACTION_onError = 2;
        static final int TRANSACTION_onTimeout = 3;
        static final int TRANSACTION_onCancel = 4;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Gives null, the local object, or a Proxy, which is how UScanner's onTransact turns the
         * received binder into a listener.
         */
        public static OnScanListener asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            return (iin instanceof OnScanListener) ? (OnScanListener) iin : new Proxy(obj);
        }

        public IBinder asBinder() {
            return this;
        }

        /**
         * Routes each code to the outcome method after the token check; only onSuccess and onError
         * read an argument.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case TRANSACTION_onSuccess:
                    data.enforceInterface(DESCRIPTOR);
                    // Reads the one string that the Proxy's onSuccess writes.
                    this.onSuccess(data.readString());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onError:
                    data.enforceInterface(DESCRIPTOR);
                    this.onError(data.readInt());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onTimeout:
                    data.enforceInterface(DESCRIPTOR);
                    this.onTimeout();
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onCancel:
                    data.enforceInterface(DESCRIPTOR);
                    this.onCancel();
                    reply.writeNoException();
                    return true;
                case IBinder.INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Used on the scanner side to call back into a client in another process.
         */
        private static class Proxy implements OnScanListener {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public void onSuccess(String barcode) throws RemoteException {
                Parcel _data = Parcel.obtain();
                _data.writeInterfaceToken(DESCRIPTOR);
                _data.writeString(barcode);
                call(TRANSACTION_onSuccess, _data);
            }

            public void onError(int error) throws RemoteException {
                Parcel _data = Parcel.obtain();
                _data.writeInterfaceToken(DESCRIPTOR);
                _data.writeInt(error);
                call(TRANSACTION_onError, _data);
            }

            public void onTimeout() throws RemoteException {
                Parcel _data = Parcel.obtain();
                _data.writeInterfaceToken(DESCRIPTOR);
                call(TRANSACTION_onTimeout, _data);
            }

            public void onCancel() throws RemoteException {
                Parcel _data = Parcel.obtain();
                _data.writeInterfaceToken(DESCRIPTOR);
                call(TRANSACTION_onCancel, _data);
            }

            /**
             * Flag 0 waits for the client's reply, and both parcels are recycled even if transact
             * or readException throws.
             */
            private void call(int code, Parcel _data) throws RemoteException {
                Parcel _reply = Parcel.obtain();
                try {
                    this.mRemote.transact(code, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
