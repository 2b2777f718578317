/*
 * Defines the Binder interface of a reader service with open, close, setCarrierMode, a synchronous
 * command and an asynchronous command, plus the client and service plumbing that carries these
 * calls between processes. A client wraps the service binder with asInterface. The resulting Proxy
 * writes the descriptor token and the arguments into a request Parcel, sends it under a fixed
 * transaction code and reads an int status back, and for commandSyn also a BytesValue. The service
 * extends Stub, whose onTransact reads the same fields in the same order and calls its own
 * methods. commandAsyn returns no status; its request carries a CommandListener binder for the
 * service to call back.
 */
package com.brirara.apiservice.aidl.felicareader;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.brirara.apiservice.aidl.data.BytesValue;

public interface UFelicaReader extends IInterface {
    void commandAsyn(int command, byte[] payload, CommandListener commandListener) throws RemoteException;

    int commandSyn(int command, byte[] payload, BytesValue bytesValue) throws RemoteException;

    int close() throws RemoteException;

    int open() throws RemoteException;

    int setCarrierMode() throws RemoteException;

    abstract class Stub extends Binder implements UFelicaReader {
        private static final String DESCRIPTOR = "com.brirara.apiservice.aidl.felicareader.UFelicaReader";
        /**
         * Codes 1 to 5 map to open, close, commandSyn, commandAsyn and setCarrierMode on both
         * sides; client and service must agree on these numbers and on the descriptor.
         */
        static final int TRANSACTION_close = 2;
        static final int TRANSACTION_commandAsyn = 4;
        static final int TRANSACTION_commandSyn = 3;
        static final int TRANSACTION_open = 1;
        static final int TRANSACTION_setCarrierMode = 5;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, the local object when it implements this interface, and
         * otherwise a Proxy whose every call is a transaction.
         */
        public static UFelicaReader asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface localInterface = obj.queryLocalInterface(DESCRIPTOR);
            if (localInterface == null || !(localInterface instanceof UFelicaReader)) {
                return new Proxy(obj);
            }
            return (UFelicaReader) localInterface;
        }

        public IBinder asBinder() {
            return this;
        }

        /**
         * Nested checks dispatch by code: 1 open, 2 close, 3 commandSyn, 4 commandAsyn, 5
         * setCarrierMode; the interface query gets the descriptor, and any other code goes to
         * Binder's handling.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != TRANSACTION_open) {
                if (code != TRANSACTION_close) {
                    if (code == TRANSACTION_commandSyn) {
                        data.enforceInterface(DESCRIPTOR);
                        int command = data.readInt();
                        byte[] payload = data.createByteArray();
                        // bytesValue is an output argument: the Proxy sends none, so the
                        // implementation fills a fresh object here.
                        BytesValue bytesValue = new BytesValue();
                        int commandSyn = commandSyn(command, payload, bytesValue);
                        reply.writeNoException();
                        // The commandSyn reply is an exception header, the int status, an int 1 as
                        // a non-null marker, then the BytesValue; for a status of 0 the Proxy
                        // reads header, 0, 1, value in that order.
                        reply.writeInt(commandSyn);
                        reply.writeInt(1);
                        // Flag 1 is Parcelable.PARCELABLE_WRITE_RETURN_VALUE, marking the object
                        // as written as a return value.
                        bytesValue.writeToParcel(reply, 1);
                        return true;
                    } else if (code == TRANSACTION_commandAsyn) {
                        data.enforceInterface(DESCRIPTOR);
                        // The listener arrives as a raw binder; asInterface turns null into a null
                        // listener and a binder from another process into a CommandListener Proxy,
                        // so callbacks become transactions back to the caller.
                        commandAsyn(data.readInt(), data.createByteArray(), CommandListener.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    } else if (code == TRANSACTION_setCarrierMode) {
                        data.enforceInterface(DESCRIPTOR);
                        int carrierMode = setCarrierMode();
                        reply.writeNoException();
                        reply.writeInt(carrierMode);
                        return true;
                    } else if (code != INTERFACE_TRANSACTION) {
                        return super.onTransact(code, data, reply, flags);
                    } else {
                        reply.writeString(DESCRIPTOR);
                        return true;
                    }
                } else {
                    data.enforceInterface(DESCRIPTOR);
                    int close = close();
                    reply.writeNoException();
                    reply.writeInt(close);
                    return true;
                }
            } else {
                data.enforceInterface(DESCRIPTOR);
                int open = open();
                reply.writeNoException();
                reply.writeInt(open);
                return true;
            }
        }

        private static class Proxy implements UFelicaReader {
            public static UFelicaReader sDefaultImpl;
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            @Override
            public int open() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // When the peer did not handle the code and a default is set, the default
                    // answers; otherwise readException rethrows a reported exception before the
                    // int status is read.
                    if (this.mRemote.transact(Stub.TRANSACTION_open, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return reply.readInt();
                    }
                    return Stub.getDefaultImpl().open();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int close() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (this.mRemote.transact(Stub.TRANSACTION_close, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return reply.readInt();
                    }
                    return Stub.getDefaultImpl().close();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int commandSyn(int command, byte[] payload, BytesValue bytesValue) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(command);
                    // Only command and payload go out; the caller's bytesValue is not marshalled
                    // and is filled from the reply.
                    data.writeByteArray(payload);
                    if (this.mRemote.transact(Stub.TRANSACTION_commandSyn, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        int result = reply.readInt();
                        // A zero marker leaves the caller's bytesValue as it was; the Stub writes
                        // 1 here every time.
                        if (reply.readInt() != 0) {
                            bytesValue.readFromParcel(reply);
                        }
                        return result;
                    }
                    return Stub.getDefaultImpl().commandSyn(command, payload, bytesValue);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void commandAsyn(int command, byte[] payload, CommandListener commandListener) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(command);
                    data.writeByteArray(payload);
                    // A null listener is sent as a null binder, so the service receives null
                    // rather than the call failing here.
                    data.writeStrongBinder(commandListener != null ? commandListener.asBinder() : null);
                    // Flag 0 makes the transaction blocking: the caller waits until the service's
                    // commandAsyn returns, and the reply holds only the exception header.
                    if (this.mRemote.transact(Stub.TRANSACTION_commandAsyn, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        Stub.getDefaultImpl().commandAsyn(command, payload, commandListener);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int setCarrierMode() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (this.mRemote.transact(Stub.TRANSACTION_setCarrierMode, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return reply.readInt();
                    }
                    return Stub.getDefaultImpl().setCarrierMode();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }
        }

        /**
         * Accepts one fallback per process, returning false without change once one is set or when
         * the argument is null.
         */
        public static boolean setDefaultImpl(UFelicaReader uFelicaReader) {
            if (Proxy.sDefaultImpl != null || uFelicaReader == null) {
                return false;
            }
            Proxy.sDefaultImpl = uFelicaReader;
            return true;
        }

        public static UFelicaReader getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }
    }

    /**
     * Implementation that returns 0 from every int method, does nothing in commandAsyn and returns
     * null from asBinder.
     */
    class Default implements UFelicaReader {
        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override
        public int close() throws RemoteException {
            return 0;
        }

        @Override
        public void commandAsyn(int command, byte[] payload, CommandListener commandListener) throws RemoteException {
        }

        @Override
        public int commandSyn(int command, byte[] payload, BytesValue bytesValue) throws RemoteException {
            return 0;
        }

        @Override
        public int open() throws RemoteException {
            return 0;
        }

        @Override
        public int setCarrierMode() throws RemoteException {
            return 0;
        }
    }
}
