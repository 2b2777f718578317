/*
 * Defines the Binder callback contract by which the printer service reports the end of a print
 * job. The client subclasses Stub and hands it to UPrinter.startPrint. The service side receives
 * that binder and wraps it through asInterface, getting a Proxy when the client is in another
 * process. Each Proxy method is a synchronous transact, so the service waits until the client's
 * method returns or throws.
 */
package com.brirara.apiservice.aidl.printer;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Callback of {@link UPrinter#startPrint}: called once when the queued job ends.
 */
public interface OnPrintListener extends IInterface {

    /**
     * Sent with code 1 and no arguments beyond the token.
     */
    void onFinish() throws RemoteException;

    /**
     * The int is carried unchanged as code 2; nothing here interprets it.
     */
    void onError(int error) throws RemoteException;

    abstract class Stub extends Binder implements OnPrintListener {
        private static final String DESCRIPTOR = "com.brirara.apiservice.aidl.printer.OnPrintListener";
        static final int TRANSACTION_onFinish = 1;
        static final int TRANSACTION_onError = 2;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, the object itself in-process, or a Proxy otherwise, as
         * UPrinter's onTransact expects.
         */
        public static OnPrintListener asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            return (iin instanceof OnPrintListener) ? (OnPrintListener) iin : new Proxy(obj);
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case TRANSACTION_onFinish:
                    data.enforceInterface(DESCRIPTOR);
                    this.onFinish();
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onError:
                    data.enforceInterface(DESCRIPTOR);
                    // Reads the single int that the Proxy's onError writes.
                    this.onError(data.readInt());
                    reply.writeNoException();
                    return true;
                case IBinder.INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements OnPrintListener {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public void onFinish() throws RemoteException {
                Parcel _data = Parcel.obtain();
                _data.writeInterfaceToken(DESCRIPTOR);
                call(TRANSACTION_onFinish, _data);
            }

            public void onError(int error) throws RemoteException {
                Parcel _data = Parcel.obtain();
                _data.writeInterfaceToken(DESCRIPTOR);
                _data.writeInt(error);
                call(TRANSACTION_onError, _data);
            }

            /**
             * Flag 0 makes transact wait for the reply; readException rethrows any exception the
             * client side reported, so it reaches the caller of onFinish or onError.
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
