/*
 * Defines a Binder-remoted card-reader API of eleven methods, each returning an int result, and
 * some filling a caller-supplied BytesValue or IntValue holder as an out-parameter. On the client
 * side, Proxy writes the arguments into a Parcel, sends one transaction per method and reads the
 * result and the filled holder back in the same order. On the service side, Stub.onTransact
 * decodes the same layout, calls the concrete implementation and writes the reply. asInterface
 * chooses between the local object and a Proxy. A process-wide fallback implementation, set once
 * through setDefaultImpl, answers calls whose transact returns false.
 */
package com.brirara.apiservice.aidl.icreader;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.brirara.apiservice.aidl.data.BytesValue;
import com.brirara.apiservice.aidl.data.IntValue;

/**
 * Every method reports its outcome as an int. BytesValue and IntValue parameters carry data back
 * to the caller rather than into the callee, because the proxy never sends their contents.
 */
public interface USIM4428Reader extends IInterface {

    /**
     * The slot travels as a single int. On the service side a fresh BytesValue is passed in, and
     * its filled contents are copied into the caller's atr.
     */
    int powerUp(int slot, BytesValue atr) throws RemoteException;

    int powerDown() throws RemoteException;

    /**
     * keyA is sent as a length-prefixed byte array. count arrives empty at the implementation and
     * is copied back into the caller's holder after the call.
     */
    int verify(byte[] keyA, IntValue count) throws RemoteException;

    int changeKey(byte[] keyA) throws RemoteException;

    int readError(IntValue count) throws RemoteException;

    int lockCard() throws RemoteException;

    /**
     * Only type and offset are sent. The bytes put into the service-side holder are copied back
     * into data.
     */
    int read(int type, int offset, BytesValue data) throws RemoteException;

    int write(int type, int offset, byte[] data) throws RemoteException;

    int readStatus(int type, IntValue status) throws RemoteException;

    int checkData(int type, byte data) throws RemoteException;

    /**
     * in is sent as-is. out reaches the caller the same way as read's holder: created empty on the
     * service side, filled, then read back into the caller's object.
     */
    int ioControl(int type, byte[] in, BytesValue out) throws RemoteException;

    abstract class Stub extends Binder implements USIM4428Reader {

        /**
         * The proxy writes this token at the start of each request, and enforceInterface checks it
         * before any argument is read, so both sides must use the identical string.
         */
        private static final String DESCRIPTOR = "com.brirara.apiservice.aidl.icreader.USIM4428Reader";
        /**
         * Codes are consecutive from FIRST_CALL_TRANSACTION, so powerUp is that value plus 0 and
         * ioControl is plus 10. Client and service must be built with the same numbering, or a
         * call is dispatched to the wrong case.
         */
        static final int TRANSACTION_powerUp = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_powerDown = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_verify = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_changeKey = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_readError = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_lockCard = IBinder.FIRST_CALL_TRANSACTION + 5;
        static final int TRANSACTION_read = IBinder.FIRST_CALL_TRANSACTION + 6;
        static final int TRANSACTION_write = IBinder.FIRST_CALL_TRANSACTION + 7;
        static final int TRANSACTION_readStatus = IBinder.FIRST_CALL_TRANSACTION + 8;
        static final int TRANSACTION_checkData = IBinder.FIRST_CALL_TRANSACTION + 9;
        static final int TRANSACTION_ioControl = IBinder.FIRST_CALL_TRANSACTION + 10;

