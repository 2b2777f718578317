/*
 * Defines a Binder interface for application management: reading APK signature info, checking APK
 * signatures, querying app storage size and usage statistics, clearing app user data, and
 * maintaining an uninstall-protection package list. Stub is the service side: it unpacks each
 * incoming Parcel, calls the implementation, and writes an int return code plus any result
 * objects. Proxy is the client side and writes the same fields in the same order. Both sides must
 * agree on the descriptor, the transaction codes and the field order. Default returns 0 from every
 * method and can be registered through Stub.setDefaultImpl as a local fallback.
 */
package com.brirara.apiservice.aidl.system.application;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.brirara.apiservice.aidl.data.BooleanValue;
import com.brirara.apiservice.aidl.data.IntValue;
import com.brirara.apiservice.aidl.data.StringValue;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用管理接口
 *
 */
public interface UApplication extends IInterface {

    /**
     * 获取apk签名信息
     *
     * @param filePath 应用完整路径
     * @param appSignInfo 签名信息
     *
     * @return 操作返回码
     */
    public int getAppSignInfo(String filePath, AppSignInfo appSignInfo) throws RemoteException;


    /**
     * 查询应用占用空间
     *
     * @param packageName 包名
     * @param appSizeInfoObserver 占用空间结果返回
     *
     * @return 操作返回码
     */
    public int getAppSizeInfo(String packageName, AppSizeInfoObserver appSizeInfoObserver) throws RemoteException;


    /**
     * 查询应用使用情况
     *
     * @param usageStatsType 查询类型
     * @param beginTime 开始时间:单位:ms(时间戳)
     * @param endTime 结束时间:单位:ms(时间戳)
     * @param usageStatsList 使用列表
     *
     * @return 操作返回码
     */
    public int queryUsageStats(int usageStatsType, long beginTime, long endTime, List<UsageStatsInfo> usageStatsList) throws RemoteException;

    /**
     * 清除应用用户数据
     *
     * @param packageName 包名
     * @param appDataObserver 清除结果返回接口
     * @return 操作返回码
     */
    public int clearApplicationUserData(String packageName, AppDataObserver appDataObserver) throws RemoteException;

    /**
     * apk签名校验
     *
     * @param filePath apk文件/解压后的安装包路径
     * @param flag 标志
     * @return 操作返回码
     */
    public int checkApkSign(String filePath, IntValue flag) throws RemoteException;

    /**
     * 添加到卸载保护列表
     *
     * @param packageName 需要保护的包名，比如com.xxx.yyy
     * @return 操作返回码
     */
    public int addUninstallProtectionApp(String packageName) throws RemoteException;

    /**
     * 从卸载保护列表删除
     *
     * @param packageName 需要取消保护的包名 ，比如com.xxx.yyy
     * @return 操作返回码
     */
    public int removeUninstallProtectionApp(String packageName) throws RemoteException;

    /**
     * 更新卸载保护列表
     *
     * @param oldPackageName 需要保护的已安装的旧包名
     * @param newPackageName 需要保护的已安装的新包名
     * @return 操作返回码
     */
    public int updateUninstallProtectionApp(String oldPackageName, String newPackageName) throws RemoteException;


    /**
     * 查询指定应用是否在卸载保护列表中
     *
     * @param packageName 包名(xxx.xxx.xxx)
     * @param isExist 是否存在的结果返回，true：存在；false：不存在
     * @return 操作返回码
     */
    public int existUninstallProtectionApp(String packageName, BooleanValue isExist) throws RemoteException;


    /**
     * 查询卸载保护列表
     *
     * @param list 卸载保护列表返回
     * @return 操作返回码
     */
    public int queryUninstallProtectionApps(List<StringValue> list) throws RemoteException;

    /**
     * A service extends Stub and implements the interface methods, and onTransact sends each call
     * to them. Clients reach a remote Stub through asInterface, which gives back a Proxy when the
     * Binder lives in another process.
     */
    static abstract class Stub extends Binder implements UApplication {
        /**
         * Written by Proxy as the interface token of every request and checked by enforceInterface
         * in onTransact, so both sides must use this exact string.
         */
        private static final String DESCRIPTOR = "com.brirara.apiservice.aidl.system.application.UApplication";
        /**
         * Transaction codes 1 through 10 identify the methods on the wire; Proxy sends a code and
         * onTransact switches on the same constant, so renumbering one side alone would send calls
         * to the wrong method.
         */
        static final int TRANSACTION_getAppSignInfo = 1;
        static final int TRANSACTION_getAppSizeInfo = 2;
        static final int TRANSACTION_queryUsageStats = 3;
        static final int TRANSACTION_clearApplicationUserData = 4;
        static final int TRANSACTION_checkApkSign = 5;
        static final int TRANSACTION_addUninstallProtectionApp = 6;
        static final int TRANSACTION_removeUninstallProtectionApp = 7;
        static final int TRANSACTION_updateUninstallProtectionApp = 8;
        static final int TRANSACTION_existUninstallProtectionApp = 9;
        static final int TRANSACTION_queryUninstallProtectionApps = 10;

