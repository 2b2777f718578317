/*
 * Defines a five-call Binder interface and both ends of its transport. A client turns an IBinder
 * into a UOnGuard with Stub.asInterface, getting the local object in the same process or a Proxy
 * otherwise. The Proxy writes an interface token, a presence flag before each Parcelable argument,
 * and raw byte arrays, then calls transact with a fixed code. Stub.onTransact matches that code,
 * reads the arguments in the same order, calls the subclass's implementation and writes the
 * results back. Output objects are created fresh on the service side and copied into the caller's
 * objects after the reply, and a fallback implementation can answer codes the remote side does not
 * handle.
 */
package com.brirara.apiservice.aidl.onguard;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.brirara.apiservice.aidl.data.BytesValue;

public interface UOnGuard extends IInterface{

    int initDukptKsn(KSNConfig config, byte[] bytes) throws RemoteException;

    /**
     * Only config and input travel to the service; output is filled there and its new state is
     * copied into the caller's object, so whatever the caller put in output beforehand is not
     * sent.
     */
    Result fpeCipher(E2EEConfig config, E2EEInput input, E2EEOutput output) throws RemoteException;

    /**
     * Sends config, bytes and job; result is only written back, never sent.
     */
    void sdeCipher(SDEConfig config, byte[] bytes, Job job, JobResult result) throws RemoteException;

    /**
     * value is an out parameter: the service fills a fresh BytesValue and the Proxy copies it into
     * the caller's object alongside the int return.
     */
    int nextKey(KeyId keyId, BytesValue value) throws RemoteException;

    /**
     * Works like nextKey for the reply, with a KSNConfig as the only input.
     */
    int getKeyKsn(KSNConfig config, BytesValue value) throws RemoteException;

    abstract class Stub extends Binder implements UOnGuard{
        /**
         * Written as the interface token by each Proxy call and checked by enforceInterface in
         * each Stub case, and also the key for queryLocalInterface, so both processes must use the
         * same string.
         */
        private static final String DESCRIPTOR = "com.brirara.apiservice.aidl.onguard.UOnGuard";

        /**
         * Codes 1 to 5 tie each Proxy method to its onTransact case; changing one on only one side
         * would route a call to the wrong method or to super.onTransact.
         */
        static final int TRANSACTION_initDukptKsn = 1;

        static final int TRANSACTION_fpeCipher = 2;

        static final int TRANSACTION_sdeCipher = 3;

        static final int TRANSACTION_nextKey = 4;

        static final int TRANSACTION_getKeyKsn = 5;

