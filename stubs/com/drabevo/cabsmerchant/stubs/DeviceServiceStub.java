package com.drabevo.cabsmerchant.stubs;

import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import com.brirara.apiservice.aidl.UDeviceService;
import com.brirara.apiservice.aidl.printer.OnPrintListener;
import com.brirara.apiservice.aidl.printer.UPrinter;
import com.brirara.apiservice.aidl.scanner.OnScanListener;
import com.brirara.apiservice.aidl.scanner.UScanner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * STAND-IN for the payment terminal's device service (a device, which can't be had here). It is
 * not the terminal's code: a plain UDeviceService.Stub that lets the app run. Its printer keeps
 * what is queued as text lines and, on startPrint, moves them to its paper (kept for reading and
 * written to standard output); its status is 0 unless set. Its scanner answers with the code it
 * was given, or cancels when it has none.
 */
public class DeviceServiceStub extends UDeviceService.Stub {
    private final List<String> queued = new ArrayList<>();
    private final List<String> paper = Collections.synchronizedList(new ArrayList<>());
    private volatile int printerStatus;
    private volatile String scanCode;

    public void setPrinterStatus(int status) {
        printerStatus = status;
    }

    public void setScanCode(String code) {
        scanCode = code;
    }

    /** Every line printed so far. */
    public List<String> getPaper() {
        synchronized (paper) {
            return new ArrayList<>(paper);
        }
    }

    private final UPrinter.Stub printer = new UPrinter.Stub() {
        public int getStatus() {
            return printerStatus;
        }

        public synchronized void clear() {
            queued.clear();
        }

        public synchronized void feedLine(int lines) {
            for (int i = 0; i < lines; i++) {
                queued.add("");
            }
        }

        public synchronized void addText(int align, String text) {
            queued.add(text);
        }

        public void setPrintFormat(int type, int value) {
        }

        public synchronized void addMixText(int align, List<Bundle> texts) {
            StringBuilder line = new StringBuilder();
            for (Bundle text : texts) {
                line.append(text.getString("text"));
            }
            queued.add(line.toString());
        }

        public synchronized void addMixStyleText(List<Bundle> texts) {
            List<String> pieces = new ArrayList<>();
            for (Bundle text : texts) {
                pieces.add(text.getString("text"));
            }
            queued.add(String.join("  ", pieces));
        }

        public synchronized void addBmpImage(int offset, int align, byte[] image) {
            queued.add("[image " + image.length + " bytes]");
        }

        public synchronized void addQrCode(int align, int size, int level, String text) {
            queued.add("[QR " + text + "]");
        }

        public void startPrint(OnPrintListener listener) throws RemoteException {
            synchronized (this) {
                for (String line : queued) {
                    System.out.println("PRINTER| " + line);
                }
                paper.addAll(queued);
                queued.clear();
            }
            if (listener != null) {
                listener.onFinish();
            }
        }

        public void setAscScale(int scale) {
        }

        public void setAscSize(int size) {
        }

        public void setHzScale(int scale) {
        }

        public void setHzSize(int size) {
        }
    };

    private final UScanner.Stub scanner = new UScanner.Stub() {
        public void startScan(Bundle param, OnScanListener listener) throws RemoteException {
            String code = scanCode;
            if (code != null) {
                listener.onSuccess(code);
            } else {
                listener.onCancel();
            }
        }
    };

    @Override
    public void register(Bundle param, IBinder clientToken) {
    }

    @Override
    public void unregister(IBinder clientToken) {
    }

    @Override
    public IBinder getPrinter() {
        return printer;
    }

    @Override
    public IBinder getScanner(int cameraId) {
        return scanner;
    }
}
