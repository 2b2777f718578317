package com.brirara.apiservice.aidl.emv;

/**
 * One-byte forms of KernelID. The cast keeps the low eight bits, so NSICC (218) and DEFINE (222)
 * read back as negative bytes unless masked with 0xFF.
 */
public interface KernelIDBytes {
    /** IC card(contact) */
    byte[] EMV = { (byte) KernelID.EMV };
    /** IC card(contactless) */
    byte[] EMVCTLess = { (byte) KernelID.EMVCTLess };
    /** Master kernel */
    byte[] MASTER = { (byte) KernelID.MASTER };
    /** Visa kernel */
    byte[] VISA = { (byte) KernelID.VISA };
    /** Amex kernel */
    byte[] AMEX = { (byte) KernelID.AMEX };
    /** JCB kernel */
    byte[] JCB = { (byte) KernelID.JCB };
    /** Discover kernel */
    byte[] DISCOVER = { (byte) KernelID.DISCOVER };
    /** PBOC(Union Pay) kernel */
    byte[] PBOC = { (byte) KernelID.PBOC };
    /** PURE */
    byte[] PURE = { (byte) KernelID.PURE };
    /** MIR */
    byte[] MIR = { (byte) KernelID.MIR };
    /** RUPAY */
    byte[] RUPAY = { (byte) KernelID.RUPAY };
    /** PAGO */
    byte[] PAGO = { (byte) KernelID.PAGO };
    /** MB */
    byte[] MB = { (byte) KernelID.MB };
    /** INTERAC */
    byte[] INTERAC = { (byte) KernelID.INTERAC };
    /** CPACE */
    byte[] CPACE = { (byte) KernelID.CPACE };
    /** EFTPOS */
    byte[] EFTPOS = { (byte) KernelID.EFTPOS };
    /** GIROCARD */
    byte[] GIROCARD = { (byte) KernelID.GIROCARD };
    /** NSICC */
    byte[] NSICC = { (byte) KernelID.NSICC };
    /** Custom kernel */
    byte[] DEFINE = { (byte) KernelID.DEFINE };
}