        /**
         * Registering the descriptor lets queryLocalInterface on this binder return this object
         * when a caller in the same process asks for it.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder gives null. A binder from the same process that implements this interface
         * is returned directly, so calls skip parceling entirely. Anything else is wrapped in a
         * new Proxy that forwards over IPC.
         */
        public static USIM4428Reader asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof USIM4428Reader) {
                return (USIM4428Reader) iin;
            }
            return new USIM4428Reader.Stub.Proxy(obj);
        }

        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Answers the framework's descriptor query without checking any interface token.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_powerUp: {
                    data.enforceInterface(DESCRIPTOR);
                    int type = data.readInt();
                    // The holder is created empty here rather than read from data, because the
                    // proxy sends no holder contents. Whatever powerUp stores in it is the only
                    // thing returned.
                    BytesValue atr = new BytesValue();
                    int result = this.powerUp(type, atr);
                    // Reply layout for holder methods: no-exception header, int result, marker 1,
                    // then the holder's fields. For powerUp the reply is header, result, 1, atr.
                    // Proxy.powerUp reads them back in this order.
                    reply.writeNoException();
                    reply.writeInt(result);
                    // The marker is always 1 here, so the proxy's non-zero check always passes and
                    // the holder is always read back.
                    reply.writeInt(1);
                    atr.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                case TRANSACTION_powerDown: {
                    data.enforceInterface(DESCRIPTOR);
                    int result = this.powerDown();
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_verify: {
                    data.enforceInterface(DESCRIPTOR);
                    // createByteArray returns null when the proxy wrote a null array, so verify
                    // can receive a null keyA.
                    byte[] keyA = data.createByteArray();
                    IntValue count = new IntValue();
                    int result = this.verify(keyA, count);
                    reply.writeNoException();
                    reply.writeInt(result);
                    reply.writeInt(1);
                    count.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                case TRANSACTION_changeKey: {
                    data.enforceInterface(DESCRIPTOR);
                    byte[] keyA = data.createByteArray();
                    int result = this.changeKey(keyA);
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_readError: {
                    data.enforceInterface(DESCRIPTOR);
                    IntValue count = new IntValue();
                    int result = this.readError(count);
                    reply.writeNoException();
                    reply.writeInt(result);
                    reply.writeInt(1);
                    count.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                case TRANSACTION_lockCard: {
                    data.enforceInterface(DESCRIPTOR);
                    int result = this.lockCard();
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_read: {
                    data.enforceInterface(DESCRIPTOR);
                    int type = data.readInt();
                    int offset = data.readInt();
                    BytesValue readData = new BytesValue();
                    int result = this.read(type, offset, readData);
                    reply.writeNoException();
                    reply.writeInt(result);
                    reply.writeInt(1);
                    readData.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                case TRANSACTION_write: {
                    data.enforceInterface(DESCRIPTOR);
                    int type = data.readInt();
                    int offset = data.readInt();
                    // The array is read last because the proxy writes it after type and offset.
                    byte[] writeData = data.createByteArray();
                    int result = this.write(type, offset, writeData);
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_readStatus: {
                    data.enforceInterface(DESCRIPTOR);
                    int type = data.readInt();
                    // Same holder pattern as verify: an empty IntValue is filled by readStatus and
                    // serialized after the result and the marker.
                    IntValue status = new IntValue();
                    int result = this.readStatus(type, status);
                    reply.writeNoException();
                    reply.writeInt(result);
                    reply.writeInt(1);
                    status.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                case TRANSACTION_checkData: {
                    data.enforceInterface(DESCRIPTOR);
                    int type = data.readInt();
                    // A single byte, matching the proxy's writeByte. It must be read after the int
                    // type.
                    byte dataByte = data.readByte();
                    int result = this.checkData(type, dataByte);
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_ioControl: {
                    data.enforceInterface(DESCRIPTOR);
                    int type = data.readInt();
                    byte[] in = data.createByteArray();
                    BytesValue out = new BytesValue();
                    int result = this.ioControl(type, in, out);
                    reply.writeNoException();
                    reply.writeInt(result);
                    reply.writeInt(1);
                    // Unlike in, out is never read from the request, only written back after the
                    // call.
                    out.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
            }
            // Codes not handled above go to Binder's own handling, which covers framework codes
            // and returns false for unknown ones.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Client-side forwarder used when the service lives in another process. Each call is one
         * synchronous transaction on mRemote.
         */
        private static class Proxy implements USIM4428Reader {
            /**
             * Static, so one fallback is shared by every Proxy in the process. It is written only
             * through setDefaultImpl and read through getDefaultImpl.
             */
            public static USIM4428Reader sDefaultImpl;
            /**
             * The remote binder every transaction is sent to, and what asBinder returns.
             */
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public int powerUp(int type, BytesValue atr) throws RemoteException {
                // Both parcels come from Parcel's pool and are recycled in the finally block. This
                // happens on a normal return, on the early return through the default
                // implementation, and when readException throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(type);
                    // Flags 0 make a two-way call, so transact blocks until the service writes the
                    // reply.
                    boolean status = this.mRemote.transact(Stub.TRANSACTION_powerUp, data, reply, 0);
                    // Only when transact reports false and a fallback is registered is the call
                    // handed to the default implementation with the original arguments. Otherwise
                    // the reply is read as usual.
                    if (!status && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().powerUp(type, atr);
                    }
                    // Rethrows an exception the service side recorded in the reply. On success it
                    // consumes the header written by writeNoException, so the next int is the
                    // result.
                    reply.readException();
                    result = reply.readInt();
                    // A zero marker leaves the caller's atr untouched, while the Stub writes 1.
                    // The result int must be read before the marker to stay aligned with the
                    // reply.
                    if (reply.readInt() != 0) {
                        // Fills the caller's own object in place, which is how the service's
                        // output becomes visible to the caller after the call returns.
                        atr.readFromParcel(reply);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            @Override
            public int powerDown() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // No arguments follow the token, and no holder follows the result in the
                    // reply.
                    boolean status = this.mRemote.transact(Stub.TRANSACTION_powerDown, data, reply, 0);
                    if (!status && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().powerDown();
                    }
                    reply.readException();
                    result = reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            @Override
            public int verify(byte[] keyA, IntValue count) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // writeByteArray accepts null, and the service side then sees a null keyA.
                    data.writeByteArray(keyA);
                    boolean status = this.mRemote.transact(Stub.TRANSACTION_verify, data, reply, 0);
                    if (!status && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().verify(keyA, count);
                    }
                    reply.readException();
                    result = reply.readInt();
                    // Same marker-then-holder read as powerUp, copying the service's count into
                    // the caller's IntValue.
                    if (reply.readInt() != 0) {
                        count.readFromParcel(reply);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            @Override
            public int changeKey(byte[] keyA) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeByteArray(keyA);
                    boolean status = this.mRemote.transact(Stub.TRANSACTION_changeKey, data, reply, 0);
                    if (!status && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().changeKey(keyA);
                    }
                    reply.readException();
                    result = reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            @Override
            public int readError(IntValue count) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    boolean status = this.mRemote.transact(Stub.TRANSACTION_readError, data, reply, 0);
                    if (!status && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().readError(count);
                    }
                    reply.readException();
                    result = reply.readInt();
                    // readError sends only the token and gets back the result plus an IntValue. It
                    // follows the same marker check as verify.
                    if (reply.readInt() != 0) {
                        count.readFromParcel(reply);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            @Override
            public int lockCard() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // No arguments are sent, and the reply holds only the result after the
                    // exception header.
                    boolean status = this.mRemote.transact(Stub.TRANSACTION_lockCard, data, reply, 0);
                    if (!status && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().lockCard();
                    }
                    reply.readException();
                    result = reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            @Override
            public int read(int type, int offset, BytesValue data) throws RemoteException {
                // Underscored names keep the parcels distinct from the parameter named data, which
                // is the caller's output holder.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(type);
                    _data.writeInt(offset);
                    boolean status = this.mRemote.transact(Stub.TRANSACTION_read, _data, _reply, 0);
                    if (!status && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().read(type, offset, data);
                    }
                    _reply.readException();
                    result = _reply.readInt();
                    // A zero marker leaves data holding whatever the caller put in it before the
                    // call.
                    if (_reply.readInt() != 0) {
                        data.readFromParcel(_reply);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return result;
            }

            @Override
            public int write(int type, int offset, byte[] data) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(type);
                    _data.writeInt(offset);
                    // The array goes last, after type and offset, matching the Stub's read order.
                    _data.writeByteArray(data);
                    boolean status = this.mRemote.transact(Stub.TRANSACTION_write, _data, _reply, 0);
                    if (!status && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().write(type, offset, data);
                    }
                    _reply.readException();
                    result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return result;
            }

            @Override
            public int readStatus(int type, IntValue status) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(type);
                    // Named status2 because status is already the IntValue parameter that receives
                    // the service's answer.
                    boolean status2 = this.mRemote.transact(Stub.TRANSACTION_readStatus, _data, _reply, 0);
                    if (!status2 && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().readStatus(type, status);
                    }
                    _reply.readException();
                    result = _reply.readInt();
                    if (_reply.readInt() != 0) {
                        status.readFromParcel(_reply);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return result;
            }

            @Override
            public int checkData(int type, byte data) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(type);
                    // Written as one byte, after the int type, matching readByte on the service
                    // side.
                    _data.writeByte(data);
                    boolean status = this.mRemote.transact(Stub.TRANSACTION_checkData, _data, _reply, 0);
                    if (!status && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().checkData(type, data);
                    }
                    _reply.readException();
                    result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return result;
            }

            @Override
            public int ioControl(int type, byte[] in, BytesValue out) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(type);
                    // in is sent as a length-prefixed array. out is not sent and is only filled
                    // from the reply below.
                    _data.writeByteArray(in);
                    boolean status = this.mRemote.transact(Stub.TRANSACTION_ioControl, _data, _reply, 0);
                    if (!status && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().ioControl(type, in, out);
                    }
                    _reply.readException();
                    result = _reply.readInt();
                    if (_reply.readInt() != 0) {
                        out.readFromParcel(_reply);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return result;
            }
        }

        /**
         * Accepts only the first non-null implementation. Once one is set, every later call,
         * including one with null, returns false and leaves it unchanged.
         */
        public static boolean setDefaultImpl(USIM4428Reader impl) {
            if (Stub.Proxy.sDefaultImpl == null && impl != null) {
                Stub.Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        /**
         * Returns null until setDefaultImpl has succeeded, and the proxies then skip the fallback
         * branch.
         */
        public static USIM4428Reader getDefaultImpl() {
            return Stub.Proxy.sDefaultImpl;
        }
    }

    /**
     * No-op implementation: asBinder is null, every method returns 0, and no holder is touched. It
     * satisfies the interface, so it can be passed to setDefaultImpl.
     */
    class Default implements USIM4428Reader {
        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override
        public int powerUp(int slot, BytesValue atr) throws RemoteException {
            return 0;
        }

        @Override
        public int powerDown() throws RemoteException {
            return 0;
        }

        @Override
        public int verify(byte[] keyA, IntValue count) throws RemoteException {
            return 0;
        }

        @Override
        public int changeKey(byte[] keyA) throws RemoteException {
            return 0;
        }

        @Override
        public int readError(IntValue count) throws RemoteException {
            return 0;
        }

        @Override
        public int lockCard() throws RemoteException {
            return 0;
        }

        @Override
        public int read(int type, int offset, BytesValue data) throws RemoteException {
            return 0;
        }

        @Override
        public int write(int type, int offset, byte[] data) throws RemoteException {
            return 0;
        }

        @Override
        public int readStatus(int type, IntValue status) throws RemoteException {
            return 0;
        }

        @Override
        public int checkData(int type, byte data) throws RemoteException {
            return 0;
        }

        @Override
        public int ioControl(int type, byte[] in, BytesValue out) throws RemoteException {
            return 0;
        }
    }
}