        public Stub() {
            // Registering this object under DESCRIPTOR lets queryLocalInterface return it directly
            // when a caller in the same process asks for the interface.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null Binder. If the Binder is a Stub in this process it is returned
         * as is, with no marshalling. Any other Binder is wrapped in a new Proxy, so every call on
         * it becomes a transact.
         */
        public static UApplication asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }

            IInterface iInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            if (iInterface != null && iInterface instanceof UApplication) {
                return (UApplication) iInterface;
            }

            return new Proxy(iBinder);
        }

        @Override
        public IBinder asBinder() {
            // The Stub is itself the Binder that gets handed out to clients.
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // An out parameter follows a fixed pattern: the service fills a fresh object, then
                // the reply carries the return code, a marker of 1, and the object's fields, which
                // Proxy copies back into the caller's instance.
                case TRANSACTION_getAppSignInfo: {
                    // enforceInterface rejects a request whose leading token does not match
                    // DESCRIPTOR before any argument is read.
                    data.enforceInterface(DESCRIPTOR);

                    String filePath = data.readString();
                    AppSignInfo appSignInfo = new AppSignInfo();
                    int ret = getAppSignInfo(filePath, appSignInfo);

                    reply.writeNoException();
                    reply.writeInt(ret);
                    // The marker 1 tells Proxy that a parcelable follows; Proxy reads the object
                    // only when this int is non-zero.
                    reply.writeInt(1);
                    // Flag 1 is Parcelable.PARCELABLE_WRITE_RETURN_VALUE, marking the object as a
                    // return value.
                    appSignInfo.writeToParcel(reply, 1);

                    return true;
                }

                case TRANSACTION_getAppSizeInfo: {
                    data.enforceInterface(DESCRIPTOR);

                    String packageName = data.readString();
                    // The observer arrives as a Binder and is wrapped by its own Stub.asInterface.
                    // The size result is delivered through that observer, and the reply to this
                    // call carries only the return code.
                    AppSizeInfoObserver appSizeInfoObserver = AppSizeInfoObserver.Stub.asInterface(data.readStrongBinder());
                    int ret = getAppSizeInfo(packageName, appSizeInfoObserver);

                    reply.writeNoException();
                    reply.writeInt(ret);

                    return true;
                }

                case TRANSACTION_queryUsageStats: {
                    data.enforceInterface(DESCRIPTOR);

                    int usageStatsType = data.readInt();
                    long beginTime = data.readLong();
                    long endTime = data.readLong();
                    // The caller's list is never sent. The service fills a new empty list, and
                    // writeTypedList serialises whatever the implementation added, so an
                    // implementation that adds nothing yields an empty list on the client.
                    List usageStatsList = new ArrayList();
                    int ret = queryUsageStats(usageStatsType, beginTime, endTime, usageStatsList);

                    reply.writeNoException();
                    reply.writeInt(ret);
                    reply.writeTypedList(usageStatsList);

                    return true;
                }

                case TRANSACTION_clearApplicationUserData: {
                    data.enforceInterface(DESCRIPTOR);

                    String packageName = data.readString();
                    // As with getAppSizeInfo, the outcome of clearing reaches the client through
                    // the observer Binder, and the reply holds only the return code.
                    AppDataObserver appDataObserver = AppDataObserver.Stub.asInterface(data.readStrongBinder());
                    int ret = clearApplicationUserData(packageName, appDataObserver);

                    reply.writeNoException();
                    reply.writeInt(ret);

                    return true;
                }

                case TRANSACTION_checkApkSign: {
                    data.enforceInterface(DESCRIPTOR);

                    String apkFilePath = data.readString();
                    // The flag is an out parameter created on this side and written back after the
                    // return code with the same marker-1 layout as getAppSignInfo.
                    IntValue intValue = new IntValue();
                    int ret = checkApkSign(apkFilePath, intValue);

                    reply.writeNoException();
                    reply.writeInt(ret);
                    reply.writeInt(1);
                    intValue.writeToParcel(reply, 1);

                    return true;
                }

                case TRANSACTION_addUninstallProtectionApp: {
                    data.enforceInterface(DESCRIPTOR);

                    String packageName = data.readString();
                    int ret = addUninstallProtectionApp(packageName);

                    reply.writeNoException();
                    reply.writeInt(ret);

                    return true;
                }

                case TRANSACTION_removeUninstallProtectionApp: {
                    data.enforceInterface(DESCRIPTOR);

                    String packageName = data.readString();
                    int ret = removeUninstallProtectionApp(packageName);

                    reply.writeNoException();
                    reply.writeInt(ret);

                    return true;
                }

                case TRANSACTION_updateUninstallProtectionApp: {
                    data.enforceInterface(DESCRIPTOR);

                    // The old name is read before the new name, the same order in which Proxy
                    // writes them; swapping either side would swap the two packages.
                    String oldPackageName = data.readString();
                    String newPackageName = data.readString();
                    int ret = updateUninstallProtectionApp(oldPackageName, newPackageName);

                    reply.writeNoException();
                    reply.writeInt(ret);

                    return true;
                }

                case TRANSACTION_existUninstallProtectionApp: {
                    data.enforceInterface(DESCRIPTOR);

                    String packageName = data.readString();
                    // The existence result is written back as a BooleanValue after the return code
                    // and marker.
                    BooleanValue isExist = new BooleanValue();
                    int ret = existUninstallProtectionApp(packageName, isExist);

                    reply.writeNoException();
                    reply.writeInt(ret);
                    reply.writeInt(1);
                    isExist.writeToParcel(reply, 1);

                    return true;
                }

                case TRANSACTION_queryUninstallProtectionApps: {
                    data.enforceInterface(DESCRIPTOR);

                    // The request carries no arguments besides the token; the protected package
                    // names come back as a typed list after the return code.
                    List list = new ArrayList<StringValue>();
                    int ret = queryUninstallProtectionApps(list);

                    reply.writeNoException();
                    reply.writeInt(ret);
                    reply.writeTypedList(list);

                    return true;
                }

                // Answers the standard descriptor query with DESCRIPTOR and skips
                // enforceInterface, because such a request carries no interface token.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
            }

