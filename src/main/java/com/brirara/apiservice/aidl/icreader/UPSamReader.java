/*
 * Defines a Binder IPC contract for a reader module that is initialised, powered up and down,
 * exchanges APDUs and takes I/O control commands, each call returning an int status or a response
 * object. A caller gets an implementation from Stub.asInterface, which returns the local object in
 * the same process or wraps a remote IBinder in Proxy. Proxy writes the interface token and the
 * arguments into a Parcel, sends it under the method's transaction code, and reads back the status
 * and any out values. Stub.onTransact on the serving side reads the same fields in the same order,
 * calls the abstract method and writes the reply, so both sides must agree on the layout field by
 * field.
 */
package com.brirara.apiservice.aidl.icreader;

import android.os.Parcel;

import com.brirara.apiservice.aidl.data.ApduResponse;
import com.brirara.apiservice.aidl.data.BytesValue;
import com.brirara.apiservice.aidl.data.IntValue;

/**
 * Every method throws RemoteException so callers can handle a failed or dead binder; the same
 * seven signatures are implemented by Proxy, Default and any concrete Stub subclass.
 */
public interface UPSamReader extends android.os.IInterface {
    /**
     * A serving-side subclass supplies the seven methods, and the constructor registers the object
     * under DESCRIPTOR.
     */
    public static abstract class Stub extends android.os.Binder implements com.brirara.apiservice.aidl.icreader.UPSamReader {
        /**
         * Proxy writes this as the interface token on every call, enforceInterface checks it in
         * onTransact, and queryLocalInterface looks it up, so both sides must use the same string.
         */
        private static final java.lang.String DESCRIPTOR = "com.brirara.apiservice.aidl.icreader.UPSamReader";
        /**
         * Transaction codes run from 1 to 7 and onTransact dispatches only on this value, so
         * renumbering one breaks calls from a peer built with the old numbers.
         */
        static final int TRANSACTION_exchangeApdu = 4;
        static final int TRANSACTION_incomingApdu = 5;
        static final int TRANSACTION_initModule = 1;
        static final int TRANSACTION_ioControl = 7;
        static final int TRANSACTION_outgoingApdu = 6;
        static final int TRANSACTION_powerDown = 3;
        static final int TRANSACTION_powerUp = 2;

        /**
         * Client-side wrapper for a binder in another process; each call marshals its arguments,
         * blocks in transact with flag 0 (a two-way call) and unmarshals the reply.
         */
        private static class Proxy implements com.brirara.apiservice.aidl.icreader.UPSamReader {
            /**
             * Process-wide fallback set through setDefaultImpl; a call is redirected to it only
             * when transact returns false, meaning the remote side did not handle the code.
             */
            public static com.brirara.apiservice.aidl.icreader.UPSamReader sDefaultImpl;
            private android.os.IBinder mRemote;

            Proxy(android.os.IBinder remote) {
                this.mRemote = remote;
            }

            public android.os.IBinder asBinder() {
                return this.mRemote;
            }

