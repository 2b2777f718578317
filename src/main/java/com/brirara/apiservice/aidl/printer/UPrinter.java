/*
 * Defines the printer's Binder contract, with fourteen methods mapped to codes 1 through 14. A
 * client wraps the binder from UDeviceService.getPrinter with asInterface, queues content through
 * the add, feedLine and set calls, and ends with startPrint. startPrint carries an OnPrintListener
 * binder that the service wraps to report back. Every Proxy method funnels through one call helper
 * that sends the request, checks the exception header and reads an optional int. Only getStatus
 * makes use of that returned int.
 */
package com.brirara.apiservice.aidl.printer;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

/**
 * Interface to the terminal's printer, from UDeviceService.getPrinter. Calls queue content;
 * startPrint prints it.
 */
public interface UPrinter extends IInterface {

    /** The printer's status: 0 when ready, else an error code. */
    int getStatus() throws RemoteException;

    /** Drops everything queued. */
    void clear() throws RemoteException;

    /**
     * The count crosses as one int; neither side here checks its range.
     */
    void feedLine(int lines) throws RemoteException;

    /** Queues a line; align 0 left, 1 centre, 2 right. */
    void addText(int align, String text) throws RemoteException;

    /**
     * Sent as two ints, type then value, and read back in that order.
     */
    void setPrintFormat(int type, int value) throws RemoteException;

    /** Queues one line of pieces, each a Bundle with "text" and optional "ascScale", "ascSize". */
    void addMixText(int align, List<Bundle> texts) throws RemoteException;

    /** Queues one line of pieces, each placed by its own "alignMode". */
    void addMixStyleText(List<Bundle> texts) throws RemoteException;

    /**
     * The image crosses as a length-prefixed byte array; a null array is written as length -1 and
     * comes back as null.
     */
    void addBmpImage(int offset, int align, byte[] image) throws RemoteException;

    /**
     * Arguments cross in the order align, size, level, text, and the Stub reads them in the same
     * order.
     */
    void addQrCode(int align, int size, int level, String text) throws RemoteException;

    /** Prints what is queued; the listener hears when the job ends. */
    void startPrint(OnPrintListener listener) throws RemoteException;

    /**
     * Each of these four setters sends a single int and returns nothing.
     */
    void setAscScale(int scale) throws RemoteException;

    void setAscSize(int size) throws RemoteException;

    void setHzScale(int scale) throws RemoteException;

    void setHzSize(int size) throws RemoteException;

    /**
     * Server-side base for the printer; a service subclasses it and implements the fourteen
     * methods.
     */
    abstract class Stub extends Binder implements UPrinter {
        private static final String DESCRIPTOR = "com.brirara.apiservice.aidl.printer.UPrinter";
        /**
         * Codes follow the order in which the methods are declared; Stub and Proxy share these
         * constants, so renumbering one side alone misroutes calls.
         */
        static final int TRANSACTION_getStatus = 1;
        static final int TRANSACTION_clear = 2;
        static final int TRANSACTION_feedLine = 3;
        static final int TRANSACTION_addText = 4;
        static final int TRANSACTION_setPrintFormat = 5;
        static final int TRANSACTION_addMixText = 6;
        static final int TRANSACTION_addMixStyleText = 7;
        static final int TRANSACTION_addBmpImage = 8;
        static final int TRANSACTION_addQrCode = 9;
        static final int TRANSACTION_startPrint = 10;
        static final int TRANSACTION_setAscScale = 11;
        static final int TRANSACTION_setAscSize = 12;
        static final int TRANSACTION_setHzScale = 13;
        static final int TRANSACTION_setHzSize = 14;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static UPrinter asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            return (iin instanceof UPrinter) ? (UPrinter) iin : new Proxy(obj);
        }

        public IBinder asBinder() {
            return this;
        }

        /**
         * Each case checks the token, reads arguments in the Proxy's write order, calls the
         * implementation and writes the no-exception header.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case TRANSACTION_getStatus:
                    data.enforceInterface(DESCRIPTOR);
                    // Of the fourteen methods, only getStatus writes a result after the header.
                    int _result = this.getStatus();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                case TRANSACTION_clear:
                    data.enforceInterface(DESCRIPTOR);
                    this.clear();
                    reply.writeNoException();
                    return true;
                case TRANSACTION_feedLine:
                    data.enforceInterface(DESCRIPTOR);
                    this.feedLine(data.readInt());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_addText:
                    data.enforceInterface(DESCRIPTOR);
                    // Java evaluates arguments left to right, so align is read before text, which
                    // matches the write order in the Proxy.
                    this.addText(data.readInt(), data.readString());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_setPrintFormat:
                    data.enforceInterface(DESCRIPTOR);
                    // Left-to-right evaluation makes the first readInt the type and the second the
                    // value.
                    this.setPrintFormat(data.readInt(), data.readInt());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_addMixText:
                    data.enforceInterface(DESCRIPTOR);
                    // createTypedArrayList rebuilds each Bundle from the list written by
                    // writeTypedList; a null list, written as -1, comes back as null.
                    this.addMixText(data.readInt(), data.createTypedArrayList(Bundle.CREATOR));
                    reply.writeNoException();
                    return true;
                case TRANSACTION_addMixStyleText:
                    data.enforceInterface(DESCRIPTOR);
                    this.addMixStyleText(data.createTypedArrayList(Bundle.CREATOR));
                    reply.writeNoException();
                    return true;
                case TRANSACTION_addBmpImage:
                    data.enforceInterface(DESCRIPTOR);
                    // Reads offset, then align, then the image array, matching addBmpImage's
                    // Proxy.
                    this.addBmpImage(data.readInt(), data.readInt(), data.createByteArray());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_addQrCode:
                    data.enforceInterface(DESCRIPTOR);
                    this.addQrCode(data.readInt(), data.readInt(), data.readInt(), data.readString());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_startPrint:
                    data.enforceInterface(DESCRIPTOR);
                    // The listener binder is wrapped here. From another process it becomes an
                    // OnPrintListener Proxy whose calls transact back to the client, and a null
                    // binder gives a null listener.
                    this.startPrint(OnPrintListener.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case TRANSACTION_setAscScale:
                    data.enforceInterface(DESCRIPTOR);
                    this.setAscScale(data.readInt());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_setAscSize:
                    data.enforceInterface(DESCRIPTOR);
                    this.setAscSize(data.readInt());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_setHzScale:
                    data.enforceInterface(DESCRIPTOR);
                    this.setHzScale(data.readInt());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_setHzSize:
                    data.enforceInterface(DESCRIPTOR);
                    this.setHzSize(data.readInt());
                    reply.writeNoException();
                    return true;
                // Answers a descriptor query without a token check.
                case IBinder.INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Client-side implementation that turns each printer method into a transact on the remote
         * binder.
         */
        private static class Proxy implements UPrinter {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public int getStatus() throws RemoteException {
                Parcel _data = Parcel.obtain();
                _data.writeInterfaceToken(DESCRIPTOR);
                // Returns the int that call reads after the header, for example a status of 0 when
                // the service writes 0.
                return call(TRANSACTION_getStatus, _data);
            }

