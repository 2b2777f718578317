package com.brirara.apiservice.aidl.emv;

/**
 * Kernel identifiers. The values are not contiguous, with gaps after 7, 17, 19 and 42. Callers
 * must use these constants rather than assume a range.
 */
public interface KernelID {
    /** IC card(contact) */
    int EMV = 0;
    /** IC card(contactless) */
    int EMVCTLess = 1;
    /** Master kernel */
    int MASTER = 2;
    /** Visa kernel */
    int VISA = 3;
    /** Amex kernel */
    int AMEX = 4;
    /** JCB kernel */
    int JCB = 5;
    /** Discover kernel */
    int DISCOVER = 6;
    /** PBOC(Union Pay) kernel */
    int PBOC = 7;
    /** PURE */
    int PURE = 11;
    /** MIR */
    int MIR = 12;
    /** RUPAY */
    int RUPAY = 13;
    /** PAGO */
    int PAGO = 14;
    /** MB */
    int MB = 15;
    /** INTERAC */
    int INTERAC = 16;
    /** CPACE */
    int CPACE = 17;
    /** EFTPOS */
    int EFTPOS = 19;
    /** GIROCARD */
    int GIROCARD = 42;
    /** NSICC */
    int NSICC = 218;
    /** Custom kernel */
    int DEFINE = 222;
}
