/*
 * Tests PrinterHelper.printReceipt against a UPrinter built with a dynamic proxy that records each
 * call as text, so each test can compare the exact calls that a list of tagged receipt lines turns
 * into. The proxy also keeps the OnPrintListener passed to startPrint, so a test can fire onFinish
 * or onError and count how often the done callback ran. The last test checks how
 * PrinterErrorWrapper names printer error codes.
 */
package com.drabevo.cabsmerchant.printer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.os.Bundle;
import android.os.RemoteException;
import android.util.Base64;

import com.brirara.apiservice.aidl.printer.OnPrintListener;
import com.brirara.apiservice.aidl.printer.UPrinter;
import com.drabevo.cabsmerchant.exception.PrinterError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PrinterHelperTest {
    /**
     * Calls in order, one string each, such as "addText 0 Bold", shared by every print within a
     * test.
     */
    private final List<String> calls = new ArrayList<>();
    /**
     * Set by the latest startPrint; null until a receipt reaches its print tag.
     */
    private OnPrintListener listener;
    /**
     * Counts how often printReceipt's callback has run.
     */
    private int finished;

    /** A printer that writes down each call with its arguments; bundles show text/scale/size. */
    private final UPrinter printer = (UPrinter) Proxy.newProxyInstance(UPrinter.class.getClassLoader(),
            new Class<?>[]{UPrinter.class}, (proxy, method, args) -> {
                if (method.getName().equals("startPrint")) {
                    listener = (OnPrintListener) args[0];
                }
                StringBuilder call = new StringBuilder(method.getName());
                // A proxy gets null rather than an empty array for methods without arguments, such
                // as clear.
                for (Object arg : args == null ? new Object[0] : args) {
                    call.append(' ').append(arg instanceof List ? pieces((List<?>) arg)
                            : arg instanceof byte[] ? Arrays.toString((byte[]) arg)
                            : arg instanceof OnPrintListener ? "listener" : arg);
                }
                calls.add(call.toString());
                // Returning null from a method with an int result would throw, so int calls answer
                // 0 and the rest answer null.
                return method.getReturnType() == int.class ? 0 : null;
            });

    /**
     * Writes each Bundle as [text key=value...], naming only the keys it holds, for example [Big
     * ascScale=10 ascSize=4].
     */
    private static String pieces(List<?> bundles) {
        StringBuilder text = new StringBuilder();
        for (Object piece : bundles) {
            Bundle bundle = (Bundle) piece;
            text.append('[').append(bundle.getString("text"));
            for (String key : new String[]{"ascScale", "ascSize", "alignMode"}) {
                if (bundle.containsKey(key)) {
                    text.append(' ').append(key).append('=').append(bundle.getInt(key));
                }
            }
            text.append(']');
        }
        return text.toString();
    }

    private List<String> print(String... lines) throws PrinterError {
        PrinterHelper.printReceipt(printer, Arrays.asList(lines), () -> finished++);
        // Drops the first call, the clear that each receipt starts with, as the first test checks.
        return calls.subList(1, calls.size());
    }

    @Test
    public void textTagsQueueTheirFormatAndAlignment() throws Exception {
        // #N3 gives feedLine 3. #B# and #C# share one format pair while #M# sends another. #LR#
        // splits at ## into a left and a right piece, #BMP# decodes Base64 to bytes, and
        // #200##QR## sets a QR size of 200. A line with no tag queues nothing.
        assertEquals(Arrays.asList(
                "feedLine 3",
                "setPrintFormat 2048 18432", "addText 0 Bold",
                "setPrintFormat 2048 18432", "addText 1 Centre",
                "setPrintFormat 2048 18433", "addText 0 Medium",
                "addMixStyleText [Total alignMode=0][5.00 alignMode=2]",
                "addBmpImage 0 1 [1, 2, 3]",
                "addQrCode 1 200 1 abc"),
                print("#N3", "#B#Bold", "#C#Centre", "#M#Medium", "#LR#Total##5.00",
                        "#BMP#" + Base64.encodeToString(new byte[]{1, 2, 3}, Base64.DEFAULT), "#200##QR##abc",
                        "plain text is skipped"));
        assertEquals("clear", calls.get(0));
    }

    @Test
    public void hashSizesPickTheScaleAndLcrPicksTheAlignment() throws Exception {
        // Four, three or two leading hashes give scale 10/size 4, 5/3 and 1/2. After them L, R and
        // C give alignment 0, 2 and 1, and no letter gives 0.
        assertEquals(Arrays.asList(
                "addMixText 0 [Big ascScale=10 ascSize=4]", "addMixText 2 [Big ascScale=10 ascSize=4]",
                "addMixText 1 [Big ascScale=10 ascSize=4]", "addMixText 0 [Big ascScale=10 ascSize=4]",
                "addMixText 0 [Mid ascScale=5 ascSize=3]", "addMixText 2 [Mid ascScale=5 ascSize=3]",
                "addMixText 1 [Mid ascScale=5 ascSize=3]", "addMixText 0 [Mid ascScale=5 ascSize=3]",
                "addMixText 0 [Small ascScale=1 ascSize=2]", "addMixText 2 [Small ascScale=1 ascSize=2]",
                "addMixText 1 [Small ascScale=1 ascSize=2]", "addMixText 0 [Small ascScale=1 ascSize=2]"),
                print("####L#Big", "####R#Big", "####C#Big", "####Big",
                        "###L#Mid", "###R#Mid", "###C#Mid", "###Mid",
                        "##L#Small", "##R#Small", "##C#Small", "##Small"));
    }

    @Test
    public void printTagStartsTheJobAndEitherEndingTellsTheCaller() throws Exception {
        // Index 0 is the format call of #C#. #N1 is still queued after startPrint, so the print
        // tag does not end the receipt.
        assertEquals(Arrays.asList("addText 1 Paid", "startPrint listener", "feedLine 1"),
                print("#C#Paid", "##P##", "#N1").subList(1, 4));
        listener.onFinish();
        assertEquals(1, finished);
        // onError also runs the callback, but it throws as well, carrying the code in the message.
        RemoteException error = assertThrows(RemoteException.class, () -> listener.onError(7));
        assertEquals("Printer error:7", error.getMessage());
        assertEquals(2, finished);
    }

    @Test
    public void malformedTagsAreConfigErrorsAndStopTheReceipt() {
        assertEquals("config error in new line feed on receipt",
                assertThrows(PrinterError.class, () -> print("#Nx", "#B#never")).getMessage());
        assertEquals("format error with #LR# expect #LR#lefttext##righttext,Total##",
                assertThrows(PrinterError.class, () -> print("#LR#Total##")).getMessage());
        assertEquals("config error in qr content receipt format size",
                assertThrows(PrinterError.class, () -> print("#2x0##QR##abc")).getMessage());
        // Each failed receipt got as far as its clear and no further, so #B#never after the bad #N
        // line never reached the printer.
        assertEquals(Arrays.asList("clear", "clear", "clear"), calls);
    }

    @Test
    public void remoteFailureBecomesAPrinterError() {
        UPrinter broken = (UPrinter) Proxy.newProxyInstance(UPrinter.class.getClassLoader(),
                new Class<?>[]{UPrinter.class}, (proxy, method, args) -> {
                    // Every call fails, clear included, so the first remote call already turns
                    // into a PrinterError with the message prefixed.
                    throw new RemoteException("service died");
                });
        assertEquals("RemoteException :service died", assertThrows(PrinterError.class,
                () -> PrinterHelper.printReceipt(broken, Collections.singletonList("#B#x"), () -> { })).getMessage());
    }

    @Test
    public void errorCodesAreNamedAndOtherInputComesBack() {
        assertEquals("ERROR_PAPERENDED", PrinterErrorWrapper.getDesc("240"));
        assertEquals("ERROR_NOT_INIT", PrinterErrorWrapper.getDesc(String.valueOf(0xA001)));
        assertEquals("ERROR_PRINTER_OPEN_FAILED", PrinterErrorWrapper.getDesc("1"));
        // An unnamed numeric code comes back in plain decimal form, so "007" becomes "7". Text
        // that is not a number, like "F0", comes back unchanged, and null comes back as null.
        assertEquals("7", PrinterErrorWrapper.getDesc("007"));
        assertEquals("F0", PrinterErrorWrapper.getDesc("F0"));
        assertEquals(null, PrinterErrorWrapper.getDesc(null));
    }
}