            public void clear() throws RemoteException {
                Parcel _data = Parcel.obtain();
                _data.writeInterfaceToken(DESCRIPTOR);
                call(TRANSACTION_clear, _data);
            }

            public void feedLine(int lines) throws RemoteException {
                Parcel _data = Parcel.obtain();
                _data.writeInterfaceToken(DESCRIPTOR);
                _data.writeInt(lines);
                call(TRANSACTION_feedLine, _data);
            }

            public void addText(int align, String text) throws RemoteException {
                Parcel _data = Parcel.obtain();
                _data.writeInterfaceToken(DESCRIPTOR);
                _data.writeInt(align);
                _data.writeString(text);
                call(TRANSACTION_addText, _data);
            }

            public void setPrintFormat(int type, int value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                _data.writeInterfaceToken(DESCRIPTOR);
                _data.writeInt(type);
                _data.writeInt(value);
                call(TRANSACTION_setPrintFormat, _data);
            }

            public void addMixText(int align, List<Bundle> texts) throws RemoteException {
                Parcel _data = Parcel.obtain();
                _data.writeInterfaceToken(DESCRIPTOR);
                _data.writeInt(align);
                // writeTypedList writes the list size and then each Bundle behind a non-null flag,
                // which is the layout createTypedArrayList expects.
                _data.writeTypedList(texts);
                call(TRANSACTION_addMixText, _data);
            }

            public void addMixStyleText(List<Bundle> texts) throws RemoteException {
                Parcel _data = Parcel.obtain();
                _data.writeInterfaceToken(DESCRIPTOR);
                _data.writeTypedList(texts);
                call(TRANSACTION_addMixStyleText, _data);
            }

            public void addBmpImage(int offset, int align, byte[] image) throws RemoteException {
                Parcel _data = Parcel.obtain();
                _data.writeInterfaceToken(DESCRIPTOR);
                _data.writeInt(offset);
                _data.writeInt(align);
                _data.writeByteArray(image);
                call(TRANSACTION_addBmpImage, _data);
            }

            public void addQrCode(int align, int size, int level, String text) throws RemoteException {
                Parcel _data = Parcel.obtain();
                _data.writeInterfaceToken(DESCRIPTOR);
                _data.writeInt(align);
                _data.writeInt(size);
                _data.writeInt(level);
                _data.writeString(text);
                call(TRANSACTION_addQrCode, _data);
            }

            public void startPrint(OnPrintListener listener) throws RemoteException {
                Parcel _data = Parcel.obtain();
                _data.writeInterfaceToken(DESCRIPTOR);
                // A null listener is sent as a null binder, and the Stub passes it on as null.
                _data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                call(TRANSACTION_startPrint, _data);
            }

            public void setAscScale(int scale) throws RemoteException {
                Parcel _data = Parcel.obtain();
                _data.writeInterfaceToken(DESCRIPTOR);
                _data.writeInt(scale);
                call(TRANSACTION_setAscScale, _data);
            }

            public void setAscSize(int size) throws RemoteException {
                Parcel _data = Parcel.obtain();
                _data.writeInterfaceToken(DESCRIPTOR);
                _data.writeInt(size);
                call(TRANSACTION_setAscSize, _data);
            }

            public void setHzScale(int scale) throws RemoteException {
                Parcel _data = Parcel.obtain();
                _data.writeInterfaceToken(DESCRIPTOR);
                _data.writeInt(scale);
                call(TRANSACTION_setHzScale, _data);
            }

            public void setHzSize(int size) throws RemoteException {
                Parcel _data = Parcel.obtain();
                _data.writeInterfaceToken(DESCRIPTOR);
                _data.writeInt(size);
                call(TRANSACTION_setHzSize, _data);
            }

            /**
             * Sends the call and returns the int that the reply carries, or 0 when it carries none.
             */
            private int call(int code, Parcel _data) throws RemoteException {
                Parcel _reply = Parcel.obtain();
                try {
                    this.mRemote.transact(code, _data, _reply, 0);
                    _reply.readException();
                    return _reply.dataAvail() > 0 ? _reply.readInt() : 0;
                } finally {
                    // Both parcels are recycled in finally, so callers must not touch _data after
                    // call.
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
