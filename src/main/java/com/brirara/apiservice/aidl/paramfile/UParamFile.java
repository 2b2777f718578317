/*
 * Defines a Binder interface for querying a parameter file held by another process: whether it
 * exists, whether this is the first run, and boolean or string values looked up by name with a
 * caller-supplied default. Stub is the service side: it decodes each incoming transaction code,
 * calls the matching abstract method and writes the result into the reply. Proxy is the client
 * side: it packs arguments in the same order, sends them through the remote IBinder and unpacks
 * the reply. Default answers every query with false or null, and can be installed once as the
 * fallback Proxy uses when the remote end does not handle a transaction.
 */
package com.brirara.apiservice.aidl.paramfile;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface UParamFile extends IInterface
{
    public static abstract class Stub extends Binder implements UParamFile
    {
        /**
         * Interface token that Proxy writes before every call and Stub checks with
         * enforceInterface; both sides must use the same string, or enforceInterface throws before
         * any argument is read.
         */
        private static final String DESCRIPTOR = "com.brirara.apiservice.aidl.paramfile.UParamFile";

        /**
         * Transaction codes that Proxy sends and Stub switches on, so a client and a service must
         * agree on each number and on the argument order it implies.
         */
        static final int TRANSACTION_isExists = 1;

        static final int TRANSACTION_isFirstRun = 2;

        static final int TRANSACTION_getBoolean = 3;

        static final int TRANSACTION_getString = 4;

        public Stub()
        {
            // Registers this object under DESCRIPTOR so that queryLocalInterface in asInterface
            // can find it when the caller and the service share a process.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an com.brirara.apiservice.aidl.paramfile.UParamFile interface,
         * generating a proxy if needed.
         */
        public static UParamFile asInterface(IBinder obj)
        {
            if ((obj == null))
                {
                    return null;
                }
            // A non-null local interface means the Binder lives in this process, so the object is
            // returned directly and calls skip parcelling altogether.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin!=null) && (iin instanceof UParamFile)))
                {
                    return ((UParamFile)iin);
                }
            // Otherwise the Binder is remote, and every call goes through a Proxy that marshals
            // its arguments into parcels.
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder()
        {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException
        {
            // Each case reads arguments in exactly the order Proxy writes them, then writes a
            // no-exception header followed by the result. Booleans travel as the int 1 or 0.
            switch (code)
                {
                // Descriptor queries are answered without a token check, because the caller is
                // asking which interface this is.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;

                case TRANSACTION_isExists:
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = this.isExists();
                    reply.writeNoException();
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;

                case TRANSACTION_isFirstRun:
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result2 = this.isFirstRun();
                    reply.writeNoException();
                    reply.writeInt(((_result2) ? (1) : (0)));
                    return true;

                case TRANSACTION_getBoolean:
                    data.enforceInterface(DESCRIPTOR);
                    String _arg1 = data.readString();
                    // Any nonzero int counts as true, which matches Proxy writing defValue as 1 or
                    // 0.
                    boolean _arg0 = (0 != data.readInt());
                    boolean _result3 = this.getBoolean(_arg1, _arg0);
                    reply.writeNoException();
                    reply.writeInt(((_result3) ? (1) : (0)));
                    return true;

                case TRANSACTION_getString:
                    data.enforceInterface(DESCRIPTOR);
                    String _arg = data.readString();
                    String _arg4 = data.readString();
                    String _result4 = this.getString(_arg, _arg4);
                    reply.writeNoException();
                    reply.writeString(_result4);
                    return true;

                }
            // Codes not handled here go to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements UParamFile
        {
            /**
             * Remote Binder that every call is sent through; asBinder hands it back to callers.
             */
            private IBinder mRemote;

            Proxy(IBinder remote)
            {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder()
            {
                return mRemote;
            }

            /**
             * Get the interface's unique descriptor.
             */
            public String getInterfaceDescriptor()
            {
                return DESCRIPTOR;
            }

            /**
             * Check if the param file is exists
             */
            @Override
            public boolean isExists() throws RemoteException
            {
                // Both parcels come from the pool and are recycled in finally. This also happens
                // when the call is handed to the default implementation or when an exception is
                // thrown.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try
                    {
                        _data.writeInterfaceToken(DESCRIPTOR);
                        boolean _status = mRemote.transact(TRANSACTION_isExists, _data, _reply, 0);
                        // transact returns false when the remote side did not handle the code.
                        // Only in that case, and only if a default implementation was installed,
                        // is the local default consulted instead of reading the reply.
                        if (!_status&&(getDefaultImpl() != null))
                            {
                                return getDefaultImpl().isExists();
                            }
                        // Throws here if the service reported an exception; otherwise it consumes
                        // the header that writeNoException wrote, leaving the result int to read
                        // next.
                        _reply.readException();
                        _result = (0 != _reply.readInt());
                    }
                finally
                    {
                        _reply.recycle();
                        _data.recycle();
                    }
                return _result;
            }

            /**
             * This method is used to check whether it is the first time to call
             * the param file.
             */
            @Override
            public boolean isFirstRun() throws RemoteException
            {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try
                    {
                        _data.writeInterfaceToken(DESCRIPTOR);
                        // Follows the same pattern as isExists: token, transact, optional default
                        // fallback, exception header, then the int result.
                        boolean _status = mRemote.transact(TRANSACTION_isFirstRun, _data, _reply, 0);
                        if (!_status&&(getDefaultImpl() != null))
                            {
                                return getDefaultImpl().isFirstRun();
                            }
                        _reply.readException();
                        _result = (0 != _reply.readInt());
                    }
                finally
                    {
                        _reply.recycle();
                        _data.recycle();
                    }
                return _result;
            }

            @Override
            public boolean getBoolean(String liability, boolean defValue) throws RemoteException
            {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try
                    {
                        _data.writeInterfaceToken(DESCRIPTOR);
                        // Writes the name, then the default as 1 or 0, which is the order the
                        // getBoolean case in Stub reads them.
                        _data.writeString(liability);
                        _data.writeInt(((defValue) ? (1):(0)));
                        boolean _status = mRemote.transact(TRANSACTION_getBoolean, _data, _reply, 0);
                        if (!_status&&(getDefaultImpl() != null))
                            {
                                return getDefaultImpl().getBoolean(liability, defValue);
                            }
                        _reply.readException();
                        _result = (0 != _reply.readInt());
                    }
                finally
                    {
                        _reply.recycle();
                        _data.recycle();
                    }
                return _result;
            }

            /**
             * This method is used to read string param file.
             *
             * @param liability
             *            liability name
             * @param defaultVal
             *            default value
             * @return param value
             */
            @Override
            public String getString(String liability, String defaultVal) throws RemoteException
            {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try
                    {
                        _data.writeInterfaceToken(DESCRIPTOR);
                        // Writes the name first and the default second; Stub's getString case
                        // reads them back in that order.
                        _data.writeString(liability);
                        _data.writeString(defaultVal);
                        boolean _status = mRemote.transact(TRANSACTION_getString, _data, _reply, 0);
                        if (!_status&&(getDefaultImpl() != null))
                            {
                                return getDefaultImpl().getString(liability, defaultVal);
                            }
                        _reply.readException();
                        _result = _reply.readString();
                    }
                finally
                    {
                        _reply.recycle();
                        _data.recycle();
                    }
                return _result;
            }

            /**
             * Process-wide fallback shared by every Proxy instance and set through
             * Stub.setDefaultImpl.
             */
            public static UParamFile sDefaultImpl;
        }

        /**
         * The fallback can be installed only once. The first non-null impl wins and the call
         * returns true; a null impl, or any call after one is set, returns false and leaves the
         * existing value.
         */
        public static boolean setDefaultImpl(UParamFile impl) {
            if (Proxy.sDefaultImpl == null && impl != null) {
                Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        public static UParamFile getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }
    }

    /**
     * Check if the param file is exists
     */
    public boolean isExists() throws RemoteException;

    /**
     * This method is used to check whether it is the first time to call the
     * param file.
     */
    public boolean isFirstRun() throws RemoteException;

    /**
     * This method is used to read boolean param file.
     *
     * @param liability
     *            liability name
     * @param defValue
     *            default value
     * @return param value
     */
    public boolean getBoolean(String liability, boolean defValue) throws RemoteException;

    /**
     * This method is used to read string param file.
     *
     * @param liability
     *            liability name
     * @param defaultVal
     *            default value
     * @return param value
     */
    public String getString(String liability, String defaultVal) throws RemoteException;

    /**
     * Every method returns false or null whatever its arguments, so getBoolean ignores defValue
     * and getString ignores defaultVal. asBinder returns null because no Binder stands behind this
     * object.
     */
    class Default implements UParamFile {
        @Override
        public boolean isExists() throws RemoteException {
            return false;
        }

        @Override
        public boolean isFirstRun() throws RemoteException {
            return false;
        }

        @Override
        public boolean getBoolean(String liability, boolean defValue) throws RemoteException {
            return false;
        }

        @Override
        public String getString(String liability, String defaultVal) throws RemoteException {
            return null;
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }
}
