/*
 * Defines a binder contract for reading StatisticInfo records: three calls return lists, and one
 * returns a single item chosen by two int arguments. Stub.asInterface gives a same-process caller
 * the local Stub and any other caller a Proxy, which marshals the call into a Parcel and runs
 * transact. A server subclasses Stub; onTransact checks the interface token, calls the matching
 * method and writes a no-exception header followed by the result. Lists travel as typed lists and
 * the single item as a presence flag plus the object, so Proxy and onTransact must agree on that
 * layout.
 */
package com.brirara.apiservice.aidl.systemstatistics;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public interface USystemStatistics extends IInterface {
    List<StatisticInfo> getAllStatistics() throws RemoteException;

    List<StatisticInfo> getAllStatisticsAndStatus() throws RemoteException;

    List<StatisticInfo> getAllStatus() throws RemoteException;

    /**
     * i and i2 are sent in that order; a null result comes back as a 0 flag, and the Proxy then
     * returns null.
     */
    StatisticInfo getStatisticItem(int i, int i2) throws RemoteException;

    public static abstract class Stub extends Binder implements USystemStatistics {
        private static final String DESCRIPTOR = "com.brirara.apiservice.aidl.systemstatistics.USystemStatistics";
        /**
         * Proxy methods and onTransact share these codes, which are not in declaration order; the
         * peer process must use the same numbers.
         */
        static final int TRANSACTION_getAllStatistics = 2;
        static final int TRANSACTION_getAllStatisticsAndStatus = 1;
        static final int TRANSACTION_getAllStatus = 3;
        static final int TRANSACTION_getStatisticItem = 4;

        private static class Proxy implements USystemStatistics {
            /**
             * Fallback used when transact returns false; it is set once through
             * Stub.setDefaultImpl and shared by every Proxy in the process.
             */
            public static USystemStatistics sDefaultImpl;
            private IBinder mRemote;

            Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return Stub.DESCRIPTOR;
            }

            public List<StatisticInfo> getAllStatisticsAndStatus() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // transact returns false when the remote side did not handle the code; with a
                    // fallback set the call goes there, otherwise the reply is read anyway.
                    if (!this.mRemote.transact(Stub.TRANSACTION_getAllStatisticsAndStatus, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getAllStatisticsAndStatus();
                    }
                    reply.readException();
                    // createTypedArrayList reads a count and then that many StatisticInfo entries;
                    // a null list the server wrote comes back as null.
                    return reply.createTypedArrayList(StatisticInfo.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public List<StatisticInfo> getAllStatistics() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (!this.mRemote.transact(Stub.TRANSACTION_getAllStatistics, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getAllStatistics();
                    }
                    reply.readException();
                    return reply.createTypedArrayList(StatisticInfo.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public List<StatisticInfo> getAllStatus() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (!this.mRemote.transact(Stub.TRANSACTION_getAllStatus, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getAllStatus();
                    }
                    reply.readException();
                    return reply.createTypedArrayList(StatisticInfo.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public StatisticInfo getStatisticItem(int i, int i2) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // Order matters: onTransact reads the first int as i and the second as i2.
                    data.writeInt(i);
                    data.writeInt(i2);
                    if (!this.mRemote.transact(Stub.TRANSACTION_getStatisticItem, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getStatisticItem(i, i2);
                    }
                    reply.readException();
                    // A 0 flag means the server returned null; otherwise the item is built from
                    // the rest of the reply.
                    return reply.readInt() != 0 ? StatisticInfo.CREATOR.createFromParcel(reply) : null;
                } finally {
                    // Both parcels return to the pool on every path, including the fallback return
                    // and exceptions.
                    reply.recycle();
                    data.recycle();
                }
            }
        }

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static boolean setDefaultImpl(USystemStatistics uSystemStatistics) {
            // Only the first non-null implementation is kept; later calls return false and change
            // nothing.
            if (Proxy.sDefaultImpl != null || uSystemStatistics == null) {
                return false;
            }
            Proxy.sDefaultImpl = uSystemStatistics;
            return true;
        }

        public static USystemStatistics getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        public static USystemStatistics asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            // In the same process the Stub itself is returned and calls run directly; otherwise
            // each call wraps the binder in a new Proxy.
            if (queryLocalInterface == null || !(queryLocalInterface instanceof USystemStatistics)) {
                return new Proxy(iBinder);
            }
            return (USystemStatistics) queryLocalInterface;
        }

        public IBinder asBinder() {
            return this;
        }

        /**
         * Code 1 is getAllStatisticsAndStatus, 2 getAllStatistics, 3 getAllStatus, 4
         * getStatisticItem, and INTERFACE_TRANSACTION replies with the descriptor.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != TRANSACTION_getAllStatisticsAndStatus) {
                if (code != TRANSACTION_getAllStatistics) {
                    if (code != TRANSACTION_getAllStatus) {
                        if (code != TRANSACTION_getStatisticItem) {
                            if (code != INTERFACE_TRANSACTION) {
                                return super.onTransact(code, data, reply, flags);
                            }
                            reply.writeString(DESCRIPTOR);
                            return true;
                        }
                        data.enforceInterface(DESCRIPTOR);
                        // Java evaluates arguments left to right, so the first readInt becomes i
                        // and the second i2, matching the Proxy's write order.
                        StatisticInfo statisticItem = getStatisticItem(data.readInt(), data.readInt());
                        reply.writeNoException();
                        // Null is sent as flag 0 alone; non-null is sent as flag 1 followed by the
                        // item written with PARCELABLE_WRITE_RETURN_VALUE.
                        if (statisticItem != null) {
                            reply.writeInt(1);
                            statisticItem.writeToParcel(reply, 1);
                        } else {
                            reply.writeInt(0);
                        }
                        return true;
                    }
                    data.enforceInterface(DESCRIPTOR);
                    List allStatus = getAllStatus();
                    reply.writeNoException();
                    // writeTypedList writes the size and then each element, or -1 for a null list,
                    // which the Proxy turns back into null.
                    reply.writeTypedList(allStatus);
                    return true;
                }
                data.enforceInterface(DESCRIPTOR);
                List allStatistics = getAllStatistics();
                reply.writeNoException();
                reply.writeTypedList(allStatistics);
                return true;
            }
            // Reached only when code is 1, the outermost branch.
            data.enforceInterface(DESCRIPTOR);
            List allStatisticsAndStatus = getAllStatisticsAndStatus();
            reply.writeNoException();
            reply.writeTypedList(allStatisticsAndStatus);
            return true;
        }
    }

    /**
     * Every call returns null and asBinder returns null, so callers given this object must handle
     * null lists and null items.
     */
    public static class Default implements USystemStatistics {
        public IBinder asBinder() {
            return null;
        }

        public List<StatisticInfo> getAllStatistics() throws RemoteException {
            return null;
        }

        public List<StatisticInfo> getAllStatisticsAndStatus() throws RemoteException {
            return null;
        }

        public List<StatisticInfo> getAllStatus() throws RemoteException {
            return null;
        }

        public StatisticInfo getStatisticItem(int i, int i2) throws RemoteException {
            return null;
        }
    }
}
