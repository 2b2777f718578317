/*
 * Checks that the printer, scanner and LED interfaces, and the service that hands out their
 * binders, carry each argument, return value and callback through real parcels. Each stub is
 * wrapped by remote and reached through Stub.asInterface, which yields a Proxy. The stub records
 * each call it receives in the shared calls list, and each test compares that list, in order, with
 * what it sent.
 */
package com.brirara.apiservice.aidl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.brirara.apiservice.aidl.led.ULed;
import com.brirara.apiservice.aidl.printer.OnPrintListener;
import com.brirara.apiservice.aidl.printer.UPrinter;
import com.brirara.apiservice.aidl.scanner.OnScanListener;
import com.brirara.apiservice.aidl.scanner.UScanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Each call goes through the interface's Proxy and a binder that forwards the parcels to the Stub,
 * as a remote service's binder would, so nothing is handed over as a local object.
 */
@RunWith(RobolectricTestRunner.class)
public class BinderInterfacesTest {
    /**
     * JUnit builds one instance per test method, so this list starts empty in every test; stub
     * methods and listener callbacks append to it in the order they run.
     */
    private final List<String> calls = new ArrayList<>();

    /**
     * The returned Binder has no local interface attached, so asInterface cannot hand back the
     * stub itself and wraps it in a Proxy instead. onTransact then passes the marshalled code and
     * parcels to the stub's transact, which unmarshals them and writes the reply.
     */
    private static IBinder remote(IBinder stub) {
        return new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                return stub.transact(code, data, reply, flags);
            }
        };
    }

    /**
     * Builds a Bundle whose string sits under the key text, the key the stubs below read back.
     */
    private static Bundle text(String text) {
        Bundle bundle = new Bundle();
        bundle.putString("text", text);
        return bundle;
    }

    @Test
    public void printerCallsAndItsPrintCallbackCrossTheBinder() throws RemoteException {
        UPrinter printer = UPrinter.Stub.asInterface(remote(new UPrinter.Stub() {
            public int getStatus() { return 0xF0; }
            public void clear() { calls.add("clear"); }
            public void feedLine(int lines) { calls.add("feedLine " + lines); }
            public void addText(int align, String text) { calls.add("addText " + align + " " + text); }
            public void setPrintFormat(int type, int value) { calls.add("setPrintFormat " + type + " " + value); }
            public void addMixText(int align, List<Bundle> texts) {
                calls.add("addMixText " + align + " " + texts.get(0).getString("text") + texts.get(0).getInt("ascSize"));
            }
            public void addMixStyleText(List<Bundle> texts) {
                calls.add("addMixStyleText " + texts.get(0).getString("text") + texts.get(1).getString("text"));
            }
            public void addBmpImage(int offset, int align, byte[] image) {
                calls.add("addBmpImage " + offset + " " + align + " " + Arrays.toString(image));
            }
            public void addQrCode(int align, int size, int level, String text) {
                calls.add("addQrCode " + align + " " + size + " " + level + " " + text);
            }
            // The stub calls the listener before it returns, so onError 7 and onFinish land in
            // calls right after startPrint, in that order. The listener is itself wrapped by
            // remote, so these callbacks also cross a binder.
            public void startPrint(OnPrintListener listener) throws RemoteException {
                calls.add("startPrint");
                listener.onError(7);
                listener.onFinish();
            }
            public void setAscScale(int scale) { calls.add("setAscScale " + scale); }
            public void setAscSize(int size) { calls.add("setAscSize " + size); }
            public void setHzScale(int scale) { calls.add("setHzScale " + scale); }
            public void setHzSize(int size) { calls.add("setHzSize " + size); }
        }));
        // The stub's int status comes back through the reply parcel.
        assertEquals(0xF0, printer.getStatus());
        printer.clear();
        printer.feedLine(3);
        printer.addText(1, "Harare Cabs");
        printer.setPrintFormat(2048, 18433);
        Bundle big = text("PAYGO");
        big.putInt("ascSize", 4);
        // Extra keys in a bundle survive the parcel: the stub reads ascSize back and appends it to
        // the text, which gives PAYGO4.
        printer.addMixText(2, Collections.singletonList(big));
        printer.addMixStyleText(Arrays.asList(text("Total"), text("5.00")));
        printer.addBmpImage(0, 1, new byte[]{1, 2});
        printer.addQrCode(1, 250, 1, "PAYGO|1");
        printer.setAscScale(5);
        printer.setAscSize(3);
        printer.setHzScale(1);
        printer.setHzSize(2);
        printer.startPrint(OnPrintListener.Stub.asInterface(remote(new OnPrintListener.Stub() {
            public void onFinish() { calls.add("onFinish"); }
            public void onError(int error) { calls.add("onError " + error); }
        })));
        assertEquals(Arrays.asList("clear", "feedLine 3", "addText 1 Harare Cabs", "setPrintFormat 2048 18433",
                "addMixText 2 PAYGO4", "addMixStyleText Total5.00", "addBmpImage 0 1 [1, 2]", "addQrCode 1 250 1 PAYGO|1",
                "setAscScale 5", "setAscSize 3", "setHzScale 1", "setHzSize 2", "startPrint", "onError 7", "onFinish"), calls);
    }

    @Test
    public void deviceServiceHandsOutAScannerWhoseAnswersCrossTheBinder() throws RemoteException {
        IBinder scanner = remote(new UScanner.Stub() {
            public void startScan(Bundle param, OnScanListener listener) throws RemoteException {
                listener.onSuccess(param.getString("title"));
                listener.onError(2);
                listener.onTimeout();
                listener.onCancel();
            }
        });
        IBinder token = new Binder();
        UDeviceService service = UDeviceService.Stub.asInterface(remote(new UDeviceService.Stub() {
            public void register(Bundle param, IBinder clientToken) {
                // clientToken == token holds only if the binder read from the parcel is the very
                // object the client wrote, so a recorded true shows that the token keeps its
                // identity across the crossing.
                calls.add("register " + param.getBoolean(DeviceServiceData.USE_EPAY_MODULE) + " " + (clientToken == token));
            }
            public void unregister(IBinder clientToken) { calls.add("unregister " + (clientToken == token)); }
            public IBinder getPrinter() { return null; }
            public IBinder getScanner(int cameraId) { calls.add("getScanner " + cameraId); return scanner; }
        }));
        Bundle param = new Bundle();
        param.putBoolean(DeviceServiceData.USE_EPAY_MODULE, true);
        service.register(param, token);
        // The stub's null binder is written to the reply and read back as null.
        assertEquals(null, service.getPrinter());
        IBinder handedOut = service.getScanner(1);
        // This uses assertSame rather than equals: the scanner binder read from the reply must be
        // the very object the service stub returned, and that object is then wrapped with
        // UScanner.Stub.asInterface.
        assertSame(scanner, handedOut);
        Bundle scan = new Bundle();
        scan.putString("title", "Scan Paygo Merchant Code");
        // The scanner stub echoes the bundle's title through onSuccess and then calls the other
        // three callbacks, so one scan checks all four listener methods in order.
        UScanner.Stub.asInterface(handedOut).startScan(scan, OnScanListener.Stub.asInterface(remote(new OnScanListener.Stub() {
            public void onSuccess(String barcode) { calls.add("onSuccess " + barcode); }
            public void onError(int error) { calls.add("onError " + error); }
            public void onTimeout() { calls.add("onTimeout"); }
            public void onCancel() { calls.add("onCancel"); }
        })));
        service.unregister(token);
        assertEquals(Arrays.asList("register true true", "getScanner 1", "onSuccess Scan Paygo Merchant Code",
                "onError 2", "onTimeout", "onCancel", "unregister true"), calls);
    }

    @Test
    public void bundledLedInterfaceCrossesTheBinder() throws RemoteException {
        IBinder setting = new Binder();
        ULed led = ULed.Stub.asInterface(remote(new ULed.Stub() {
            public void turnOn(int id) { calls.add("turnOn " + id); }
            public void turnOff(int id) { calls.add("turnOff " + id); }
            public IBinder getSetting(Bundle data) { calls.add("getSetting " + (data == null)); return setting; }
        }));
        led.turnOn(2);
        led.turnOff(3);
        // A null Bundle argument is written to the parcel and read back as null, so getSetting
        // records true.
        assertSame(setting, led.getSetting(null));
        assertEquals(Arrays.asList("turnOn 2", "turnOff 3", "getSetting true"), calls);
    }
}
