/*
 * Carries calls to a service across Android binder: each call returns an int status, and several
 * also return data by filling IntValue or BytesValue holders the caller supplies. Stub.asInterface
 * wraps a binder either as the in-process implementation or as a Proxy. The Proxy writes the
 * interface token and arguments into a Parcel, sends it with a transaction code, and reads back an
 * exception header, the int result and, for each out holder, a presence marker followed by the
 * holder's data. Stub.onTransact checks the token, decodes the arguments in the same order, calls
 * the concrete implementation and writes the reply in the order the Proxy reads it. One static
 * fallback, registered with setDefaultImpl, is shared by all Proxy instances for codes the remote
 * side does not handle; Default is an implementation whose interface methods all return 0.
 */
package com.brirara.apiservice.aidl.icreader;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.brirara.apiservice.aidl.data.BytesValue;
import com.brirara.apiservice.aidl.data.IntValue;

/**
 * Through a Proxy, int and byte[] parameters travel only to the service, while IntValue and
 * BytesValue parameters are out holders: their earlier contents are never sent, only overwritten
 * from the reply.
 */
public interface UAT1608Reader extends IInterface {

    /**
     * Only slot is sent; response must be non-null when calling through a Proxy, because the stub
     * always marks it present and the Proxy then reads into it.
     */
    int powerUp(int slot, BytesValue response) throws RemoteException;

    int powerDown() throws RemoteException;

    /**
     * password may be null: writeByteArray records a null array and createByteArray gives null
     * back on the service side.
     */
    int verify(int keyFlag, byte[] password, IntValue triesRemaining) throws RemoteException;

    int changeKey(int keyFlag, byte[] newKey) throws RemoteException;

    int readError(int errorType, IntValue errorNo) throws RemoteException;

    int read(int zone, int address, BytesValue datas) throws RemoteException;

    int write(int address, byte[] datas) throws RemoteException;

    int readAccessStatus(IntValue zone) throws RemoteException;

    int changeAccessStatus(int zone) throws RemoteException;

    int setUserZone(int size) throws RemoteException;

    int readFuse(IntValue status) throws RemoteException;

    int writeFuse() throws RemoteException;

    /**
     * au0 travels as a binder reference rather than as copied data, so the implementation gets an
     * object that refers back to the caller's GcCalculator; null is sent as a null binder.
     */
    int authentication(byte[] value, GcCalculator au0, IntValue keyIndex) throws RemoteException;

    /**
     * Both parameters are out holders and come back in the order mode then au1, each behind its
     * own presence marker.
     */
    int readAuthInfo(IntValue mode, BytesValue au1) throws RemoteException;

    int writeAuthInfo(int mode, byte[] au0, byte[] au1) throws RemoteException;

    int ioTest() throws RemoteException;

    /**
     * Same reply shape as powerUp, but also sends indata; outdata is filled from the reply.
     */
    int ioControl(int slot, byte[] indata, BytesValue outdata) throws RemoteException;
    /**
     * Receiving side: a service subclasses this, implements the interface methods and exposes the
     * instance as its binder, and onTransact turns each incoming Parcel into a call on those
     * methods.
     */
    abstract class Stub extends android.os.Binder implements com.brirara.apiservice.aidl.icreader.UAT1608Reader {
        /**
         * Token each Proxy method writes first and each interface-method case checks; client and
         * service must hold the same string or enforceInterface rejects the call.
         */
        private static final java.lang.String DESCRIPTOR = "com.brirara.apiservice.aidl.icreader.UAT1608Reader";
        /**
         * Codes are offsets from FIRST_CALL_TRANSACTION in declaration order; both sides must
         * agree on each number, so inserting or reordering one breaks peers built against the old
         * numbering.
         */
        static final int TRANSACTION_powerUp = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_powerDown = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_verify = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);
        static final int TRANSACTION_changeKey = (android.os.IBinder.FIRST_CALL_TRANSACTION + 3);
        static final int TRANSACTION_readError = (android.os.IBinder.FIRST_CALL_TRANSACTION + 4);
        static final int TRANSACTION_read = (android.os.IBinder.FIRST_CALL_TRANSACTION + 5);
        static final int TRANSACTION_write = (android.os.IBinder.FIRST_CALL_TRANSACTION + 6);
        static final int TRANSACTION_readAccessStatus = (android.os.IBinder.FIRST_CALL_TRANSACTION + 7);
        static final int TRANSACTION_changeAccessStatus = (android.os.IBinder.FIRST_CALL_TRANSACTION + 8);
        static final int TRANSACTION_setUserZone = (android.os.IBinder.FIRST_CALL_TRANSACTION + 9);
        static final int TRANSACTION_readFuse = (android.os.IBinder.FIRST_CALL_TRANSACTION + 10);
        static final int TRANSACTION_writeFuse = (android.os.IBinder.FIRST_CALL_TRANSACTION + 11);
        static final int TRANSACTION_authentication = (android.os.IBinder.FIRST_CALL_TRANSACTION + 12);
        static final int TRANSACTION_readAuthInfo = (android.os.IBinder.FIRST_CALL_TRANSACTION + 13);
        static final int TRANSACTION_writeAuthInfo = (android.os.IBinder.FIRST_CALL_TRANSACTION + 14);
        static final int TRANSACTION_ioTest = (android.os.IBinder.FIRST_CALL_TRANSACTION + 15);
        static final int TRANSACTION_ioControl = (android.os.IBinder.FIRST_CALL_TRANSACTION + 16);

