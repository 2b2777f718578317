/*
 * Wraps pinpad key-management calls and routes each one to one of two remote pinpads according to
 * the service package's version code. The constructor requires DeviceServiceLimited.bind to have
 * supplied the full service, plus the limited service at version 1000 or above. It then asks each
 * available service for a pinpad using the same KAPId, keyboard type and algorithm. At or above
 * the threshold every call goes to vPinpad. Below it, the Controlled variants and the KeyCfg
 * overload of loadPlainTextKey return false, and the rest go to pinpadAll.
 */
package com.brirara.apiservice.limited.pinpad;

import android.content.Context;
import android.os.IBinder;
import android.os.RemoteException;

import com.brirara.apiservice.aidl.pinpad.KAPId;
import com.brirara.apiservice.aidl.pinpad.KeyCfg;
import com.brirara.apiservice.aidl.pinpad.KeyHandle;
import com.brirara.apiservice.limited.DeviceServiceLimited;
import com.brirara.apiservice.limited.aidl.pinpad.UPinpad;
import com.brirara.apiservice.limited.aidl.pinpad.VPinpad;
import com.brirara.apiservice.limited.util.PackageTool;

public class PinpadLimited {

    private static final String TAG = "[Pinpad-Limited]";

    private Context context;

    /**
     * Read once in the constructor, so routing stays fixed for this instance's lifetime.
     */
    private int usdkVersionCode;

    private UPinpad pinpadAll;

    private VPinpad vPinpad;

    public PinpadLimited(Context context, KAPId kapId, int keyboardType, String algorithm) throws RemoteException {
        usdkVersionCode = PackageTool.getUSDKVersionCode(context);

        // && binds tighter than ||. The check fails when the full service is missing, or when the
        // version is 1000 or more and the limited service is missing. A version of 999 with no
        // limited service passes.
        if (null == DeviceServiceLimited.getDeviceService() || usdkIsPCIVersion() && null == DeviceServiceLimited.getVDeviceService()) {
            throw new NullPointerException("Please initialize first");
        }

        this.context = context;

        // The full-service pinpad is fetched on every version, even when calls are later routed to
        // vPinpad.
        IBinder iBinder = DeviceServiceLimited.getDeviceService().getPinpad(kapId, keyboardType, algorithm);
        pinpadAll = UPinpad.Stub.asInterface(iBinder);

        // The limited pinpad is fetched whenever a limited service handle exists, regardless of
        // the version code.
        if (null != DeviceServiceLimited.getVDeviceService()) {
            vPinpad = VPinpad.Stub.asInterface(DeviceServiceLimited.getVDeviceService().getPinpad(kapId, keyboardType, algorithm));
        }
    }

    /**
     * For example, 1000 gives true and 999 gives false.
     */
    private boolean usdkIsPCIVersion() {
        return usdkVersionCode >= DeviceServiceLimited.USDK_PCI_VERSION_CODE;
    }

    public boolean loadPlainTextKey(int keyIndex, int mKeyType, byte[] mKey) throws RemoteException {
        if (usdkIsPCIVersion()) {
            return vPinpad.loadPlainTextKey(keyIndex, mKeyType, mKey);
        }

        return pinpadAll.loadPlainTextKey(keyIndex, mKeyType, mKey);
    }

    /**
     * The full pinpad has no controlled load here, so below the threshold false is returned
     * without any remote call.
     */
    public boolean loadPlainTextKeyControlled(int keyIndex, int mKeyType, byte[] mKey) throws RemoteException {
        if (usdkIsPCIVersion()) {
            return vPinpad.loadPlainTextKeyControlled(keyIndex, mKeyType, mKey);
        }

        return false;
    }

    /**
     * The KeyHandle and KeyCfg overload maps to a differently named remote method and has no
     * fallback below the threshold.
     */
    public boolean loadPlainTextKey(KeyHandle keyHandle, KeyCfg keyCfg, byte[] keyValue) throws RemoteException {
        if (usdkIsPCIVersion()) {
            return vPinpad.loadPlainTextKeyByKeyHandleWithKeyCfg(keyHandle, keyCfg, keyValue);
        }

        return false;
    }

    public boolean loadPlainTextKeyControlled(KeyHandle keyHandle, KeyCfg keyCfg, byte[] keyValue) throws RemoteException {
        if (usdkIsPCIVersion()) {
            return vPinpad.loadPlainTextKeyByKeyHandleWithKeyCfgControlled(keyHandle, keyCfg, keyValue);
        }

        return false;
    }

    public boolean switchToWorkMode() throws RemoteException {
        if (usdkIsPCIVersion()) {
            return vPinpad.switchToWorkMode();
        }

        return pinpadAll.switchToWorkMode();
    }

    public boolean switchToWorkModeControlled() throws RemoteException {
        if (usdkIsPCIVersion()) {
            return vPinpad.switchToWorkModeControlled();
        }

        return false;
    }

    public boolean deleteKey(int keyIndex) throws RemoteException {
        if (usdkIsPCIVersion()) {
            return vPinpad.deleteKey(keyIndex);
        }

        return pinpadAll.deleteKey(keyIndex);
    }

    public boolean deleteKeyControlled(int keyIndex) throws RemoteException {
        if (usdkIsPCIVersion()) {
            return vPinpad.deleteKeyControlled(keyIndex);
        }

        return false;
    }

    /**
     * Unlike the KeyHandle load, this KeyHandle delete does fall back to pinpadAll on older
     * versions.
     */
    public boolean deleteKey(KeyHandle keyHandle) throws RemoteException {
        if (usdkIsPCIVersion()) {
            return vPinpad.deleteKeyByKeyHandle(keyHandle);
        }

        return pinpadAll.deleteKeyByKeyHandle(keyHandle);
    }

    public boolean deleteKeyControlled(KeyHandle keyHandle) throws RemoteException {
        if (usdkIsPCIVersion()) {
            return vPinpad.deleteKeyByKeyHandleControlled(keyHandle);
        }

        return false;
    }

    /**
     * Below the threshold, the full pinpad's format is used instead of the limited one.
     */
    public boolean format() throws RemoteException {
        if (usdkIsPCIVersion()) {
            return vPinpad.format();
        }

        return pinpadAll.format();
    }

    public boolean formatControlled() throws RemoteException {
        if (usdkIsPCIVersion()) {
            return vPinpad.formatControlled();
        }

        return false;
    }

    /**
     * Below the threshold, the serial number is written through the full pinpad.
     */
    public boolean setPinpadSerialNum(byte[] serialNo) throws RemoteException {
        if (usdkIsPCIVersion()) {
            return vPinpad.setPinpadSerialNum(serialNo);
        }

        return pinpadAll.setPinpadSerialNum(serialNo);
    }

    /**
     * As with the other Controlled calls, this returns false below the threshold.
     */
    public boolean setPinpadSerialNumControlled(byte[] serialNo) throws RemoteException {
        if (usdkIsPCIVersion()) {
            return vPinpad.setPinpadSerialNumControlled(serialNo);
        }

        return false;
    }
}