            public int initModule(int arg0, int arg1) throws android.os.RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    // The token must come first because enforceInterface on the receiving side
                    // reads it before any argument.
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(arg0);
                    _data.writeInt(arg1);
                    // The two ints are written in order to match the two readInt calls in
                    // onTransact; if the remote side returns false and a fallback is set, the
                    // fallback answers with the same arguments and the reply Parcel is ignored.
                    if (!this.mRemote.transact(Stub.TRANSACTION_initModule, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().initModule(arg0, arg1);
                    }
                    // readException rethrows an exception the server wrote in place of
                    // writeNoException, so the status is read only after a normal reply.
                    _reply.readException();
                    return _reply.readInt();
                } finally {
                    // Both Parcels go back to the pool on every path, including the fallback
                    // return and thrown exceptions; neither may be used after the call.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * atr_out and len_out are out parameters: nothing of them is sent, the server fills
             * fresh instances, and the reply is read into the caller's objects, so both must be
             * non-null.
             */
            public int powerUp(BytesValue atr_out, IntValue len_out) throws android.os.RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (!this.mRemote.transact(Stub.TRANSACTION_powerUp, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().powerUp(atr_out, len_out);
                    }
                    _reply.readException();
                    // The reply layout is status, a 0/1 marker and body for atr_out, then a marker
                    // and body for len_out; onTransact writes 1 before each, so both objects are
                    // refreshed, and reading in another order would misread the bytes.
                    int readInt = _reply.readInt();
                    if (_reply.readInt() != 0) {
                        atr_out.readFromParcel(_reply);
                    }
                    if (_reply.readInt() != 0) {
                        len_out.readFromParcel(_reply);
                    }
                    return readInt;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public String getInterfaceDescriptor() {
                return Stub.DESCRIPTOR;
            }

            public int powerDown() throws android.os.RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (!this.mRemote.transact(Stub.TRANSACTION_powerDown, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().powerDown();
                    }
                    _reply.readException();
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public ApduResponse exchangeApdu(byte[] data) throws android.os.RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // A null array still goes through writeByteArray, which encodes null so that
                    // createByteArray on the server yields null again.
                    _data.writeByteArray(data);
                    if (!this.mRemote.transact(Stub.TRANSACTION_exchangeApdu, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().exchangeApdu(data);
                    }
                    _reply.readException();
                    // A 0 marker means the server returned null, so this returns null rather than
                    // an empty ApduResponse.
                    return _reply.readInt() != 0 ? ApduResponse.CREATOR.createFromParcel(_reply) : null;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * apdu is sent to the server, while resp is only filled from the reply and is never
             * written into the request.
             */
            public int incomingApdu(APDUComm apdu, byte[] data, APDUResp resp) throws android.os.RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // The 1/0 marker tells onTransact whether a body follows; a null apdu travels
                    // as a lone 0 and is recreated as null.
                    if (apdu != null) {
                        _data.writeInt(1);
                        apdu.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    _data.writeByteArray(data);
                    if (!this.mRemote.transact(Stub.TRANSACTION_incomingApdu, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().incomingApdu(apdu, data, resp);
                    }
                    _reply.readException();
                    int readInt = _reply.readInt();
                    if (_reply.readInt() != 0) {
                        resp.readFromParcel(_reply);
                    }
                    return readInt;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Only apdu is sent; resp and then data are read back from the reply, in that order,
             * after the status.
             */
            public int outgoingApdu(APDUComm apdu, APDUResp resp, BytesValue data) throws android.os.RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (apdu != null) {
                        _data.writeInt(1);
                        apdu.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    if (!this.mRemote.transact(Stub.TRANSACTION_outgoingApdu, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().outgoingApdu(apdu, resp, data);
                    }
                    _reply.readException();
                    int readInt = _reply.readInt();
                    if (_reply.readInt() != 0) {
                        resp.readFromParcel(_reply);
                    }
                    if (_reply.readInt() != 0) {
                        data.readFromParcel(_reply);
                    }
                    return readInt;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * For example, the request is token, command int, then tx_data, and the reply is the
             * exception header, status, marker 1 and the rx_data body.
             */
            public int ioControl(int command, byte[] tx_data, BytesValue rx_data) throws android.os.RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(command);
                    _data.writeByteArray(tx_data);
                    if (!this.mRemote.transact(Stub.TRANSACTION_ioControl, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().ioControl(command, tx_data, rx_data);
                    }
                    _reply.readException();
                    int readInt = _reply.readInt();
                    if (_reply.readInt() != 0) {
                        rx_data.readFromParcel(_reply);
                    }
                    return readInt;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        public Stub() {
            // attachInterface records this object under DESCRIPTOR so that asInterface returns it
            // directly to callers in the same process.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, the local implementation when one is registered under
         * DESCRIPTOR, and otherwise a new Proxy, so same-process callers skip parceling entirely.
         */
        public static com.brirara.apiservice.aidl.icreader.UPSamReader asInterface(android.os.IBinder binder) {
            if (binder == null) {
                return null;
            }
            android.os.IInterface localInterface = binder.queryLocalInterface(DESCRIPTOR);
            if (localInterface == null || !(localInterface instanceof com.brirara.apiservice.aidl.icreader.UPSamReader)) {
                return new Proxy(binder);
            }
            return (com.brirara.apiservice.aidl.icreader.UPSamReader) localInterface;
        }

        /**
         * Only the first non-null fallback is kept: a later call, or a null argument, leaves the
         * field unchanged and returns false.
         */
        public static boolean setDefaultImpl(com.brirara.apiservice.aidl.icreader.UPSamReader impl) {
            if (Proxy.sDefaultImpl != null || impl == null) {
                return false;
            }
            Proxy.sDefaultImpl = impl;
            return true;
        }

        public static com.brirara.apiservice.aidl.icreader.UPSamReader getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        public android.os.IBinder asBinder() {
            return this;
        }

        /**
         * Runs on a binder thread of the serving process; each case checks the token, reads
         * arguments in the order Proxy wrote them, calls the subclass method and writes a reply
         * Proxy can parse.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws android.os.RemoteException {
            com.brirara.apiservice.aidl.data.BytesValue bytesValue2;
            com.brirara.apiservice.aidl.data.BytesValue bytesValue3;
            // INTERFACE_TRANSACTION's reply carries only the descriptor
            // string, with no exception header, so a caller can check which interface this binder
            // serves.
            if (code != INTERFACE_TRANSACTION) {
                APDUResp apduResp;
                switch (code) {
                    case TRANSACTION_initModule:
                        // enforceInterface throws SecurityException when the token differs from
                        // DESCRIPTOR, before any argument is read.
                        data.enforceInterface(DESCRIPTOR);
                        // Java evaluates arguments left to right, so the first readInt becomes
                        // arg0 and the second arg1, matching Proxy's write order.
                        int _result = initModule(data.readInt(), data.readInt());
                        reply.writeNoException();
                        reply.writeInt(_result);
                        return true;
                    case TRANSACTION_powerUp:
                        data.enforceInterface(DESCRIPTOR);
                        // Out parameters are absent from the request, so empty objects are created
                        // here for the method to fill.
                        com.brirara.apiservice.aidl.data.BytesValue _arg0 = new com.brirara.apiservice.aidl.data.BytesValue();
                        com.brirara.apiservice.aidl.data.IntValue _arg1 = new com.brirara.apiservice.aidl.data.IntValue();
                        int _result2 = powerUp(_arg0, _arg1);
                        reply.writeNoException();
                        reply.writeInt(_result2);
                        // The marker is 1 because these out objects are never null at this point;
                        // flag 1 is PARCELABLE_WRITE_RETURN_VALUE.
                        reply.writeInt(1);
                        _arg0.writeToParcel(reply, 1);
                        reply.writeInt(1);
                        _arg1.writeToParcel(reply, 1);
                        return true;
                    case TRANSACTION_powerDown:
                        data.enforceInterface(DESCRIPTOR);
                        int _result3 = powerDown();
                        reply.writeNoException();
                        reply.writeInt(_result3);
                        return true;
                    case TRANSACTION_exchangeApdu:
                        data.enforceInterface(DESCRIPTOR);
                        com.brirara.apiservice.aidl.data.ApduResponse apduResponse;
                        apduResponse = exchangeApdu(data.createByteArray());
                        reply.writeNoException();
                        // A null result is encoded as marker 0 with no body, matching the check in
                        // Proxy.exchangeApdu.
                        if (apduResponse != null) {
                            reply.writeInt(1);
                            apduResponse.writeToParcel(reply, 1);
                        } else {
                            reply.writeInt(0);
                        }
                        return true;
                    case TRANSACTION_incomingApdu:
                        data.enforceInterface(DESCRIPTOR);
                        // A 0 marker yields null, so an implementation of incomingApdu must accept
                        // a null apdu.
                        APDUComm _arg02 = data.readInt() != 0 ? APDUComm.CREATOR.createFromParcel(data) : null;
                        byte[] _arg12 = data.createByteArray();
                        // apduResp is declared outside the switch and also used by the
                        // outgoingApdu case, but each case assigns a new instance, so nothing
                        // carries over between calls.
                        apduResp = new APDUResp();
                        int _result5 = incomingApdu(_arg02, _arg12, apduResp);
                        reply.writeNoException();
                        reply.writeInt(_result5);
                        reply.writeInt(1);
                        apduResp.writeToParcel(reply, 1);
                        return true;
                    case TRANSACTION_outgoingApdu:
                        data.enforceInterface(DESCRIPTOR);
                        APDUComm _arg03 = data.readInt() != 0 ? APDUComm.CREATOR.createFromParcel(data) : null;
                        apduResp = new APDUResp();
                        bytesValue3 = new com.brirara.apiservice.aidl.data.BytesValue();
                        int _result6 = outgoingApdu(_arg03, apduResp, bytesValue3);
                        reply.writeNoException();
                        // Status goes first, then resp and data each behind a 1 marker, the order
                        // Proxy.outgoingApdu reads them.
                        reply.writeInt(_result6);
                        reply.writeInt(1);
                        apduResp.writeToParcel(reply, 1);
                        reply.writeInt(1);
                        bytesValue3.writeToParcel(reply, 1);
                        return true;
                    case TRANSACTION_ioControl:
                        data.enforceInterface(DESCRIPTOR);
                        // The command int is read before the byte array, mirroring
                        // Proxy.ioControl.
                        int _arg04 = data.readInt();
                        byte[] _arg13 = data.createByteArray();
                        bytesValue2 = new com.brirara.apiservice.aidl.data.BytesValue();
                        int _result7 = ioControl(_arg04, _arg13, bytesValue2);
                        reply.writeNoException();
                        reply.writeInt(_result7);
                        reply.writeInt(1);
                        bytesValue2.writeToParcel(reply, 1);
                        return true;
                    default:
                        // Unknown codes go to Binder.onTransact, which handles the framework's own
                        // codes and returns false for others; Proxy treats false as the signal to
                        // use sDefaultImpl.
                        return super.onTransact(code, data, reply, flags);
                }
            } else {
                reply.writeString(DESCRIPTOR);
                return true;
            }
        }
    }

    /**
     * Fallback implementation returning 0 or null from every method and null from asBinder; its
     * powerUp, incomingApdu, outgoingApdu and ioControl leave their out parameters untouched.
     */
    public static class Default implements com.brirara.apiservice.aidl.icreader.UPSamReader {
        public android.os.IBinder asBinder() {
            return null;
        }

        public ApduResponse exchangeApdu(byte[] data) throws android.os.RemoteException {
            return null;
        }

        public int incomingApdu(APDUComm apdu, byte[] data, APDUResp resp) throws android.os.RemoteException {
            return 0;
        }

        public int initModule(int arg0, int arg1) throws android.os.RemoteException {
            return 0;
        }

        public int ioControl(int command, byte[] tx_data, BytesValue rx_data) throws android.os.RemoteException {
            return 0;
        }

        public int outgoingApdu(APDUComm apdu, APDUResp resp, BytesValue data) throws android.os.RemoteException {
            return 0;
        }

        public int powerDown() throws android.os.RemoteException {
            return 0;
        }

        public int powerUp(BytesValue atr_out, IntValue len_out) throws android.os.RemoteException {
            return 0;
        }
    }

    /**
     * Returns null when the server sends no response object.
     */
    ApduResponse exchangeApdu(byte[] data) throws android.os.RemoteException;

    /**
     * resp is an out parameter filled from the reply; the int is the server's status.
     */
    int incomingApdu(APDUComm apdu, byte[] data, APDUResp resp) throws android.os.RemoteException;

    int initModule(int arg0, int arg1) throws android.os.RemoteException;

    /**
     * rx_data is an out parameter filled from the reply, while command and tx_data travel to the
     * server.
     */
    int ioControl(int command, byte[] tx_data, BytesValue rx_data) throws android.os.RemoteException;

    /**
     * resp and data are both out parameters; only apdu is sent.
     */
    int outgoingApdu(APDUComm apdu, APDUResp resp, BytesValue data) throws android.os.RemoteException;

    int powerDown() throws android.os.RemoteException;

    /**
     * Through Proxy, atr_out and len_out must be non-null, since the reply is read into both.
     */
    int powerUp(BytesValue atr_out, IntValue len_out) throws android.os.RemoteException;
}