        /**
         * Registers this object under DESCRIPTOR so queryLocalInterface on the same binder returns
         * it, which is how asInterface skips the Proxy within one process.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, the local object when the binder lives in this process
         * and implements this interface, and otherwise a new Proxy on every call.
         */
        public static com.brirara.apiservice.aidl.icreader.UAT1608Reader asInterface(android.os.IBinder binder) {
            if (binder == null) {
                return null;
            }
            android.os.IInterface iin = binder.queryLocalInterface(DESCRIPTOR);
            // A local object registered under this descriptor that is not a UAT1608Reader still
            // gets reached through a Proxy.
            if (iin == null || !(iin instanceof com.brirara.apiservice.aidl.icreader.UAT1608Reader)) {
                return new Proxy(binder);
            }
            // In-process path: calls go straight to the implementation with no Parcel, so holders
            // are filled in place and byte arrays are the caller's own, not copies.
            return ((com.brirara.apiservice.aidl.icreader.UAT1608Reader) iin);
        }

        /**
         * The stub is itself the binder, so this object is returned as is.
         */
        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        /**
         * Each case must read arguments in exactly the order the matching Proxy method wrote them,
         * and write the reply in the order the Proxy reads it: exception header, int result, then
         * for each out holder a marker 1 followed by its data. Returning true tells the binder
         * layer the code was handled.
         */
        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags)
                throws android.os.RemoteException {
            switch (code) {
                case TRANSACTION_powerUp: {
                    // Rejects the call before any argument is read when the caller's token differs
                    // from DESCRIPTOR.
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    // A fresh holder is created here instead of being read from data, because the
                    // Proxy sends nothing for out parameters; the implementation fills it.
                    BytesValue _arg1 = new BytesValue();
                    int _result = this.powerUp(_arg0, _arg1);
                    // Marks the reply as carrying no exception; if powerUp throws, this line is
                    // never reached and the exception leaves onTransact instead.
                    reply.writeNoException();
                    reply.writeInt(_result);
                    // Presence marker: the Proxy reads into its holder only when this int is
                    // nonzero, and this stub always writes 1.
                    reply.writeInt(1);
                    _arg1.writeToParcel(reply, 1);
                    return true;
                }
                // Nothing beyond the token is read, and the reply holds only the result.
                case TRANSACTION_powerDown: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = this.powerDown();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_verify: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    // Reads a length-prefixed byte array; a null written by the Proxy arrives as
                    // null, so the implementation can receive null here.
                    byte[] _arg1 = data.createByteArray();
                    IntValue _arg2 = new IntValue();
                    int _result = this.verify(_arg0, _arg1, _arg2);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    reply.writeInt(1);
                    _arg2.writeToParcel(reply, 1);
                    return true;
                }
                case TRANSACTION_changeKey: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    byte[] _arg1 = data.createByteArray();
                    int _result = this.changeKey(_arg0, _arg1);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_readError: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    IntValue _arg1 = new IntValue();
                    int _result = this.readError(_arg0, _arg1);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    reply.writeInt(1);
                    _arg1.writeToParcel(reply, 1);
                    return true;
                }
                case TRANSACTION_read: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    int _arg1 = data.readInt();
                    BytesValue _arg2 = new BytesValue();
                    int _result = this.read(_arg0, _arg1, _arg2);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    reply.writeInt(1);
                    _arg2.writeToParcel(reply, 1);
                    return true;
                }
                // address is read before the byte array, matching the Proxy's writes.
                case TRANSACTION_write: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    byte[] _arg1 = data.createByteArray();
                    int _result = this.write(_arg0, _arg1);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_readAccessStatus: {
                    data.enforceInterface(DESCRIPTOR);
                    // The holder created here is the only input readAccessStatus gets; data
                    // carries nothing after the token.
                    IntValue _arg0 = new IntValue();
                    int _result = this.readAccessStatus(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    reply.writeInt(1);
                    _arg0.writeToParcel(reply, 1);
                    return true;
                }
                case TRANSACTION_changeAccessStatus: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    int _result = this.changeAccessStatus(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                // size arrives as a plain int; no range check is made on this side before the
                // implementation sees it.
                case TRANSACTION_setUserZone: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    int _result = this.setUserZone(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_readFuse: {
                    data.enforceInterface(DESCRIPTOR);
                    IntValue _arg0 = new IntValue();
                    int _result = this.readFuse(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    reply.writeInt(1);
                    _arg0.writeToParcel(reply, 1);
                    return true;
                }
                // No argument and no out holder; only the int result is returned.
                case TRANSACTION_writeFuse: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = this.writeFuse();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_authentication: {
                    data.enforceInterface(DESCRIPTOR);
                    byte[] _arg0 = data.createByteArray();
                    com.brirara.apiservice.aidl.icreader.GcCalculator _arg1;
                    // The object passed as au0 arrives as a binder reference and is turned back
                    // into a GcCalculator through that interface's Stub.asInterface.
                    _arg1 = com.brirara.apiservice.aidl.icreader.GcCalculator.Stub.asInterface(data.readStrongBinder());
                    IntValue _arg2 = new IntValue();
                    int _result = this.authentication(_arg0, _arg1, _arg2);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    reply.writeInt(1);
                    _arg2.writeToParcel(reply, 1);
                    return true;
                }
                case TRANSACTION_readAuthInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    IntValue _arg0 = new IntValue();
                    BytesValue _arg1 = new BytesValue();
                    int _result = this.readAuthInfo(_arg0, _arg1);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    // Two out holders, mode first and au1 second, each with its own marker; the
                    // Proxy reads them in this same order.
                    reply.writeInt(1);
                    _arg0.writeToParcel(reply, 1);
                    reply.writeInt(1);
                    _arg1.writeToParcel(reply, 1);
                    return true;
                }
                case TRANSACTION_writeAuthInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    // au0 is read before au1, matching the Proxy's writes; exchanging these reads
                    // would swap the two arrays without any error.
                    byte[] _arg1 = data.createByteArray();
                    byte[] _arg2 = data.createByteArray();
                    int _result = this.writeAuthInfo(_arg0, _arg1, _arg2);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                // No argument and no out holder; the reply holds only the result.
                case TRANSACTION_ioTest: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = this.ioTest();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_ioControl: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    byte[] _arg1 = data.createByteArray();
                    BytesValue _arg2 = new BytesValue();
                    // The slot and indata read above reach the implementation, and the holder it
                    // fills is written back behind a marker.
                    int _result = this.ioControl(_arg0, _arg1, _arg2);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    reply.writeInt(1);
                    _arg2.writeToParcel(reply, 1);

                    return true;
                }
                // Answers the framework's interface query with DESCRIPTOR alone, without the
                // exception header other replies begin with.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                // Unknown codes go to Binder.onTransact, which returns false for codes it does not
                // handle; a Proxy seeing false then turns to the default implementation if one is
                // set.
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        /**
         * Client side used when the service is in another process: each method packs its arguments
         * into a Parcel, sends it through mRemote with its transaction code and unpacks the reply.
         */
        private static class Proxy implements com.brirara.apiservice.aidl.icreader.UAT1608Reader {
            /**
             * Binder of the remote service, set once in the constructor and used for every
             * transact call.
             */
            private android.os.IBinder mRemote;

            Proxy(android.os.IBinder remote) {
                mRemote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                return mRemote;
            }

            /**
             * Not part of the interface; returns the same token each call writes first.
             */
            public java.lang.String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public int powerUp(int slot, BytesValue response) throws android.os.RemoteException {
                // Both Parcels come from Parcel's pool and go back in the finally block, also on
                // the early default-implementation return and when readException throws.
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                int _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(slot);
                    // Flags 0 makes this a blocking two-way call: transact returns only after the
                    // service has written the reply.
                    boolean _status = mRemote.transact(Stub.TRANSACTION_powerUp, data, reply, 0);
                    // false means the remote side did not handle the code; with a default
                    // implementation registered, the same arguments, including the caller's
                    // holder, go to it and its result is returned without reading the reply. With
                    // none registered, the reply is read as usual.
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().powerUp(slot, response);
                    }
                    // Rethrows an exception the service side recorded in the reply header, before
                    // any result is read.
                    reply.readException();
                    _result = reply.readInt();
                    // Reads the marker the stub writes after the result; a reply of result 0,
                    // marker 1, then holder data returns 0 and refills response, while a marker 0
                    // leaves response as it was.
                    if ((0 != reply.readInt())) {
                        response.readFromParcel(reply);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public int powerDown() throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                int _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Only the token is sent, and only the int result is read back.
                    boolean _status = mRemote.transact(Stub.TRANSACTION_powerDown, data, reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().powerDown();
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
            public int verify(int keyFlag, byte[] password, IntValue triesRemaining) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                int _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(keyFlag);
                    // keyFlag goes first and password second because the stub reads them in that
                    // order.
                    data.writeByteArray(password);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_verify, data, reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().verify(keyFlag, password, triesRemaining);
                    }
                    reply.readException();
                    _result = reply.readInt();
                    if ((0 != reply.readInt())) {
                        // triesRemaining changes only here, from the reply; its earlier value
                        // never reaches the service.
                        triesRemaining.readFromParcel(reply);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public int changeKey(int keyFlag, byte[] newKey) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                int _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(keyFlag);
                    data.writeByteArray(newKey);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_changeKey, data, reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().changeKey(keyFlag, newKey);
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
            public int readError(int errorType, IntValue errorNo) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                int _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(errorType);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_readError, data, reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().readError(errorType, errorNo);
                    }
                    reply.readException();
                    _result = reply.readInt();
                    // errorNo is refilled only when the marker is nonzero, just as in powerUp.
                    if ((0 != reply.readInt())) {
                        errorNo.readFromParcel(reply);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public int read(int zone, int address, BytesValue datas) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                int _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // zone is written before address and the stub reads them in that order; both
                    // are ints, so a swap would not fail but would hand each value to the other
                    // parameter.
                    data.writeInt(zone);
                    data.writeInt(address);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_read, data, reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().read(zone, address, datas);
                    }
                    reply.readException();
                    _result = reply.readInt();
                    if ((0 != reply.readInt())) {
                        datas.readFromParcel(reply);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public int write(int address, byte[] datas) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                int _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(address);
                    // datas may be null, which the stub's createByteArray reproduces as null.
                    data.writeByteArray(datas);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_write, data, reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        // Falls back with the same address and array when the remote side did not
                        // handle the code.
                        return getDefaultImpl().write(address, datas);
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
            public int readAccessStatus(IntValue zone) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                int _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_readAccessStatus, data, reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().readAccessStatus(zone);
                    }
                    reply.readException();
                    _result = reply.readInt();
                    if ((0 != reply.readInt())) {
                        // zone is an out holder here, unlike the int zone that changeAccessStatus
                        // sends.
                        zone.readFromParcel(reply);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public int changeAccessStatus(int zone) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                int _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(zone);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_changeAccessStatus, data, reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().changeAccessStatus(zone);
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
            public int setUserZone(int size) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                int _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(size);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_setUserZone, data, reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        // Falls back with the same size when transact reports the code unhandled
                        // and a default is set.
                        return getDefaultImpl().setUserZone(size);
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
            public int readFuse(IntValue status) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                int _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_readFuse, data, reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().readFuse(status);
                    }
                    reply.readException();
                    _result = reply.readInt();
                    if ((0 != reply.readInt())) {
                        status.readFromParcel(reply);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public int writeFuse() throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                int _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_writeFuse, data, reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        // The fallback gets no arguments, matching the empty request.
                        return getDefaultImpl().writeFuse();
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
            public int authentication(byte[] value, com.brirara.apiservice.aidl.icreader.GcCalculator au0, IntValue keyIndex) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                int _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeByteArray(value);
                    // A null au0 is sent as a null binder; otherwise its binder goes across, so
                    // the service works with a reference to the caller's object.
                    data.writeStrongBinder((((au0 != null)) ? (au0.asBinder()) : (null)));
                    boolean _status = mRemote.transact(Stub.TRANSACTION_authentication, data, reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().authentication(value, au0, keyIndex);
                    }
                    reply.readException();
                    _result = reply.readInt();
                    if ((0 != reply.readInt())) {
                        keyIndex.readFromParcel(reply);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public int readAuthInfo(IntValue mode, BytesValue au1) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                int _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_readAuthInfo, data, reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().readAuthInfo(mode, au1);
                    }
                    reply.readException();
                    _result = reply.readInt();
                    // mode is read before au1 because the stub writes mode's marker and data
                    // first; each holder is filled only if its own marker is nonzero.
                    if ((0 != reply.readInt())) {
                        mode.readFromParcel(reply);
                    }
                    if ((0 != reply.readInt())) {
                        au1.readFromParcel(reply);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public int writeAuthInfo(int mode, byte[] au0, byte[] au1) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                int _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(mode);
                    data.writeByteArray(au0);
                    // au0 then au1, the order in which the stub reads them.
                    data.writeByteArray(au1);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_writeAuthInfo, data, reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().writeAuthInfo(mode, au0, au1);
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
            public int ioTest() throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                int _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_ioTest, data, reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        // Same fallback rule as the other no-argument calls.
                        return getDefaultImpl().ioTest();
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
            public int ioControl(int slot, byte[] indata, BytesValue outdata) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                int _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(slot);
                    // indata may be null, as in verify; outdata must be non-null, as in powerUp,
                    // since the stub always marks it present.
                    data.writeByteArray(indata);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_ioControl, data, reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().ioControl(slot, indata, outdata);
                    }
                    reply.readException();
                    _result = reply.readInt();
                    if (0 != reply.readInt()) {
                        outdata.readFromParcel(reply);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            /**
             * Fallback shared by all Proxy instances in the process, read through
             * Stub.getDefaultImpl and used only when transact returns false.
             */
            public static com.brirara.apiservice.aidl.icreader.UAT1608Reader sDefaultImpl;
        }

        /**
         * Installs the fallback once: a null argument, or any call after a successful one, leaves
         * the field unchanged and returns false.
         */
        public static boolean setDefaultImpl(com.brirara.apiservice.aidl.icreader.UAT1608Reader impl) {
            if (Stub.Proxy.sDefaultImpl == null && impl != null) {
                Stub.Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        /**
         * Returns the registered fallback, or null when none has been set.
         */
        public static com.brirara.apiservice.aidl.icreader.UAT1608Reader getDefaultImpl() {
            return Stub.Proxy.sDefaultImpl;
        }
    }

    /**
     * Implementation with no binder and no behaviour: each method returns 0 and leaves its holders
     * untouched, so it can be subclassed or passed to setDefaultImpl.
     */
    class Default implements UAT1608Reader {

        /**
         * Returns null: no binder stands behind this object.
         */
        @Override
        public IBinder asBinder() {
            return null;
        }

        /**
         * Returns 0 and leaves response as the caller supplied it.
         */
        @Override
        public int powerUp(int slot, BytesValue response) throws RemoteException {
            return 0;
        }

        @Override
        public int powerDown() throws RemoteException {
            return 0;
        }

        @Override
        public int verify(int keyFlag, byte[] password, IntValue triesRemaining) throws RemoteException {
            return 0;
        }

        @Override
        public int changeKey(int keyFlag, byte[] newKey) throws RemoteException {
            return 0;
        }

        @Override
        public int readError(int errorType, IntValue errorNo) throws RemoteException {
            return 0;
        }

        @Override
        public int read(int zone, int address, BytesValue datas) throws RemoteException {
            return 0;
        }

        @Override
        public int write(int address, byte[] datas) throws RemoteException {
            return 0;
        }

        @Override
        public int readAccessStatus(IntValue zone) throws RemoteException {
            return 0;
        }

        @Override
        public int changeAccessStatus(int zone) throws RemoteException {
            return 0;
        }

        @Override
        public int setUserZone(int size) throws RemoteException {
            return 0;
        }

        @Override
        public int readFuse(IntValue status) throws RemoteException {
            return 0;
        }

        @Override
        public int writeFuse() throws RemoteException {
            return 0;
        }

        @Override
        public int authentication(byte[] value, GcCalculator au0, IntValue keyIndex) throws RemoteException {
            return 0;
        }

        @Override
        public int readAuthInfo(IntValue mode, BytesValue au1) throws RemoteException {
            return 0;
        }

        @Override
        public int writeAuthInfo(int mode, byte[] au0, byte[] au1) throws RemoteException {
            return 0;
        }

        @Override
        public int ioTest() throws RemoteException {
            return 0;
        }

        @Override
        public int ioControl(int slot, byte[] indata, BytesValue outdata) throws RemoteException {
            // Like the other methods here, returns 0 and leaves outdata unchanged.
            return 0;
        }

    }
}
