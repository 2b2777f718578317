/*
 * Turns a list of tagged receipt strings into calls on a UPrinter. printReceipt clears the
 * printer, then hands each line in order to printLine. printLine picks one action from the line's
 * leading tag: a line feed, text in several sizes and alignments, a left/right pair, a Base64
 * bitmap or a QR code. A ##P## line starts printing and passes in a listener that calls the
 * PrinterFinished callback when the printer reports finish or error. Malformed tags raise
 * PrinterError, and printReceipt rewraps RemoteException as PrinterError.
 */
package com.drabevo.cabsmerchant.printer;

import android.os.Bundle;
import android.os.RemoteException;
import android.util.Base64;
import android.util.Log;

import com.drabevo.cabsmerchant.exception.PrinterError;
import com.brirara.apiservice.aidl.printer.OnPrintListener;
import com.brirara.apiservice.aidl.printer.UPrinter;

import java.util.ArrayList;
import java.util.List;

public class PrinterHelper {


    //print a receipt, only passing # tags, this way we can reuse receipts to device friendly formats.
    // ## mixed text in size 2
    // ### mixed text in size 3
    // #### mixed text in size 4
    // #LR# <-- mixed text spacing left and right e.g #LR#LTEXT##RTEXT
    public static void printReceipt(UPrinter printer, List<String> receiptData, final PrinterFinished printerFinished) throws PrinterError {

        // A RemoteException from clear or from any line is rethrown as PrinterError carrying the
        // remote message, while a PrinterError from printLine passes through unchanged.
        try {

            printer.clear();
            // Lines are handled strictly in list order, so anything listed after the ##P## line is
            // queued only after startPrint has been called.
            for (String line : receiptData) {
                printLine(printer,line,printerFinished);
            }
        } catch (RemoteException e) {
            throw new PrinterError("RemoteException :" + e.getMessage());
        }
    }