        /**
         * Registering this object under DESCRIPTOR lets queryLocalInterface return it directly to
         * callers in the same process.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder gives null. If the binder belongs to this process and holds a UOnGuard, it
         * is returned as is and calls skip parceling; any other binder is wrapped in a new Proxy.
         */
        public static UOnGuard asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof UOnGuard))) {
                return ((UOnGuard) iin);
            }
            return new UOnGuard.Stub.Proxy(obj);
        }

        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_initDukptKsn: {
                    data.enforceInterface(DESCRIPTOR);
                    KSNConfig config;
                    // A nonzero int means a parcelled KSNConfig follows; 0 means the caller passed
                    // null and the implementation receives null.
                    if ((0 != data.readInt())) {
                        config = KSNConfig.CREATOR.createFromParcel(data);
                    } else {
                        config = null;
                    }
                    byte[] bytes = data.createByteArray();
                    int _result = this.initDukptKsn(config, bytes);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_fpeCipher: {
                    data.enforceInterface(DESCRIPTOR);
                    E2EEConfig config;
                    if ((0 != data.readInt())) {
                        config = E2EEConfig.CREATOR.createFromParcel(data);
                    } else {
                        config = null;
                    }
                    E2EEInput input;
                    if ((0 != data.readInt())) {
                        input = E2EEInput.CREATOR.createFromParcel(data);
                    } else {
                        input = null;
                    }
                    // A fresh E2EEOutput is what the implementation fills; the caller's own object
                    // never crosses the process boundary on the way in.
                    E2EEOutput output = new E2EEOutput();
                    Result _result = this.fpeCipher(config, input, output);
                    reply.writeNoException();
                    // The reply holds a flag and Result, then a flag and the output, matching the
                    // two readInt checks in Proxy.fpeCipher.
                    if ((_result != null)) {
                        reply.writeInt(1);
                        _result.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    // The output flag is always 1, so the Proxy always copies the output back.
                    reply.writeInt(1);
                    output.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                case TRANSACTION_sdeCipher: {
                    data.enforceInterface(DESCRIPTOR);
                    SDEConfig config;
                    if ((0 != data.readInt())) {
                        config = SDEConfig.CREATOR.createFromParcel(data);
                    } else {
                        config = null;
                    }
                    byte[] bytes = data.createByteArray();
                    Job job;
                    if ((0 != data.readInt())) {
                        job = Job.CREATOR.createFromParcel(data);
                    } else {
                        job = null;
                    }
                    // Reply layout: exception slot, flag 1, then the filled JobResult.
                    JobResult result = new JobResult();
                    this.sdeCipher(config, bytes, job, result);
                    reply.writeNoException();
                    reply.writeInt(1);
                    result.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                case TRANSACTION_nextKey: {
                    data.enforceInterface(DESCRIPTOR);
                    KeyId keyId;
                    if ((0 != data.readInt())) {
                        keyId = KeyId.CREATOR.createFromParcel(data);
                    } else {
                        keyId = null;
                    }
                    // Reply layout: exception slot, int result, flag 1, then the filled
                    // BytesValue; Proxy.nextKey reads them in this order.
                    BytesValue value = new BytesValue();
                    int _result = this.nextKey(keyId, value);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    reply.writeInt(1);
                    value.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                case TRANSACTION_getKeyKsn: {
                    data.enforceInterface(DESCRIPTOR);
                    KSNConfig config;
                    if ((0 != data.readInt())) {
                        config = KSNConfig.CREATOR.createFromParcel(data);
                    } else {
                        config = null;
                    }
                    BytesValue value = new BytesValue();
                    int _result = this.getKeyKsn(config, value);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    reply.writeInt(1);
                    value.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                default: {
                    // Other codes go to Binder.onTransact, which returns false for codes it does
                    // not handle, and that false reaches the Proxy as the status of transact.
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        /**
         * Client-side implementation used when the binder lives in another process; each method
         * marshals into a pooled Parcel, blocks in transact, and unmarshals the reply.
         */
        private static class Proxy implements UOnGuard {
            /**
             * Fallback shared by all Proxy instances, set only through setDefaultImpl and used
             * only when transact returns false.
             */
            public static UOnGuard sDefaultImpl;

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

            /**
             * Sends the token, a presence flag with config, then bytes; reads the service's
             * exception, rethrown by readException, and then the int result. Both parcels are
             * recycled in finally, even when the call fails or the fallback returns early.
             */
            public int initDukptKsn(KSNConfig config, byte[] bytes) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (config != null) {
                        _data.writeInt(1);
                        config.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    _data.writeByteArray(bytes);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_initDukptKsn, _data, _reply, 0);
                    // transact returns false when the remote side did not handle the code; a
                    // registered fallback then answers instead, and without one the reply is read
                    // as usual.
                    if (!_status && UOnGuard.Stub.getDefaultImpl() != null) {
                        return UOnGuard.Stub.getDefaultImpl().initDukptKsn(config, bytes);
                    }
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Writes two flagged arguments; the reply is read as a flagged Result, null when the
             * flag is 0, then a flagged output that overwrites the caller's output object through
             * readFromParcel.
             */
            public Result fpeCipher(E2EEConfig config, E2EEInput input, E2EEOutput output) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                Result _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((config != null)) {
                        _data.writeInt(1);
                        config.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    if ((input != null)) {
                        _data.writeInt(1);
                        input.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    boolean _status = mRemote.transact(Stub.TRANSACTION_fpeCipher, _data, _reply, 0);
                    if (!_status && UOnGuard.Stub.getDefaultImpl() != null) {
                        return UOnGuard.Stub.getDefaultImpl().fpeCipher(config, input, output);
                    }
                    _reply.readException();
                    if ((0 != _reply.readInt())) {
                        _result = Result.CREATOR.createFromParcel(_reply);
                    } else {
                        _result = null;
                    }
                    if ((0 != _reply.readInt())) {
                        output.readFromParcel(_reply);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Writes config with its flag, the byte array, then job with its flag, matching the
             * read order in the sdeCipher case; after the reply the caller's result is updated in
             * place through readFromParcel.
             */
            public void sdeCipher(SDEConfig config, byte[] bytes, Job job, JobResult result) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((config != null)) {
                        _data.writeInt(1);
                        config.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    _data.writeByteArray(bytes);
                    if ((job != null)) {
                        _data.writeInt(1);
                        job.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    boolean _status = mRemote.transact(Stub.TRANSACTION_sdeCipher, _data, _reply, 0);
                    if (!_status && UOnGuard.Stub.getDefaultImpl() != null) {
                        UOnGuard.Stub.getDefaultImpl().sdeCipher(config, bytes, job, result);
                        return;
                    }
                    _reply.readException();
                    if ((0 != _reply.readInt())) {
                        result.readFromParcel(_reply);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * The int return is read before the BytesValue flag, the order the nextKey case writes
             * them.
             */
            public int nextKey(KeyId keyId, BytesValue value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (keyId != null) {
                        _data.writeInt(1);
                        keyId.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    boolean _status = mRemote.transact(Stub.TRANSACTION_nextKey, _data, _reply, 0);
                    if (!_status && UOnGuard.Stub.getDefaultImpl() != null) {
                        return UOnGuard.Stub.getDefaultImpl().nextKey(keyId, value);
                    }
                    _reply.readException();
                    _result = _reply.readInt();
                    if ((0 != _reply.readInt())) {
                        value.readFromParcel(_reply);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Same reply handling as nextKey, with config as the only argument.
             */
            public int getKeyKsn(KSNConfig config, BytesValue value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (config != null) {
                        _data.writeInt(1);
                        config.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getKeyKsn, _data, _reply, 0);
                    if (!_status && UOnGuard.Stub.getDefaultImpl() != null) {
                        return UOnGuard.Stub.getDefaultImpl().getKeyKsn(config, value);
                    }
                    _reply.readException();
                    _result = _reply.readInt();
                    if ((0 != _reply.readInt())) {
                        value.readFromParcel(_reply);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }
        }

        /**
         * Only the first non-null implementation is kept; later calls and a null argument both
         * return false and change nothing.
         */
        public static boolean setDefaultImpl(UOnGuard impl) {
            if (UOnGuard.Stub.Proxy.sDefaultImpl == null && impl != null) {
                UOnGuard.Stub.Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        public static UOnGuard getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }
    }

    /**
     * Does nothing: the int calls return 0, fpeCipher returns null, sdeCipher leaves result
     * unchanged, and asBinder is null, so it can be passed to setDefaultImpl as a fallback.
     */
    class Default implements UOnGuard {
        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override
        public int initDukptKsn(KSNConfig config, byte[] bytes) throws RemoteException {
            return 0;
        }

        @Override
        public Result fpeCipher(E2EEConfig config, E2EEInput input, E2EEOutput output) throws RemoteException {
            return null;
        }

        @Override
        public void sdeCipher(SDEConfig config, byte[] bytes, Job job, JobResult result) throws RemoteException {
        }

        @Override
        public int nextKey(KeyId keyId, BytesValue value) throws RemoteException {
            return 0;
        }

        @Override
        public int getKeyKsn(KSNConfig config, BytesValue value) throws RemoteException {
            return 0;
        }
    }
}