            // Codes outside the switch go to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Client-side implementation that turns each method call into one synchronous transact on
         * mRemote. It writes the token and arguments, then reads the exception header, the return
         * code and any out values in the order onTransact wrote them.
         */
        private static class Proxy implements UApplication {
            /**
             * The remote Binder that every call is sent through; asBinder exposes it.
             */
            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                // Gives the same string the Stub checks, so the two sides can be matched.
                return DESCRIPTOR;
            }

            @Override
            public int getAppSignInfo(java.lang.String filePath, com.brirara.apiservice.aidl.system.application.AppSignInfo outAppSignInfo) throws android.os.RemoteException {
                // Both Parcels come from the pool and are recycled in the finally block on every
                // path, including the early return to the default implementation and a thrown
                // exception.
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(filePath);

                    // Flags 0 make the call synchronous. When transact returns false and a default
                    // implementation has been registered, the call runs locally on that
                    // implementation with the caller's original arguments. The default's return
                    // value is passed back as is, and any out parameter is left as that
                    // implementation set it.
                    if (!mRemote.transact(TRANSACTION_getAppSignInfo, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getAppSignInfo(filePath, outAppSignInfo);
                    }
                    // readException rethrows an exception the service reported in the reply
                    // header, before the return code is read.
                    _reply.readException();

                    int ret = _reply.readInt();
                    // The object is filled only when the service wrote a non-zero marker;
                    // otherwise the caller's AppSignInfo stays unchanged.
                    if (_reply.readInt() != 0) {
                        outAppSignInfo.readFromParcel(_reply);
                    }
                    return ret;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int getAppSizeInfo(java.lang.String packageName, com.brirara.apiservice.aidl.system.application.AppSizeInfoObserver appSizeInfoObserver) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(packageName);
                    // A null observer is sent as a null Binder; onTransact then passes the result
                    // of AppSizeInfoObserver.Stub.asInterface(null) to the implementation, which
                    // is null.
                    _data.writeStrongBinder((appSizeInfoObserver != null) ? appSizeInfoObserver.asBinder() : null);

                    if (!mRemote.transact(TRANSACTION_getAppSizeInfo, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getAppSizeInfo(packageName, appSizeInfoObserver);
                    }
                    _reply.readException();

                    // Only the return code comes back; size data, if any, arrives later through
                    // the observer.
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int queryUsageStats(int usageStatsType, long beginTime, long endTime, java.util.List<com.brirara.apiservice.aidl.system.application.UsageStatsInfo> usageStatsList) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(usageStatsType);
                    _data.writeLong(beginTime);
                    _data.writeLong(endTime);

                    if (!mRemote.transact(TRANSACTION_queryUsageStats, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().queryUsageStats(usageStatsType, beginTime, endTime, usageStatsList);
                    }
                    _reply.readException();

                    int ret = _reply.readInt();
                    // The reply list is read into the caller's usageStatsList with
                    // UsageStatsInfo.CREATOR, so the caller must supply the list to receive
                    // results.
                    _reply.readTypedList(usageStatsList, UsageStatsInfo.CREATOR);

                    return ret;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int clearApplicationUserData(java.lang.String packageName, com.brirara.apiservice.aidl.system.application.AppDataObserver appDataObserver) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(packageName);
                    // The observer's Binder must stay alive on the client until the service has
                    // called back through it.
                    _data.writeStrongBinder((appDataObserver != null) ? appDataObserver.asBinder() : null);

                    if (!mRemote.transact(TRANSACTION_clearApplicationUserData, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().clearApplicationUserData(packageName, appDataObserver);
                    }
                    _reply.readException();

                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int checkApkSign(java.lang.String filePath, com.brirara.apiservice.aidl.data.IntValue flag) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(filePath);

                    if (!mRemote.transact(TRANSACTION_checkApkSign, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        // On the fallback path the caller's flag object is handed straight to the
                        // default implementation.
                        return Stub.getDefaultImpl().checkApkSign(filePath, flag);
                    }
                    _reply.readException();

                    int ret = _reply.readInt();
                    if (_reply.readInt() != 0) {
                        // The int-valued result is copied into the caller's IntValue only when the
                        // marker is non-zero.
                        flag.readFromParcel(_reply);
                    }

                    return ret;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int addUninstallProtectionApp(java.lang.String packageName) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Only the package name is sent and only a return code comes back; the add,
                    // remove and update calls all share this request and reply shape.
                    _data.writeString(packageName);

                    if (!mRemote.transact(TRANSACTION_addUninstallProtectionApp, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().addUninstallProtectionApp(packageName);
                    }
                    _reply.readException();

                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int removeUninstallProtectionApp(java.lang.String packageName) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(packageName);

                    if (!mRemote.transact(TRANSACTION_removeUninstallProtectionApp, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().removeUninstallProtectionApp(packageName);
                    }
                    _reply.readException();

                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int updateUninstallProtectionApp(java.lang.String oldPackageName, java.lang.String newPackageName) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Old name first, new name second, matching the read order in onTransact.
                    _data.writeString(oldPackageName);
                    _data.writeString(newPackageName);

                    if (!mRemote.transact(TRANSACTION_updateUninstallProtectionApp, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().updateUninstallProtectionApp(oldPackageName, newPackageName);
                    }
                    _reply.readException();

                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int existUninstallProtectionApp(java.lang.String packageName, com.brirara.apiservice.aidl.data.BooleanValue isExist) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(packageName);

                    if (!mRemote.transact(TRANSACTION_existUninstallProtectionApp, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().existUninstallProtectionApp(packageName, isExist);
                    }
                    _reply.readException();

                    int ret = _reply.readInt();
                    if (_reply.readInt() != 0) {
                        // The Boolean result is read into the caller's instance only after the
                        // return code and a non-zero marker.
                        isExist.readFromParcel(_reply);
                    }

                    return ret;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int queryUninstallProtectionApps(java.util.List<com.brirara.apiservice.aidl.data.StringValue> list) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();

                try {
                    // Just the interface token is written, since this query takes no input values.
                    _data.writeInterfaceToken(DESCRIPTOR);

                    if (!mRemote.transact(TRANSACTION_queryUninstallProtectionApps, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().queryUninstallProtectionApps(list);
                    }
                    _reply.readException();

                    int ret = _reply.readInt();
                    // StringValue.CREATOR rebuilds each protected package entry into the caller's
                    // list.
                    _reply.readTypedList(list, com.brirara.apiservice.aidl.data.StringValue.CREATOR);

                    return ret;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Holds the fallback implementation used by every Proxy in the process when transact
             * returns false; it is set through setDefaultImpl and read through getDefaultImpl.
             */
            public static com.brirara.apiservice.aidl.system.application.UApplication sDefaultImpl;
        }

        /**
         * Accepts only the first non-null implementation and returns true for it. A null argument,
         * or any call after one has been set, returns false and leaves the existing value
         * unchanged.
         */
        public static boolean setDefaultImpl(com.brirara.apiservice.aidl.system.application.UApplication impl) {
            if (Proxy.sDefaultImpl == null && impl != null) {
                Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        public static com.brirara.apiservice.aidl.system.application.UApplication getDefaultImpl() {
            // Returns null until setDefaultImpl has succeeded, and in that case Proxy skips the
            // fallback.
            return Proxy.sDefaultImpl;
        }
    }

    class Default implements UApplication {
        /**
         * 获取apk签名信息
         *
         * @param filePath 应用完整路径
         * @param appSignInfo 签名信息
         *
         * @return 操作返回码
         */
        @Override
        public int getAppSignInfo(String filePath, AppSignInfo appSignInfo) throws RemoteException {
            // Returns 0 without touching appSignInfo, so a caller that falls back here keeps
            // whatever values its object already held.
            return 0;
        }

        /**
         * 查询应用占用空间
         *
         * @param packageName 包名
         * @param appSizeInfoObserver 占用空间结果返回
         *
         * @return 操作返回码
         */
        @Override
        public int getAppSizeInfo(String packageName, AppSizeInfoObserver appSizeInfoObserver) throws RemoteException {
            return 0;
        }

        /**
         * 查询应用使用情况
         *
         * @param usageStatsType 查询类型
         * @param beginTime 开始时间:单位:ms(时间戳)
         * @param endTime 结束时间:单位:ms(时间戳)
         * @param usageStatsList 使用列表
         *
         * @return 操作返回码
         */
        @Override
        public int queryUsageStats(int usageStatsType, long beginTime, long endTime, List<UsageStatsInfo> usageStatsList) throws RemoteException {
            // The caller's usageStatsList is not modified, so on the fallback path it keeps its
            // previous contents.
            return 0;
        }

        /**
         * 清除应用用户数据
         *
         * @param packageName 包名
         * @param appDataObserver 清除结果返回接口
         * @return 操作返回码
         */
        @Override
        public int clearApplicationUserData(String packageName, AppDataObserver appDataObserver) throws RemoteException {
            return 0;
        }

        /**
         * apk签名校验
         *
         * @param apkPath apk文件/解压后的安装包路径
         * @param flag 标志
         * @return 操作返回码
         */
        @Override
        public int checkApkSign(String apkPath, IntValue flag) throws RemoteException {
            return 0;
        }

        /**
         * 添加到卸载保护列表
         *
         * @param packageName 需要保护的包名，比如com.xxx.yyy
         * @return 操作返回码
         */
        @Override
        public int addUninstallProtectionApp(String packageName) throws RemoteException {
            return 0;
        }

        /**
         * 从卸载保护列表删除
         *
         * @param packageName 需要取消保护的包名 ，比如com.xxx.yyy
         * @return 操作返回码
         */
        @Override
        public int removeUninstallProtectionApp(String packageName) throws RemoteException {
            return 0;
        }

        /**
         * 更新卸载保护列表
         *
         * @param oldPackageName 需要保护的已安装的旧包名
         * @param newPackageName 需要保护的已安装的新包名
         * @return 操作返回码
         */
        @Override
        public int updateUninstallProtectionApp(String oldPackageName, String newPackageName) throws RemoteException {
            return 0;
        }

        /**
         * 查询指定应用是否在卸载保护列表中
         *
         * @param packageName 包名(xxx.xxx.xxx)
         * @param isExist 是否存在的结果返回，true：存在；false：不存在
         * @return 操作返回码
         */
        @Override
        public int existUninstallProtectionApp(String packageName, BooleanValue isExist) throws RemoteException {
            return 0;
        }

        /**
         * 查询卸载保护列表
         *
         * @param list 卸载保护列表返回
         * @return 操作返回码
         */
        @Override
        public int queryUninstallProtectionApps(List<StringValue> list) throws RemoteException {
            // The list is left as passed in, so a fallback call returns 0 without any protected
            // package names.
            return 0;
        }

        @Override
        public IBinder asBinder() {
            // Returns null because this object is not backed by any Binder and cannot be sent to
            // another process.
            return null;
        }
    }
}
