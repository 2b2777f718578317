/*
 * Holds one process-wide connection to the terminal's device service and forwards calls to it.
 * init stores the application context, and bindService then asks for the service by action and
 * package. The connection callback stores the service proxy in a volatile field, or clears it on
 * disconnect. register, unregister, getPrinter and getScanner read that field without checking it.
 * They therefore belong after isDeviceServiceNull reports false, and init must come before
 * bindService.
 */
package com.drabevo.cabsmerchant;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.brirara.apiservice.aidl.DeviceServiceData;
import com.brirara.apiservice.aidl.UDeviceService;
import com.brirara.apiservice.aidl.printer.UPrinter;
import com.brirara.apiservice.aidl.scanner.UScanner;

/**
 * Binds the terminal's device service once per process and hands out its printer and scanner.
 * isDeviceServiceNull tells whether the service is connected; a failed remote call is logged.
 */
public class DeviceHelper {
    /**
     * Package and action together make the bind intent explicit, so only that package's service
     * can match.
     */
    public static final String SERVICE_PACKAGE = "com.brirara.apiservice";
    public static final String SERVICE_ACTION = "com.brirara.apiservice";

    /**
     * The single instance handed out by me(); its context, service and token are shared by every
     * caller.
     */
    private static final DeviceHelper ME = new DeviceHelper();

    private Context context;
    /**
     * Written by the connection callbacks on the main thread and read by whichever thread makes
     * calls, hence volatile.
     */
    private volatile UDeviceService deviceService;
    /** Identifies this app to the service on register and unregister. */
    private final IBinder clientToken = new Binder();

    private final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.d("PAYGO", "device service connected");
            // Across processes asInterface yields a Proxy, so each later call is a Binder
            // transaction.
            deviceService = UDeviceService.Stub.asInterface(service);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.d("PAYGO", "device service disconnected");
            // Clearing it makes isDeviceServiceNull report true until the service connects again.
            deviceService = null;
        }
    };

    public static DeviceHelper me() {
        return ME;
    }

    public void init(Context context) {
        // Keeping the application context means the binding and this helper do not hold on to an
        // activity.
        this.context = context.getApplicationContext();
    }

    /** Binding again while bound keeps the one connection. */
    public void bindService() {
        Intent intent = new Intent(SERVICE_ACTION);
        intent.setPackage(SERVICE_PACKAGE);
        // A false result means no bind took place, so neither connection callback will run and
        // deviceService stays null.
        if (!context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)) {
            Log.e("PAYGO", "device service not found");
        }
    }

    public boolean isDeviceServiceNull() {
        return deviceService == null;
    }

    public void register(boolean useEpayModule) {
        try {
            Bundle param = new Bundle();
            param.putBoolean(DeviceServiceData.USE_EPAY_MODULE, useEpayModule);
            // The same clientToken object is sent every time, so the service sees one identity for
            // this process.
            deviceService.register(param, clientToken);
        } catch (RemoteException e) {
            Log.e("PAYGO", "device service register failed", e);
        }
    }

    public void unregister() {
        try {
            deviceService.unregister(clientToken);
        } catch (RemoteException e) {
            Log.e("PAYGO", "device service unregister failed", e);
        }
    }

    public UPrinter getPrinter() {
        try {
            // A null binder from the service becomes a null UPrinter through asInterface, so a
            // null result can mean either no printer binder or a failed call.
            return UPrinter.Stub.asInterface(deviceService.getPrinter());
        } catch (RemoteException e) {
            Log.e("PAYGO", "no printer", e);
            return null;
        }
    }

    public UScanner getScanner(int cameraId) {
        try {
            // As with the printer, null comes back both when the service returns no binder and
            // when the call throws.
            return UScanner.Stub.asInterface(deviceService.getScanner(cameraId));
        } catch (RemoteException e) {
            Log.e("PAYGO", "no scanner", e);
            return null;
        }
    }
}
