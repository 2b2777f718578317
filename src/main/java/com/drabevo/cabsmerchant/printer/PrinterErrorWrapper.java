/*
 * Maps a printer error code, given as a decimal string, to a symbolic name through one static
 * lookup. Codes it does not list come back as the number itself, and input it cannot parse comes
 * back unchanged.
 */
package com.drabevo.cabsmerchant.printer;

import com.brirara.apiservice.aidl.printer.PrinterError;

public class PrinterErrorWrapper extends PrinterError {

    public static String getDesc(String code){

        try{
            // The string is parsed as decimal while the constants are written in hex, so "40961"
            // matches 0xA001 and "248" matches 0xF8; a hex string such as "A001" fails to parse.
            int intCode = Integer.parseInt(code);

            // A code with no listed name is returned in plain decimal form, so "+007" returns "7".
            if(intCode == 0xA001){return "ERROR_NOT_INIT";}
            else if(intCode == 0xA002){return "ERROR_PARAM";}
            else if(intCode == 0xF8){return "ERROR_BMBLACK";}
            else if(intCode == 0xF5){return "ERROR_BUFOVERFLOW";}
            else if(intCode == 0xF7){return "ERROR_BUSY";}
            else if(intCode == 0xE5){return "ERROR_COMMERR";}
            else if(intCode == 0xE2){return "ERROR_CUTPOSITIONERR";}
            else if(intCode == 0xF2){return "ERROR_HARDERR";}
            else if(intCode == 0xE0){return "ERROR_LIFTHEAD";}
            else if(intCode == 0xE3){return "ERROR_LOWTEMP";}
            else if(intCode == 0xE1){return "ERROR_LOWVOL";}
            else if(intCode == 0xFB){return "ERROR_MOTORERR";}
            else if(intCode == 0xF6){return "ERROR_NOBM";}
            else if(intCode == 0xF3){return "ERROR_OVERHEAT";}
            else if(intCode == 0xF0){return "ERROR_PAPERENDED";}
            else if(intCode == 0xF4){return "ERROR_PAPERENDING";}
            else if(intCode == 0xEE){return "ERROR_PAPERJAM";}
            else if(intCode == 0xFC){return "ERROR_PENOFOUND";}
            else if(intCode == 0xE6){return "ERROR_WORKON";}
            else if(intCode == 0xb0){return "ERROR_CUT_PAPER_FAILURE";}
            else if(intCode == 0xb1){return "ERROR_OPENCOVER";}
            else if(intCode == 0xb2){return "ERROR_PAPER_OR_CUTTER_CLEAN";}
            else if(intCode == 0xb3){return "ERROR_CUTTER_FAILURE";}
            else if(intCode == 0xb4){return "ERROR_TIMEOUT";}
            else if(intCode == 0x8d){return "ERROR_PRINT_NOT_SUPPORTED";}
            else if(intCode == 0x01){return "ERROR_PRINTER_OPEN_FAILED";}
            else return ""+intCode;

        }catch (Exception e){
            // Any parse failure, including a null code, returns the input unchanged, so null in
            // gives null out.
            return code;
        }

     }

}
