/*
 * Integer codes identifying device functions and EMV permissions, grouped by their top hex digit:
 * 0x1xxx for base hardware, 0x2xxx for EMV level 1 and 0x3xxx for EMV level 2. Each group has an
 * offset constant that no function code reuses.
 */
package com.brirara.apiservice.aidl.deviceadmin;

public interface DevFuncName {
    /**
     * Base codes are this offset plus a small index, e.g. MAGCARD_FUNC = 0x1000 + 1. GSENSOR_FUNC
     * = 0x1101 stays in the 0x1xxx range.
     */
    public static final int BASE_FUNCTION_OFFSET = 0x1000;

    public static final int MAGCARD_FUNC = 0x1001;
    public static final int PRINTER_FUNC = 0x1002;
    public static final int ICCARD_FUNC = 0x1003;
    public static final int RFCARD_FUNC = 0x1004;
    public static final int GSENSOR_FUNC = 0x1101;

    /**
     * Level 1 permissions are this offset plus 1 and 2.
     */
    public static final int EMVL1_FUNCTION_OFFSET = 0x2000;

    public static final int EMVL1_IC_PERM = 0x2001;
    public static final int EMVL1_RFCARD_PERM = 0x2002;

    /**
     * Level 2 codes run without gaps from 0x3001 to 0x3012, eighteen values, so EMVL2_GIROCARD =
     * 0x3000 + 18.
     */
    public static final int EMVL2_FUNCTION_OFFSET = 0x3000;

    public static final int EMVL2_ALL_FUNC = 0x3001;
    public static final int EMVL2_CONTACT = 0x3002;
    public static final int EMVL2_MASTERCARD = 0x3003;
    public static final int EMVL2_VISA = 0x3004;
    public static final int EMVL2_UPI = 0x3005;
    public static final int EMVL2_AMEX = 0x3006;
    public static final int EMVL2_DISCOVER = 0x3007;
    public static final int EMVL2_JCB = 0x3008;
    public static final int EMVL2_PURE = 0x3009;
    public static final int EMVL2_RUPAY = 0x300A;
    public static final int EMVL2_MIR = 0x300B;
    public static final int EMVL2_PAGO = 0x300C;
    public static final int EMVL2_MB = 0x300D;
    public static final int EMVL2_INTERACT = 0x300E;
    public static final int EMVL2_CPACE = 0x300F;
    public static final int EMVL2_WISE = 0x3010;
    public static final int EMVL2_EFTPOS = 0x3011;
    public static final int EMVL2_GIROCARD = 0x3012;
}