    /**
     * use '#' prefix for printing on a printer, other lines are skipped,
     * current available receipt tags,
     * #N<lines> ##P## #B# #C# #M# #LR#
     * #BMP# #<qrsize>##QR##<qrtext>
     *
     * @param printer  the printer to parse the tags and print
     * @param receiptLine a receipt string for printing
     *
     * @throws PrinterError an error when problems occur with printing
     */
    public static void printLine(final UPrinter printer, String receiptLine, final PrinterFinished finished) throws RemoteException, PrinterError {
        // Lines without a leading # are skipped, and a # line that matches no branch below, such
        // as "#X#text", also does nothing.
        if (!receiptLine.startsWith("#")) return;

      // The order of these tests matters: ####, ### and ## share a ## prefix, so the longer tags
      // must be tested first, and ##P## and ##QR## lines must be caught before the plain ## branch
      // would take them.
      if(receiptLine.startsWith("#N")){
            // replace strips every "#N", not only the prefix. "#N3" becomes 3 fed lines, while
            // "#Nx" or any failure of feedLine, including RemoteException, becomes a PrinterError.
            receiptLine = receiptLine.replace("#N","");
            try{
                int newLineNo = Integer.parseInt(receiptLine);
                printer.feedLine(newLineNo);
            }catch (Exception e){
                throw new PrinterError("config error in new line feed on receipt");
            }

        }else if (receiptLine.startsWith("##P##")) {

            // Both onFinish and onError call the PrinterFinished callback, so the caller is
            // notified either way; onError then throws the numeric error code as a
            // RemoteException.
            printer.startPrint(new OnPrintListener.Stub() {

                @Override
                public void onFinish() throws RemoteException {
                    Log.d("PAYGO", "printer onfinish 2");
                    finished.printerFinished();
                }

                @Override
                public void onError(int i) throws RemoteException {
                    Log.d("PAYGO", " printer onError 2");
                    finished.printerFinished();
                    throw new RemoteException("Printer error:"+i);
                }
            });

        } else if (receiptLine.startsWith("#B#")) {
            // replace removes every "#B#" in the line, so "#B#a#B#b" prints "ab". #B# and #C# use
            // the same format values and differ only in the first addText argument, 0 versus 1.
            receiptLine = receiptLine.replace("#B#","");

            printer.setPrintFormat(2048, 18432);
            printer.addText(0, receiptLine);

        } else if (receiptLine.startsWith("#C#")) {
            receiptLine = receiptLine.replace("#C#","");
            printer.setPrintFormat(2048,18432);
            printer.addText(1,receiptLine);


        } else if (receiptLine.startsWith("#M#")) {
            receiptLine = receiptLine.replace("#M#","");
            // #M# differs from #B# only in the second format value.
            printer.setPrintFormat(2048,18433);
            printer.addText(0,receiptLine);


        } else if (receiptLine.startsWith("#LR#")) {
            receiptLine = receiptLine.replace("#LR#","");
            // String.split drops trailing empty strings, so "#LR#Total##5.00" gives two parts, but
            // "#LR#Total##" gives one and fails the check below, as does text holding a second ##.
            String[] leftAndRight = receiptLine.split("##");

            if(leftAndRight.length != 2) throw new PrinterError("format error with #LR# expect #LR#lefttext##righttext,"+receiptLine);

            Bundle left = new Bundle();
            left.putString( "text", leftAndRight[0]);
            Bundle right = new Bundle();
            right.putString("text", leftAndRight[1]);

            List<Bundle> sections = new ArrayList<>();
            left.putInt ("alignMode", 0);
            right.putInt("alignMode", 2);
            sections.add(left);
            sections.add(right);

            printer.addMixStyleText(sections);

        }else if (receiptLine.startsWith("#BMP#")) {
            receiptLine = receiptLine.replace("#BMP#","");

            // Base64.decode throws IllegalArgumentException on malformed input; it is not caught
            // here or in printReceipt, so it reaches the caller as is rather than as PrinterError.
            printer.addBmpImage(0, 1,Base64.decode(receiptLine, Base64.DEFAULT));


        } else if (receiptLine.contains("##QR##")) {
            Log.d("PAYGO","QRHIT");
            try{
                // The size is always the three characters after the leading #. "#200##QR##abc"
                // gives size 200 and content "abc", while a two-digit size such as "#50##QR##x"
                // reads "50#", fails to parse and raises PrinterError.
                int qrSize = Integer.parseInt(receiptLine.substring(1,4));
                String qrContent = receiptLine.substring(4);
                qrContent = qrContent.replace("##QR##","");

                Log.d("PAYGO",""+qrSize);

                Log.d("PAYGO",qrContent);
                printer.addQrCode(1,qrSize, 1,qrContent);
            }catch (Exception e){
                throw new PrinterError("config error in qr content receipt format size");
            }

        }  else if (receiptLine.startsWith("####")){
            List<Bundle> sections;
            receiptLine = receiptLine.replace("####","");


            Bundle barData = new Bundle();
            barData.putInt("ascScale",10);
            barData.putInt("ascSize",4);
            sections = new ArrayList<>();
            if(receiptLine.startsWith("L#")){
                receiptLine = receiptLine.replace("L#","");
                barData.putString("text",receiptLine);
                sections.add(barData);
                printer.addMixText(0, sections);
            }else if(receiptLine.startsWith("R#")){
                receiptLine = receiptLine.replace("R#","");
                barData.putString("text",receiptLine);
                sections.add(barData);
                printer.addMixText(2, sections);
            }else if(receiptLine.startsWith("C#")){
                receiptLine = receiptLine.replace("C#","");
                barData.putString("text",receiptLine);
                sections.add(barData);
                printer.addMixText(1, sections);
            }else{
                barData.putString("text",receiptLine);
                sections.add(barData);
                printer.addMixText(0, sections);
            }

        }else if ((receiptLine.startsWith("###"))) {
            List<Bundle> sections;
            receiptLine = receiptLine.replace("###","");


            Bundle barData = new Bundle();
            barData.putInt("ascScale", 5);
            barData.putInt("ascSize", 3);
            sections = new ArrayList<>();
            if(receiptLine.startsWith("L#")){
                receiptLine = receiptLine.replace("L#","");
                barData.putString("text",receiptLine);
                sections.add(barData);
                printer.addMixText(0, sections);
            }else if(receiptLine.startsWith("R#")){
                receiptLine = receiptLine.replace("R#","");
                barData.putString("text",receiptLine);
                sections.add(barData);
                printer.addMixText(2, sections);
            }else if(receiptLine.startsWith("C#")){
                receiptLine = receiptLine.replace("C#","");
                barData.putString("text",receiptLine);
                sections.add(barData);
                printer.addMixText(1, sections);
            }else{
                barData.putString("text",receiptLine);
                sections.add(barData);
                printer.addMixText(0, sections);
            }


        }else if ((receiptLine.startsWith("##"))) {
            List<Bundle> sections;

            receiptLine = receiptLine.replace("##","");
            Bundle barData = new Bundle();
            barData.putInt("ascScale",1);
            barData.putInt("ascSize",2);
            sections = new ArrayList<>();

            if(receiptLine.startsWith("L#")){
                receiptLine = receiptLine.replace("L#","");
                barData.putString("text",receiptLine);
                sections.add(barData);
                printer.addMixText(0, sections);
            }else if(receiptLine.startsWith("R#")){
                receiptLine = receiptLine.replace("R#","");
                barData.putString("text",receiptLine);
                sections.add(barData);
                printer.addMixText(2, sections);
            }else if(receiptLine.startsWith("C#")){
                receiptLine = receiptLine.replace("C#","");
                barData.putString("text",receiptLine);
                sections.add(barData);
                printer.addMixText(1, sections);
            }else{
                barData.putString("text",receiptLine);
                sections.add(barData);
                printer.addMixText(0, sections);
            }
        }
    }
}
