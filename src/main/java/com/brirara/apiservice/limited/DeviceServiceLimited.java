/*
 * Holds process-wide handles to a full device service and, when the service package reports a
 * version code of at least USDK_PCI_VERSION_CODE, to a separately bound limited device service.
 * bind stores the caller's UDeviceService and listener. It then either reports success at once for
 * older versions, or binds by action and package and lets the ServiceConnection fill
 * vDeviceService and report the outcome through that same listener. unbind repeats the version
 * test, and the static getters expose both handles to callers such as the pinpad wrapper.
 */
package com.brirara.apiservice.limited;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

import com.brirara.apiservice.aidl.UDeviceService;
import com.brirara.apiservice.limited.aidl.VDeviceService;
import com.brirara.apiservice.limited.util.PackageTool;

import java.util.Objects;

public class DeviceServiceLimited {

    public static final String USDK_SERVICE_PACKAGE = "com.brirara.apiservice";
    /**
     * Version threshold: a service package at or above this code takes the limited-service path,
     * so 999 skips the bind and 1000 performs it.
     */
    public static final int USDK_PCI_VERSION_CODE = 1000;

    private static final String USDK_LIMITED_SERVICE_ACTION = "com.brirara.apiservice.limited";

    private static final String TAG = "DeviceServiceLimited";

    /**
     * Volatile so that writes from bind, the connection callbacks and unbind are visible to other
     * threads calling the getters.
     */
    private static volatile UDeviceService deviceService;

    private static volatile VDeviceService vDeviceService;

    private static ServiceBindListener bindListener;

    /**
     * The same connection object must be passed to both bindService and unbindService, so it is
     * kept as a single static instance.
     */
    private static ServiceConnection limitedServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            Log.d(TAG, "/// onServiceConnected | bind limited Device Service successfully");
            // asInterface returns the local Stub when the binder is in-process and a marshalling
            // Proxy otherwise.
            vDeviceService = VDeviceService.Stub.asInterface(iBinder);
            notifyBindSuccess();
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            // Cleared so that getVDeviceService returns null until a reconnect. The listener then
            // gets onFail, so one listener can see onSuccess followed later by onFail.
            vDeviceService = null;
            notifyBindFail();
        }
    };

    public interface ServiceBindListener {
        void onSuccess();

        void onFail();
    }

    /**
     * A later call replaces the previously stored service and listener, and later callbacks go to
     * the new listener.
     */
    public static void bind(Context context, UDeviceService deviceService, ServiceBindListener listener) {
        Log.d(TAG, "/// bind");

        Objects.requireNonNull(deviceService, "UDeviceService is null");
        Objects.requireNonNull(listener, "ServiceBindListener is null");

        DeviceServiceLimited.deviceService = deviceService;
        bindListener = listener;

        // For older service packages no limited binding is attempted, and onSuccess runs
        // synchronously before bind returns.
        if (PackageTool.getUSDKVersionCode(context) < USDK_PCI_VERSION_CODE) {
            notifyBindSuccess();
            return;
        }

        Intent intent = new Intent();
        intent.setAction(USDK_LIMITED_SERVICE_ACTION);
        intent.setPackage(USDK_SERVICE_PACKAGE);

        // A false return means no connection callback will arrive, so failure is reported here. On
        // a true return, success comes later from onServiceConnected.
        if (!context.bindService(intent, limitedServiceConnection, Context.BIND_AUTO_CREATE)) {
            notifyBindFail();
        }
    }

    private static void notifyBindSuccess() {
        if (null != bindListener) {
            // The listener object serves as the lock, so success and failure notifications to the
            // same listener run one at a time.
            synchronized (bindListener) {
                if (null != bindListener) {
                    bindListener.onSuccess();
                }
            }
        }
    }

    private static void notifyBindFail() {
        if (null != bindListener) {
            synchronized (bindListener) {
                if (null != bindListener) {
                    bindListener.onFail();
                }
            }
        }
    }

    public static void unbind(Context context) {
        Log.d(TAG, "/// unbind");

        // Same version test as in bind, so unbind does nothing exactly when bind made no binding.
        if (PackageTool.getUSDKVersionCode(context) < USDK_PCI_VERSION_CODE) {
            return;
        }

        context.unbindService(limitedServiceConnection);
        // An explicit unbind gets no disconnect callback, so the handle is cleared here.
        vDeviceService = null;
    }

    public static UDeviceService getDeviceService() {
        return deviceService;
    }

    public static VDeviceService getVDeviceService() {
        return vDeviceService;
    }
}
