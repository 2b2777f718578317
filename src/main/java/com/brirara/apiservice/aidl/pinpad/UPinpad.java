/*
 * Defines a Binder IPC contract for a pinpad service and both ends of it. The nested Stub unpacks
 * each incoming transaction and calls the matching method on a server-side implementation. Its
 * nested Proxy packs a caller's arguments into a Parcel, sends them through an IBinder and unpacks
 * the reply. A caller gets an instance from Stub.asInterface, which returns the local object when
 * the binder lives in the same process and a Proxy otherwise. Each call is one synchronous
 * transaction named by a TRANSACTION_ code; the proxy writes a token and the arguments, and the
 * stub reads them back in exactly that order.
 */
package com.brirara.apiservice.aidl.pinpad;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.brirara.apiservice.aidl.data.BooleanValue;
import com.brirara.apiservice.aidl.data.BytesValue;
import com.brirara.apiservice.aidl.data.IntValue;

import java.util.List;

/**
 * Every method declared below is a remote call. Through Proxy it becomes one Binder transaction
 * and can fail with RemoteException; through a same-process Stub subclass it is a direct Java
 * call. The declarations are what Stub implementers must provide and what Proxy forwards.
 * Parameter names here sometimes differ from those in Proxy and onTransact, but only argument
 * position goes over the wire, so the names carry no meaning in transit.
 */
public interface UPinpad extends IInterface{

    /**
     * Server-side base class. A concrete subclass supplies the UPinpad methods, and the Binder
     * framework hands each incoming transaction to onTransact, which decodes it and calls those
     * methods on this same object. The class is abstract because it implements none of the service
     * methods itself; it only provides registration, lookup and dispatch.
     */
    abstract class Stub extends Binder implements UPinpad {

        /**
         * Interface token. The proxy writes it first in every request, enforceInterface checks it
         * on arrival, INTERFACE_TRANSACTION returns it, and attachInterface and
         * queryLocalInterface key the same-process lookup on it. Both ends must use the identical
         * string, or every call is rejected at the token check.
         */
        private static final String DESCRIPTOR = "com.brirara.apiservice.aidl.pinpad.UPinpad";

        /**
         * Transaction codes are offsets from FIRST_CALL_TRANSACTION, which is 1, so open is code
         * 1, close is 2 and getMaxMacDataSizePerCall is 101. Both the proxy and the switch in
         * onTransact use these constants, and each value must stay unique because two case labels
         * with the same value would not compile. Changing a number also changes what any
         * separately built peer expects.
         */
        static final int TRANSACTION_open = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_close = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_getAccessibleKapIds = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_getKapMode = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_initDukptIkKsn = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_increaseDukptKsn = IBinder.FIRST_CALL_TRANSACTION + 5;
        static final int TRANSACTION_getDukptCurKsn = IBinder.FIRST_CALL_TRANSACTION + 6;
        static final int TRANSACTION_setKeyAlgorithm = IBinder.FIRST_CALL_TRANSACTION + 7;
        static final int TRANSACTION_setEncKeyFormat = IBinder.FIRST_CALL_TRANSACTION + 8;
        static final int TRANSACTION_isKeyExist = IBinder.FIRST_CALL_TRANSACTION + 9;
        /**
         * Offsets 10 and 12 have no constant here, so a transaction carrying either code, like any
         * other unmatched code, falls through the switch to super.onTransact.
         */
        static final int TRANSACTION_loadEncKey = IBinder.FIRST_CALL_TRANSACTION + 11;
        static final int TRANSACTION_calcKCV = IBinder.FIRST_CALL_TRANSACTION + 13;
        static final int TRANSACTION_calcMAC = IBinder.FIRST_CALL_TRANSACTION + 14;
        static final int TRANSACTION_encryptMagTrack = IBinder.FIRST_CALL_TRANSACTION + 15;
        static final int TRANSACTION_calculateDes = IBinder.FIRST_CALL_TRANSACTION + 16;
        static final int TRANSACTION_getRandom = IBinder.FIRST_CALL_TRANSACTION + 17;
        static final int TRANSACTION_startPinEntry = IBinder.FIRST_CALL_TRANSACTION + 18;
        static final int TRANSACTION_startOfflinePinEntry = IBinder.FIRST_CALL_TRANSACTION + 19;
        static final int TRANSACTION_verifyOfflinePin = IBinder.FIRST_CALL_TRANSACTION + 20;
        static final int TRANSACTION_cancelPinEntry = IBinder.FIRST_CALL_TRANSACTION + 21;
        /**
         * Offsets 22, 23 and 26 are also unassigned; with FIRST_CALL_TRANSACTION at 1, display is
         * code 25, beep 26 and reset 28.
         */
        static final int TRANSACTION_display = IBinder.FIRST_CALL_TRANSACTION + 24;
        static final int TRANSACTION_beep = IBinder.FIRST_CALL_TRANSACTION + 25;
        static final int TRANSACTION_reset = IBinder.FIRST_CALL_TRANSACTION + 27;
        static final int TRANSACTION_getLastError = IBinder.FIRST_CALL_TRANSACTION + 28;
        static final int TRANSACTION_getPinpadInfo = IBinder.FIRST_CALL_TRANSACTION + 29;
        static final int TRANSACTION_getExistentKapIds = IBinder.FIRST_CALL_TRANSACTION + 30;
        static final int TRANSACTION_getExistentKeyIdsInKeySystem = IBinder.FIRST_CALL_TRANSACTION + 31;
        static final int TRANSACTION_initRemoteKeyLoadProc = IBinder.FIRST_CALL_TRANSACTION + 32;
        static final int TRANSACTION_authKMSCrt = IBinder.FIRST_CALL_TRANSACTION + 33;
        static final int TRANSACTION_checkCIDandSignData = IBinder.FIRST_CALL_TRANSACTION + 34;
        static final int TRANSACTION_loadRKISv2RemoteKey = IBinder.FIRST_CALL_TRANSACTION + 35;
        /**
         * sendKey sits at offset 37; offset 36 has no constant, and neither do 44 and 48 further
         * down.
         */
        static final int TRANSACTION_sendKey = IBinder.FIRST_CALL_TRANSACTION + 37;
        static final int TRANSACTION_generatePineLabsRsa = IBinder.FIRST_CALL_TRANSACTION + 38;
        static final int TRANSACTION_loadPineLabsRootPK = IBinder.FIRST_CALL_TRANSACTION + 39;
        static final int TRANSACTION_updatePineLabsPKCertifacate = IBinder.FIRST_CALL_TRANSACTION + 40;
        static final int TRANSACTION_loadPineLabsSignedKey = IBinder.FIRST_CALL_TRANSACTION + 41;
        static final int TRANSACTION_generateKey = IBinder.FIRST_CALL_TRANSACTION + 42;
        static final int TRANSACTION_signData = IBinder.FIRST_CALL_TRANSACTION + 43;
        static final int TRANSACTION_setPinEntryExtraConfig = IBinder.FIRST_CALL_TRANSACTION + 45;
        static final int TRANSACTION_isKeyExistByKeyHandle = IBinder.FIRST_CALL_TRANSACTION + 46;
        static final int TRANSACTION_loadEncKeyByKeyHandleWithKeyCfg = IBinder.FIRST_CALL_TRANSACTION + 47;
        static final int TRANSACTION_calcKCVByKeyHandle = IBinder.FIRST_CALL_TRANSACTION + 49;
        static final int TRANSACTION_calcMACByKeyHandle = IBinder.FIRST_CALL_TRANSACTION + 50;
        static final int TRANSACTION_encryptMagTrackByKeyHandle = IBinder.FIRST_CALL_TRANSACTION + 51;
        static final int TRANSACTION_calculateDesByKeyHandle = IBinder.FIRST_CALL_TRANSACTION + 52;
        static final int TRANSACTION_startPinEntryByKeyHandle = IBinder.FIRST_CALL_TRANSACTION + 53;
        static final int TRANSACTION_loadRKISv2RemoteKeyByKeyHandle = IBinder.FIRST_CALL_TRANSACTION + 54;
        static final int TRANSACTION_generateKeyByKeyHandle = IBinder.FIRST_CALL_TRANSACTION + 55;
        static final int TRANSACTION_signDataByKeyHandle = IBinder.FIRST_CALL_TRANSACTION + 56;
        static final int TRANSACTION_setPinpadConfig = IBinder.FIRST_CALL_TRANSACTION + 57;
        static final int TRANSACTION_calcHMAC = IBinder.FIRST_CALL_TRANSACTION + 58;
        static final int TRANSACTION_setDukptWorkKey = IBinder.FIRST_CALL_TRANSACTION + 59;
        static final int TRANSACTION_initDukptIkKsnByKeyHandle = IBinder.FIRST_CALL_TRANSACTION + 60;
        static final int TRANSACTION_getDukptCurKsnByKeyHandle = IBinder.FIRST_CALL_TRANSACTION + 61;
        static final int TRANSACTION_getCmacKcv = IBinder.FIRST_CALL_TRANSACTION + 62;
        static final int TRANSACTION_getCertificate = IBinder.FIRST_CALL_TRANSACTION + 63;
        static final int TRANSACTION_getAuthInfo = IBinder.FIRST_CALL_TRANSACTION + 64;
        static final int TRANSACTION_getDataForAUKAuth = IBinder.FIRST_CALL_TRANSACTION + 65;
        static final int TRANSACTION_aukAuthenData = IBinder.FIRST_CALL_TRANSACTION + 66;
        static final int TRANSACTION_loadRemoteEncKey = IBinder.FIRST_CALL_TRANSACTION + 67;
        static final int TRANSACTION_getBocomRKLData = IBinder.FIRST_CALL_TRANSACTION + 68;
        static final int TRANSACTION_checkAndSaveBocomPk = IBinder.FIRST_CALL_TRANSACTION + 69;
        static final int TRANSACTION_injectBocomRemoteKey = IBinder.FIRST_CALL_TRANSACTION + 70;
        static final int TRANSACTION_hmacInit = IBinder.FIRST_CALL_TRANSACTION + 71;
        static final int TRANSACTION_hmacUpdate = IBinder.FIRST_CALL_TRANSACTION + 72;
        static final int TRANSACTION_hmacVerify = IBinder.FIRST_CALL_TRANSACTION + 73;
        static final int TRANSACTION_hmacVerifyOneshot = IBinder.FIRST_CALL_TRANSACTION + 74;
        static final int TRANSACTION_hmacFinal = IBinder.FIRST_CALL_TRANSACTION + 75;
        static final int TRANSACTION_getHmacKcv = IBinder.FIRST_CALL_TRANSACTION + 76;
        static final int TRANSACTION_getKeyInfo = IBinder.FIRST_CALL_TRANSACTION + 77;
        static final int TRANSACTION_enumKeyInfo = IBinder.FIRST_CALL_TRANSACTION + 78;
        static final int TRANSACTION_loadEncKeyWithBundle = IBinder.FIRST_CALL_TRANSACTION + 79;
        static final int TRANSACTION_generateRandomKey = IBinder.FIRST_CALL_TRANSACTION + 80;
        static final int TRANSACTION_setSkinProperties = IBinder.FIRST_CALL_TRANSACTION + 81;
        static final int TRANSACTION_generateRandomPinBlock = IBinder.FIRST_CALL_TRANSACTION + 82;
        static final int TRANSACTION_macInit = IBinder.FIRST_CALL_TRANSACTION + 83;
        static final int TRANSACTION_macLoadData = IBinder.FIRST_CALL_TRANSACTION + 84;
        static final int TRANSACTION_macVerify = IBinder.FIRST_CALL_TRANSACTION + 85;
        /**
         * startTouchScreenPinEntry and loadTR31Key take offsets 92 and 95, which fall numerically
         * among the constants declared after them. Dispatch matches by value, so declaration order
         * has no effect on which case runs.
         */
        static final int TRANSACTION_startTouchScreenPinEntry = IBinder.FIRST_CALL_TRANSACTION + 92;
        static final int TRANSACTION_loadTR31Key = IBinder.FIRST_CALL_TRANSACTION + 95;
        /**
         * allocTmpKeySlot through incUkptTxnCounter fill offsets 86 to 91 even though they are
         * declared after the constant for 95.
         */
        static final int TRANSACTION_allocTmpKeySlot = IBinder.FIRST_CALL_TRANSACTION + 86;
        static final int TRANSACTION_freeTmpKeySlot = IBinder.FIRST_CALL_TRANSACTION + 87;
        static final int TRANSACTION_initUkptKey = IBinder.FIRST_CALL_TRANSACTION + 88;
        static final int TRANSACTION_getUkptTxnCounter = IBinder.FIRST_CALL_TRANSACTION + 89;
        static final int TRANSACTION_deriveUkptKey = IBinder.FIRST_CALL_TRANSACTION + 90;
        static final int TRANSACTION_incUkptTxnCounter = IBinder.FIRST_CALL_TRANSACTION + 91;
        /**
         * setMaxKeyUseCounter takes offset 96, above checkKeyWeakness and adjustKeyParity at 93
         * and 94 declared just after it.
         */
        static final int TRANSACTION_setMaxKeyUseCounter = IBinder.FIRST_CALL_TRANSACTION + 96;
        static final int TRANSACTION_checkKeyWeakness = IBinder.FIRST_CALL_TRANSACTION + 93;
        static final int TRANSACTION_adjustKeyParity = IBinder.FIRST_CALL_TRANSACTION + 94;

        /**
         * Offset 97 is left unassigned; these three constants are the highest in use, ending at
         * offset 100, which is code 101.
         */
        static final int TRANSACTION_macGenerateOneshot = IBinder.FIRST_CALL_TRANSACTION + 98;
        static final int TRANSACTION_macVerifyOneshot = IBinder.FIRST_CALL_TRANSACTION + 99;
        static final int TRANSACTION_getMaxMacDataSizePerCall = IBinder.FIRST_CALL_TRANSACTION + 100;

        /**
         * Registers this object with attachInterface so that queryLocalInterface in asInterface
         * finds it under DESCRIPTOR. Without this registration a same-process caller would also be
         * wrapped in a Proxy, and every call would be parcelled even though no process boundary is
         * crossed.
         */
        public Stub()
        {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Turns any IBinder into a UPinpad. A null binder gives null; a binder whose local
         * interface under DESCRIPTOR is a UPinpad gives that object itself, so calls stay
         * in-process; anything else is wrapped in a new Proxy. A remote binder gets a fresh Proxy
         * on each call, since nothing is cached here.
         */
        public static UPinpad asInterface(IBinder obj) {
            if (obj == null)
                return null;

            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // The instanceof test keeps a local object registered under the same descriptor but of
            // another type from being cast; when the test fails, the method falls through to
            // building a Proxy around the binder.
            if (iin != null && iin instanceof UPinpad)
                return (UPinpad) iin;

            return new UPinpad.Stub.Proxy(obj);
        }

        /**
         * A Stub is its own binder, so asBinder returns this; handing it to
         * Parcel.writeStrongBinder passes the live object to the receiving process.
         */
        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Each case follows one order: check the token, read the arguments in the order the proxy
         * wrote them, call the implementation, write writeNoException, then write the return value
         * and any out values. Returning true marks the code as handled. A mismatch in read order
         * does not raise an error; it silently assigns bytes to the wrong arguments, so every case
         * must track its proxy method field by field.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Answers the framework's descriptor query by writing DESCRIPTOR, without an
                // enforceInterface check and without calling any service method.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;

                // open takes no arguments, so after the token check it only calls the
                // implementation. The reply is the exception header followed by 1 for true or 0
                // for false, which Proxy.open turns back into a boolean with readInt() != 0.
                case TRANSACTION_open: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean result = this.open();
                    // writeNoException must precede the result: the proxy calls readException
                    // before readInt, and without this header the first int would be misread as an
                    // exception code.
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }

                // close mirrors open: no arguments, and a boolean reply written as 1 or 0 after
                // the exception header.
                case TRANSACTION_close: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean result = this.close();
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;

                }

                // One int in; the list is written with writeTypedList, and the proxy rebuilds it
                // with createTypedArrayList and KAPId.CREATOR. A null list from the implementation
                // travels as a null marker and arrives as null rather than as an empty list.
                case TRANSACTION_getAccessibleKapIds: {
                    data.enforceInterface(DESCRIPTOR);
                    int keyId = data.readInt();
                    List<KAPId> result = this.getAccessibleKapIds(keyId);
                    reply.writeNoException();
                    reply.writeTypedList(result);
                    return true;
                }

                case TRANSACTION_getKapMode: {
                    data.enforceInterface(DESCRIPTOR);
                    // kapMode is a pure out value. Nothing is read for it from the request; the
                    // stub creates an empty IntValue, the implementation fills it, and it is sent
                    // after the boolean so the proxy can copy it into the caller's own object.
                    IntValue kapMode = new IntValue();
                    boolean result = this.getKapMode(kapMode);
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    // The constant 1 is the presence flag the proxy checks before readFromParcel.
                    // Because kapMode is never null here the flag is always 1, and
                    // PARCELABLE_WRITE_RETURN_VALUE marks the write as an outgoing result rather
                    // than an argument.
                    reply.writeInt(1);
                    kapMode.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }

                // Reads the key int and then a byte array; the local named result holds the
                // proxy's input array, not an output, and the reply carries only the boolean.
                case TRANSACTION_initDukptIkKsn: {
                    data.enforceInterface(DESCRIPTOR);
                    int keyId = data.readInt();
                    byte[] result = data.createByteArray();
                    boolean ret = this.initDukptIkKsn(keyId, result);
                    reply.writeNoException();
                    reply.writeInt(ret ? 1 : 0);
                    return true;

                }

                // Reads one int and replies with the boolean as 1 or 0.
                case TRANSACTION_increaseDukptKsn: {
                    data.enforceInterface(DESCRIPTOR);
                    int keyId = data.readInt();
                    boolean result = this.increaseDukptKsn(keyId);
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }

                // A null array from the implementation is written by writeByteArray as length -1,
                // and the proxy's createByteArray turns that back into null, so callers can
                // receive null rather than an empty array.
                case TRANSACTION_getDukptCurKsn: {
                    data.enforceInterface(DESCRIPTOR);
                    int keyId = data.readInt();
                    byte[] result = this.getDukptCurKsn(keyId);
                    reply.writeNoException();
                    reply.writeByteArray(result);
                    return true;
                }

                // The char arrives as an int and the cast keeps its low 16 bits, so a value the
                // proxy wrote from a char round-trips exactly; for example 'D' goes out as 68 and
                // comes back as (char) 68. This is a void call, so the reply holds only the
                // exception header.
                case TRANSACTION_setKeyAlgorithm: {
                    data.enforceInterface(DESCRIPTOR);
                    char algorithm = (char)data.readInt();
                    this.setKeyAlgorithm(algorithm);
                    reply.writeNoException();
                    return true;
                }

                // Void call taking one int: after the implementation returns, only the exception
                // header is written, which the proxy consumes with readException alone.
                case TRANSACTION_setEncKeyFormat: {
                    data.enforceInterface(DESCRIPTOR);
                    int format = data.readInt();
                    this.setEncKeyFormat(format);
                    reply.writeNoException();
                    return true;
                }

                // Reads the key int and answers with 1 or 0.
                case TRANSACTION_isKeyExist: {
                    data.enforceInterface(DESCRIPTOR);
                    int keyId = data.readInt();
                    boolean result = this.isKeyExist(keyId);
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }

                // Reads three ints and then two byte arrays, matching the proxy's write order; the
                // reply is the boolean as 1 or 0.
                case TRANSACTION_loadEncKey: {
                    data.enforceInterface(DESCRIPTOR);
                    int keyId = data.readInt();
                    int keyType = data.readInt();
                    int keyAlgo = data.readInt();
                    byte[] encKey = data.createByteArray();
                    byte[] checkValue = data.createByteArray();
                    boolean result = this.loadEncKey(keyId, keyType, keyAlgo, encKey, checkValue);
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }

                case TRANSACTION_calcKCV: {
                    data.enforceInterface(DESCRIPTOR);
                    int keyId = data.readInt();
                    byte[] result = this.calcKCV(keyId);
                    reply.writeNoException();
                    reply.writeByteArray(result);
                    return true;
                }

                // Fields are read in the proxy's order: three ints, then the data array, then the
                // iv array. Swapping the two createByteArray calls would hand the iv to the
                // implementation as data with no error raised, because both are just
                // length-prefixed byte runs.
                case TRANSACTION_calcMAC: {
                    data.enforceInterface(DESCRIPTOR);
                    int keyId = data.readInt();
                    int algoMode = data.readInt();
                    int algoPadding = data.readInt();
                    byte[] data_buf = data.createByteArray();
                    byte[] iv = data.createByteArray();
                    byte[] result = this.calcMAC(keyId, algoMode, algoPadding, data_buf, iv);
                    reply.writeNoException();
                    reply.writeByteArray(result);
                    return true;
                }

                // Reads two ints and one array; the reply is a single byte array, with null sent
                // as length -1.
                case TRANSACTION_encryptMagTrack: {
                    data.enforceInterface(DESCRIPTOR);
                    int keyId = data.readInt();
                    int algoMode = data.readInt();
                    byte[] magData = data.createByteArray();
                    byte[] result = this.encryptMagTrack(keyId, algoMode, magData);
                    reply.writeNoException();
                    reply.writeByteArray(result);
                    return true;
                }

                // The int before DESMode is a presence flag; 0 means the proxy was given null and
                // wrote nothing more for it. For a null mode the request after the token is keyId,
                // 0, indata, iv; for a non-null mode it is keyId, 1, the DESMode fields, indata,
                // iv.
                case TRANSACTION_calculateDes: {
                    data.enforceInterface(DESCRIPTOR);
                    int keyId = data.readInt();
                    DESMode desMode;
                    if (data.readInt() != 0) {
                        desMode = DESMode.CREATOR.createFromParcel(data);
                    } else {
                        desMode = null;
                    }
                    byte[] indata = data.createByteArray();
                    byte[] iv = data.createByteArray();
                    byte[] output = this.calculateDes(keyId, desMode, indata, iv);
                    reply.writeNoException();
                    reply.writeByteArray(output);
                    return true;
                }

                // Reads the requested length as a plain int; no range check is made here, so zero
                // or negative values reach the implementation unchanged.
                case TRANSACTION_getRandom: {
                    data.enforceInterface(DESCRIPTOR);
                    int length = data.readInt();
                    byte[] result = this.getRandom(length);
                    reply.writeNoException();
                    reply.writeByteArray(result);
                    return true;
                }

                // Reads the key int, an optional Bundle behind its flag, and finally the listener.
                // No result is written beyond the exception header; whatever the implementation
                // reports afterwards goes through the listener.
                case TRANSACTION_startPinEntry: {
                    data.enforceInterface(DESCRIPTOR);
                    int keyId = data.readInt();
                    Bundle extraConfig;
                    if (data.readInt() != 0) {
                        extraConfig = Bundle.CREATOR.createFromParcel(data);
                    } else {
                        extraConfig = null;
                    }

                    // The listener arrives as a binder handle rather than by value, so calls the
                    // implementation makes on it go back to the caller's process; it is read last
                    // because the proxy writes it last.
                    final OnPinEntryListener listener = OnPinEntryListener.Stub.asInterface(data.readStrongBinder());
                    this.startPinEntry(keyId, extraConfig, listener);
                    reply.writeNoException();
                    return true;
                }

                // Same layout as startPinEntry without the leading key int: optional Bundle, then
                // the listener binder, and a reply containing only the exception header.
                case TRANSACTION_startOfflinePinEntry: {
                    data.enforceInterface(DESCRIPTOR);
                    Bundle extraConfig;
                    if (data.readInt() != 0) {
                        extraConfig = Bundle.CREATOR.createFromParcel(data);
                    } else {
                        extraConfig = null;
                    }
                    final OnPinEntryListener listener = OnPinEntryListener.Stub.asInterface(data.readStrongBinder());
                    this.startOfflinePinEntry(extraConfig, listener);
                    reply.writeNoException();
                    return true;
                }

                case TRANSACTION_verifyOfflinePin: {
                    data.enforceInterface(DESCRIPTOR);
                    // Two optional inputs, each behind its own flag, are read in the proxy's
                    // order, OfflinePinVerify first and PinPublicKey second. The reply is the
                    // boolean, then a flag of 1, then the filled PinVerifyResult.
                    OfflinePinVerify pinVerify;
                    if (data.readInt() != 0) {
                        pinVerify = OfflinePinVerify.CREATOR.createFromParcel(data);
                    } else {
                        pinVerify = null;
                    }

                    PinPublicKey pinPublicKey;
                    if (data.readInt() != 0) {
                        pinPublicKey = PinPublicKey.CREATOR.createFromParcel(data);
                    } else {
                        pinPublicKey = null;
                    }

                    // The out object is created here rather than read from the request, since the
                    // proxy sends nothing for it; any contents the caller had placed in its own
                    // PinVerifyResult are not seen by the implementation.
                    PinVerifyResult pinVerifyResult = new PinVerifyResult();
                    boolean result = this.verifyOfflinePin(pinVerify, pinPublicKey, pinVerifyResult);
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    reply.writeInt(1);
                    pinVerifyResult.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }

                // Reads one int and replies with the boolean as 1 or 0.
                case TRANSACTION_cancelPinEntry: {
                    data.enforceInterface(DESCRIPTOR);
                    int incomingType = data.readInt();
                    boolean result = this.cancelPinEntry(incomingType);
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }

                // The line number is read before the text, matching the proxy; readString yields
                // null when the proxy wrote a null String.
                case TRANSACTION_display: {
                    data.enforceInterface(DESCRIPTOR);
                    int line = data.readInt();
                    String msg = data.readString();
                    boolean result = this.display(line, msg);
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }

                // Reads the duration int unchanged; no bounds are applied here before it reaches
                // the implementation.
                case TRANSACTION_beep: {
                    data.enforceInterface(DESCRIPTOR);
                    int msec = data.readInt();
                    boolean result = this.beep(msec);
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }

                // No arguments; the reply is the boolean as 1 or 0.
                case TRANSACTION_reset: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean result = this.reset();
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }

                // Unlike most no-argument calls, the reply is a plain int with no 0/1 conversion,
                // so whatever code the implementation returns reaches the caller exactly.
                case TRANSACTION_getLastError: {
                    data.enforceInterface(DESCRIPTOR);
                    int error = this.getLastError();
                    reply.writeNoException();
                    reply.writeInt(error);
                    return true;
                }

                // A nullable return: flag 1 plus the Bundle when the implementation returns one,
                // otherwise flag 0 alone, which the proxy turns back into null.
                case TRANSACTION_getPinpadInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    Bundle bundle = this.getPinpadInfo();
                    reply.writeNoException();
                    if (bundle != null) {
                        reply.writeInt(1);
                        bundle.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }

                // No arguments; the list is written with writeTypedList so each KAPId is
                // serialized with its own writeToParcel, and the proxy rebuilds it with
                // KAPId.CREATOR.
                case TRANSACTION_getExistentKapIds: {
                    data.enforceInterface(DESCRIPTOR);
                    List<KAPId> result = this.getExistentKapIds();
                    reply.writeNoException();
                    reply.writeTypedList(result);
                    return true;
                }

                // The key system travels as a single byte via readByte, matching writeByte in the
                // proxy; the reply is a typed list of IntValue.
                case TRANSACTION_getExistentKeyIdsInKeySystem: {
                    data.enforceInterface(DESCRIPTOR);
                    byte keySystem = data.readByte();
                    List<IntValue> result = this.getExistentKeyIdsInKeySystem(keySystem);
                    reply.writeNoException();
                    reply.writeTypedList(result);
                    return true;
                }

                // Returns an int code rather than a boolean, followed by a flag of 1 and the
                // ReqInfo the implementation filled. The proxy copies that into the caller's
                // ReqInfo, which therefore must be non-null.
                case TRANSACTION_initRemoteKeyLoadProc: {
                    data.enforceInterface(DESCRIPTOR);
                    int keyId = data.readInt();
                    ReqInfo reqInfo = new ReqInfo();
                    int result = this.initRemoteKeyLoadProc(keyId, reqInfo);
                    reply.writeNoException();
                    reply.writeInt(result);

                    reply.writeInt(1);
                    reqInfo.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }

                // Reads the key int and then the optional AuthInfo behind its flag; AuthOut is an
                // out value created here and always sent after the int result behind a flag of 1.
                case TRANSACTION_authKMSCrt: {
                    data.enforceInterface(DESCRIPTOR);
                    int keyId = data.readInt();
                    AuthInfo authInfo;
                    if (data.readInt() != 0) {
                        authInfo = AuthInfo.CREATOR.createFromParcel(data);
                    } else {
                        authInfo = null;
                    }
                    AuthOut authOut = new AuthOut();
                    int result = this.authKMSCrt(keyId, authInfo, authOut);
                    reply.writeNoException();
                    reply.writeInt(result);

                    reply.writeInt(1);
                    authOut.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }

                // Two arrays follow the key int, cid first; the SignOut holder is created empty
                // here and returned behind a flag of 1 after the int result.
                case TRANSACTION_checkCIDandSignData: {
                    data.enforceInterface(DESCRIPTOR);
                    int keyId = data.readInt();
                    byte[] cid = data.createByteArray();
                    byte[] signedData = data.createByteArray();
                    SignOut signOut = new SignOut();
                    int result = this.checkCIDandSignData(keyId, cid, signedData, signOut);
                    reply.writeNoException();
                    reply.writeInt(result);

                    reply.writeInt(1);
                    signOut.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }

                // Three inputs in the order key int, format int, array; the reply is the
                // implementation's int, sent as is.
                case TRANSACTION_loadRKISv2RemoteKey: {
                    data.enforceInterface(DESCRIPTOR);
                    int keyId = data.readInt();
                    int fmtVer = data.readInt();
                    byte[] remoteKey = data.createByteArray();
                    int result = this.loadRKISv2RemoteKey(keyId, fmtVer, remoteKey);
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }

                // Reads one int and replies with the boolean as 1 or 0.
                case TRANSACTION_sendKey: {
                    data.enforceInterface(DESCRIPTOR);
                    int keyId = data.readInt();
                    boolean result = this.sendKey(keyId);
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }

                // No arguments follow the token. Three empty BytesValue holders are filled by the
                // implementation and sent in the fixed order pk, sk, crt, each behind a flag of 1,
                // and the proxy reads them back in that same order.
                case TRANSACTION_generatePineLabsRsa: {
                    data.enforceInterface(DESCRIPTOR);

                    BytesValue pk = new BytesValue();
                    BytesValue sk = new BytesValue();
                    BytesValue crt = new BytesValue();
                    boolean result = this.generatePineLabsRsa(pk, sk, crt);
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);

                    reply.writeInt(1);
                    pk.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    reply.writeInt(1);
                    sk.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    reply.writeInt(1);
                    crt.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }

                // A single array is the only argument; the reply is the boolean as 1 or 0.
                case TRANSACTION_loadPineLabsRootPK: {
                    data.enforceInterface(DESCRIPTOR);
                    byte[] rootPK = data.createByteArray();
                    boolean result = this.loadPineLabsRootPK(rootPK);
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }

                // One array in and a boolean out, with the same wire layout as the case above and
                // only the transaction code differing.
                case TRANSACTION_updatePineLabsPKCertifacate: {
                    data.enforceInterface(DESCRIPTOR);
                    byte[] pkCrt = data.createByteArray();
                    boolean result = this.updatePineLabsPKCertifacate(pkCrt);
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }

                // Reads the key int followed by two arrays in the proxy's order; the reply is the
                // boolean.
                case TRANSACTION_loadPineLabsSignedKey: {
                    data.enforceInterface(DESCRIPTOR);
                    int keyId = data.readInt();
                    byte[] encKey = data.createByteArray();
                    byte[] signedData = data.createByteArray();
                    boolean result = this.loadPineLabsSignedKey(keyId, encKey, signedData);
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }

                // The key type char comes first as an int, then the key id, the algorithm int, the
                // optional KeyCfg and the kcvIn array. kcvOut is an out BytesValue created here
                // and returned after the boolean behind a flag of 1.
                case TRANSACTION_generateKey: {
                    data.enforceInterface(DESCRIPTOR);

                    char keyType = (char)data.readInt();
                    int keyId = data.readInt();
                    int keyAlgo = data.readInt();
                    KeyCfg keyCfg;
                    if (data.readInt() != 0) {
                        keyCfg = KeyCfg.CREATOR.createFromParcel(data);
                    } else {
                        keyCfg = null;
                    }
                    byte[] kcvIn = data.createByteArray();
                    BytesValue kcvOut = new BytesValue();
                    boolean result = this.generateKey(keyType, keyId, keyAlgo, keyCfg, kcvIn, kcvOut);

                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);

                    reply.writeInt(1);
                    kcvOut.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }

                // Reads two ints and the input array; the reply is the implementation's byte
                // array, with null sent as length -1.
                case TRANSACTION_signData: {
                    data.enforceInterface(DESCRIPTOR);
                    int keyId = data.readInt();
                    int algoMode = data.readInt();
                    byte[] indata = data.createByteArray();
                    byte[] result = this.signData(keyId, algoMode, indata);
                    reply.writeNoException();
                    reply.writeByteArray(result);
                    return true;
                }

                // An optional Bundle is the only argument; a flag of 0 delivers null to the
                // implementation. Boolean reply.
                case TRANSACTION_setPinEntryExtraConfig: {
                    data.enforceInterface(DESCRIPTOR);
                    Bundle config;
                    if (data.readInt() != 0) {
                        config = Bundle.CREATOR.createFromParcel(data);
                    }else {
                        config = null;
                    }

                    boolean result = this.setPinEntryExtraConfig(config);
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }

                // Each case taking a KeyHandle reads it behind an int flag; a 0 flag means the
                // proxy had null, and the implementation then receives null.
                case TRANSACTION_isKeyExistByKeyHandle:{
                    data.enforceInterface(DESCRIPTOR);
                    KeyHandle keyHandle;
                    if(data.readInt() != 0) {
                        keyHandle = KeyHandle.CREATOR.createFromParcel(data);
                    } else {
                        keyHandle = null;
                    }
                    boolean result = this.isKeyExistByKeyHandle(keyHandle);
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }

                // The order is primary handle, second handle, keyAlgo, KeyCfg, keyData, kcvIn.
                // keyAlgo sits between the second handle and the KeyCfg flag, so reading it at any
                // other point would shift every later field.
                case TRANSACTION_loadEncKeyByKeyHandleWithKeyCfg:{
                    data.enforceInterface(DESCRIPTOR);
                    KeyHandle primaryKeyHandle;
                    KeyHandle secondKeyHandle;
                    KeyCfg keyCfg;
                    if(data.readInt() != 0) {
                        primaryKeyHandle = KeyHandle.CREATOR.createFromParcel(data);
                    } else {
                        primaryKeyHandle = null;
                    }
                    if(data.readInt() != 0) {
                        secondKeyHandle = KeyHandle.CREATOR.createFromParcel(data);
                    } else {
                        secondKeyHandle = null;
                    }
                    int keyAlgo = data.readInt();
                    if(data.readInt() != 0) {
                        keyCfg = KeyCfg.CREATOR.createFromParcel(data);
                    } else {
                        keyCfg = null;
                    }
                    byte[] keyData = data.createByteArray();
                    byte[] kcvIn = data.createByteArray();

                    boolean result = this.loadEncKeyByKeyHandleWithKeyCfg(primaryKeyHandle, secondKeyHandle, keyAlgo, keyCfg, keyData, kcvIn);
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }

                // Only a flag and the optional KeyHandle are read; the unqualified call still
                // targets this same object. The reply is a byte array.
                case TRANSACTION_calcKCVByKeyHandle:{
                    data.enforceInterface(DESCRIPTOR);
                    KeyHandle keyHandle;
                    if(data.readInt() != 0) {
                        keyHandle = KeyHandle.CREATOR.createFromParcel(data);
                    } else {
                        keyHandle = null;
                    }
                    byte[] result = calcKCVByKeyHandle(keyHandle);
                    reply.writeNoException();
                    reply.writeByteArray(result);
                    return true;
                }

                // Here the handle comes first and the mode ints follow, whereas the
                // encryptMagTrackByKeyHandle case below puts its mode int before the handle; each
                // case follows its own proxy method, so the layouts are not interchangeable.
                case TRANSACTION_calcMACByKeyHandle: {
                    data.enforceInterface(DESCRIPTOR);
                    KeyHandle keyHandle;
                    if(data.readInt() != 0) {
                        keyHandle = KeyHandle.CREATOR.createFromParcel(data);
                    } else {
                        keyHandle = null;
                    }
                    int algoMode = data.readInt();
                    int algoPadding = data.readInt();
                    byte[] data_buf = data.createByteArray();
                    byte[] iv = data.createByteArray();
                    byte[] result = this.calcMACByKeyHandle(keyHandle, algoMode, algoPadding, data_buf, iv);
                    reply.writeNoException();
                    reply.writeByteArray(result);
                    return true;
                }

                // The mode int precedes the handle flag in this transaction, then the track array;
                // the reply is a byte array.
                case TRANSACTION_encryptMagTrackByKeyHandle:{
                    data.enforceInterface(DESCRIPTOR);
                    int algoMode = data.readInt();
                    KeyHandle keyHandle;
                    if(data.readInt() != 0) {
                        keyHandle = KeyHandle.CREATOR.createFromParcel(data);
                    } else {
                        keyHandle = null;
                    }
                    byte[] magData = data.createByteArray();
                    byte[] result = this.encryptMagTrackByKeyHandle(algoMode, keyHandle, magData);
                    reply.writeNoException();
                    reply.writeByteArray(result);
                    return true;
                }

                // Two flagged parcelables in a row, KeyHandle then DESMode, each with its own
                // flag, followed by the input and iv arrays.
                case TRANSACTION_calculateDesByKeyHandle: {
                    data.enforceInterface(DESCRIPTOR);
                    KeyHandle keyHandle;
                    DESMode mode;
                    if(data.readInt() != 0) {
                        keyHandle = KeyHandle.CREATOR.createFromParcel(data);
                    } else {
                        keyHandle = null;
                    }
                    if (data.readInt() != 0) {
                        mode = DESMode.CREATOR.createFromParcel(data);
                    } else {
                        mode = null;
                    }
                    byte[] indata = data.createByteArray();
                    byte[] iv = data.createByteArray();
                    byte[] output = this.calculateDesByKeyHandle(keyHandle, mode, indata, iv);
                    reply.writeNoException();
                    reply.writeByteArray(output);
                    return true;
                }

                // Handle, then optional Bundle, then listener binder. The reply carries only the
                // exception header, and any outcome comes through the listener.
                case TRANSACTION_startPinEntryByKeyHandle:{
                    data.enforceInterface(DESCRIPTOR);
                    KeyHandle keyHandle;
                    Bundle extraConfig;
                    if(data.readInt() != 0) {
                        keyHandle = KeyHandle.CREATOR.createFromParcel(data);
                    } else {
                        keyHandle = null;
                    }
                    if(data.readInt() != 0) {
                        extraConfig = Bundle.CREATOR.createFromParcel(data);
                    } else {
                        extraConfig = null;
                    }

                    final OnPinEntryListener listener = OnPinEntryListener.Stub.asInterface(data.readStrongBinder());
                    this.startPinEntryByKeyHandle(keyHandle, extraConfig, listener);
                    reply.writeNoException();
                    return true;

                }

                // The format int is read before the handle flag, matching the proxy's write of
                // fmtVer first; the int result is sent unchanged.
                case TRANSACTION_loadRKISv2RemoteKeyByKeyHandle:{
                    data.enforceInterface(DESCRIPTOR);
                    KeyHandle keyHandle;
                    int format = data.readInt();
                    if(data.readInt() != 0) {
                        keyHandle = KeyHandle.CREATOR.createFromParcel(data);
                    }else {
                        keyHandle = null;
                    }
                    byte[] remoteKey = data.createByteArray();
                    int result = this.loadRKISv2RemoteKeyByKeyHandle(format, keyHandle, remoteKey);
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }

                // The key type char, then two optional handles in the order keyHandle and
                // wrapKeyHandle, then the optional KeyCfg and kcvIn. kcvOut is created here and
                // returned after the boolean behind a flag of 1.
                case TRANSACTION_generateKeyByKeyHandle: {
                    data.enforceInterface(DESCRIPTOR);

                    char keyType = (char)data.readInt();
                    KeyHandle keyHandle;
                    if(data.readInt() != 0) {
                        keyHandle = KeyHandle.CREATOR.createFromParcel(data);
                    } else {
                        keyHandle = null;
                    }
                    KeyHandle wrapKeyHandle;
                    if(data.readInt() != 0) {
                        wrapKeyHandle = KeyHandle.CREATOR.createFromParcel(data);
                    } else {
                        wrapKeyHandle = null;
                    }
                    KeyCfg keyCfg;
                    if (data.readInt() != 0) {
                        keyCfg = KeyCfg.CREATOR.createFromParcel(data);
                    } else {
                        keyCfg = null;
                    }
                    byte[] kcvIn = data.createByteArray();
                    BytesValue kcvOut = new BytesValue();
                    boolean result = this.generateKeyByKeyHandle(keyType, keyHandle, wrapKeyHandle, keyCfg, kcvIn, kcvOut);

                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);

                    reply.writeInt(1);
                    kcvOut.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                // The mode int comes before the handle here; the reply is a byte array.
                case TRANSACTION_signDataByKeyHandle: {
                    data.enforceInterface(DESCRIPTOR);
                    int algoMode = data.readInt();
                    KeyHandle keyHandle;
                    if (data.readInt() != 0) {
                        keyHandle = KeyHandle.CREATOR.createFromParcel(data);
                    } else {
                        keyHandle = null;
                    }
                    byte[] indata = data.createByteArray();
                    byte[] result = this.signDataByKeyHandle(algoMode, keyHandle, indata);
                    reply.writeNoException();
                    reply.writeByteArray(result);
                    return true;
                }
                // Only an optional PinpadCfg is read; the reply is the boolean as 1 or 0.
                case TRANSACTION_setPinpadConfig: {
                    data.enforceInterface(DESCRIPTOR);

                    PinpadCfg pinpadCfg;
                    if (data.readInt() != 0) {
                        pinpadCfg = PinpadCfg.CREATOR.createFromParcel(data);
                    } else {
                        pinpadCfg = null;
                    }
                    boolean result = this.setPinpadConfig(pinpadCfg);
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                // After the optional handle, two chars arrive as ints and are cast back, then the
                // message array; the reply is a byte array.
                case TRANSACTION_calcHMAC: {
                    data.enforceInterface(DESCRIPTOR);
                    KeyHandle keyHandle;
                    if(data.readInt() != 0) {
                        keyHandle = KeyHandle.CREATOR.createFromParcel(data);
                    } else {
                        keyHandle = null;
                    }
                    char algoMode = (char)data.readInt();
                    char keySource = (char)data.readInt();
                    byte[] message = data.createByteArray();
                    byte[] result = this.calcHMAC(keyHandle, algoMode, keySource, message);
                    reply.writeNoException();
                    reply.writeByteArray(result);
                    return true;
                }

                // The key usage char is cast back from its int; the section is a plain int.
                // Boolean reply.
                case TRANSACTION_setDukptWorkKey: {
                    data.enforceInterface(DESCRIPTOR);

                    char keyUsage = (char)data.readInt();
                    int dukptSection = data.readInt();
                    boolean ret = this.setDukptWorkKey(keyUsage, dukptSection);
                    reply.writeNoException();
                    reply.writeInt(ret ? 1 : 0);
                    return true;
                }

                // Reads the handle flag and handle, the array, and then a boolean sent as an int.
                // Any nonzero int counts as true, so both 1 and 2 give isTmk true. The local named
                // result holds the input array.
                case TRANSACTION_initDukptIkKsnByKeyHandle: {
                    data.enforceInterface(DESCRIPTOR);
                    KeyHandle keyHandle;
                    if(data.readInt() != 0) {
                        keyHandle = KeyHandle.CREATOR.createFromParcel(data);
                    } else {
                        keyHandle = null;
                    }
                    byte[] result = data.createByteArray();
                    boolean isTmk = data.readInt() != 0 ? true : false;
                    boolean ret = this.initDukptIkKsnByKeyHandle(keyHandle, result, isTmk);
                    reply.writeNoException();
                    reply.writeInt(ret ? 1 : 0);
                    return true;

                }

                // Reads the handle and then a boolean int; the reply is a byte array.
                case TRANSACTION_getDukptCurKsnByKeyHandle: {
                    data.enforceInterface(DESCRIPTOR);
                    KeyHandle keyHandle;
                    if(data.readInt() != 0) {
                        keyHandle = KeyHandle.CREATOR.createFromParcel(data);
                    } else {
                        keyHandle = null;
                    }
                    boolean isTmk = data.readInt() != 0 ? true : false;
                    byte[] result = this.getDukptCurKsnByKeyHandle(keyHandle, isTmk);
                    reply.writeNoException();
                    reply.writeByteArray(result);
                    return true;
                }

                // Only the flagged handle is read; the reply is a byte array.
                case TRANSACTION_getCmacKcv: {
                    data.enforceInterface(DESCRIPTOR);
                    KeyHandle keyHandle;
                    if(data.readInt() != 0) {
                        keyHandle = KeyHandle.CREATOR.createFromParcel(data);
                    } else {
                        keyHandle = null;
                    }
                    byte[] result = this.getCmacKcv(keyHandle);
                    reply.writeNoException();
                    reply.writeByteArray(result);
                    return true;
                }

                // The type int precedes the handle. Two out holders are created here and sent
                // after the boolean in the order cert then keyCheckValue, each behind a flag of 1.
                case TRANSACTION_getCertificate: {
                    data.enforceInterface(DESCRIPTOR);
                    int type = data.readInt();
                    KeyHandle keyHandle;
                    if(data.readInt() != 0) {
                        keyHandle = KeyHandle.CREATOR.createFromParcel(data);
                    } else {
                        keyHandle = null;
                    }
                    BytesValue cert = new BytesValue();
                    BytesValue keyCheckValue = new BytesValue();
                    boolean ret = this.getCertificate(type, keyHandle, cert, keyCheckValue);
                    reply.writeNoException();
                    reply.writeInt(ret ? 1 : 0);
                    reply.writeInt(1);
                    cert.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    reply.writeInt(1);
                    keyCheckValue.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }

                // Three ints, then an optional Bundle. The local starts as null, so a 0 flag
                // leaves it null without an else branch.
                case TRANSACTION_getAuthInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    int territory = data.readInt();
                    int pkgIndex = data.readInt();
                    int version = data.readInt();
                    Bundle extraInfo = null;
                    if (data.readInt() != 0) {
                        extraInfo = Bundle.CREATOR.createFromParcel(data);
                    }
                    byte[] result = this.getAuthInfo(territory, pkgIndex, version, extraInfo);
                    reply.writeNoException();
                    reply.writeByteArray(result);
                    return true;
                }

                // Two ints in, byte array out.
                case TRANSACTION_getDataForAUKAuth: {
                    data.enforceInterface(DESCRIPTOR);
                    int TMKIndex = data.readInt();
                    int localMKSKIndex = data.readInt();
                    byte[] result = this.getDataForAUKAuth(TMKIndex, localMKSKIndex);
                    reply.writeNoException();
                    reply.writeByteArray(result);
                    return true;
                }

                // The index int, then three optional parcelables each behind its own flag, in the
                // order KeyHandle, AUKAuthData, AUKAuthDataIn, and last a boolean sent as an int.
                case TRANSACTION_aukAuthenData: {
                    data.enforceInterface(DESCRIPTOR);
                    int TMKIndex = data.readInt();
                    KeyHandle TAK = null;
                    if(data.readInt() != 0) {
                        TAK = KeyHandle.CREATOR.createFromParcel(data);
                    }
                    AUKAuthData aukVerifyData = null;
                    if(data.readInt() != 0) {
                        aukVerifyData = AUKAuthData.CREATOR.createFromParcel(data);
                    }
                    AUKAuthDataIn aukAuthDataIn = null;
                    if(data.readInt() != 0) {
                        aukAuthDataIn = AUKAuthDataIn.CREATOR.createFromParcel(data);
                    }
                    boolean isReturnKAPIDList = data.readInt() != 0 ? true : false;
                    byte[] result = this.aukAuthenData(TMKIndex, TAK, aukVerifyData, aukAuthDataIn, isReturnKAPIDList);
                    reply.writeNoException();
                    reply.writeByteArray(result);
                    return true;
                }

                // Four flagged parcelables follow the key int. Each flag is read immediately
                // before its object, so reading all flags first would misparse the request.
                case TRANSACTION_loadRemoteEncKey:{
                    data.enforceInterface(DESCRIPTOR);
                    int keyId = data.readInt();
                    KeyHandle bdk = null;
                    if(data.readInt() != 0) {
                        bdk = KeyHandle.CREATOR.createFromParcel(data);
                    }
                    KeyHandle ksn = null;
                    if(data.readInt() != 0) {
                        ksn = KeyHandle.CREATOR.createFromParcel(data);
                    }
                    KeyCfg keyCfg = null;
                    if(data.readInt() != 0) {
                        keyCfg = KeyCfg.CREATOR.createFromParcel(data);
                    }
                    RemoteKeyData remoteKeyData = null;
                    if(data.readInt() != 0) {
                        remoteKeyData = RemoteKeyData.CREATOR.createFromParcel(data);
                    }
                    boolean result = this.loadRemoteEncKey(keyId, bdk, ksn, keyCfg, remoteKeyData);
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }

                // One int in, byte array out.
                case TRANSACTION_getBocomRKLData: {
                    data.enforceInterface(DESCRIPTOR);
                    int pki = data.readInt();
                    byte[] result = this.getBocomRKLData(pki);
                    reply.writeNoException();
                    reply.writeByteArray(result);
                    return true;
                }

                // An int, then two arrays; the reply is the boolean as 1 or 0.
                case TRANSACTION_checkAndSaveBocomPk:{
                    data.enforceInterface(DESCRIPTOR);
                    int pki = data.readInt();
                    byte[] bocomPk = data.createByteArray();
                    byte[] crtData = data.createByteArray();
                    boolean result = this.checkAndSaveBocomPk(pki, bocomPk, crtData);
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }

                // The key int, the flagged KeyHandle, a second int, the flagged KeyCfg, then two
                // arrays; the reply is the boolean as 1 or 0.
                case TRANSACTION_injectBocomRemoteKey: {
                    data.enforceInterface(DESCRIPTOR);

                    int keyId = data.readInt();
                    KeyHandle dukptTMK = null;
                    if(data.readInt() != 0) {
                        dukptTMK = KeyHandle.CREATOR.createFromParcel(data);
                    }
                    int keyType = data.readInt();
                    KeyCfg keyCfg = null;
                    if(data.readInt() != 0) {
                        keyCfg = KeyCfg.CREATOR.createFromParcel(data);
                    }
                    byte[] bocomEncKey = data.createByteArray();
                    byte[] checkValue = data.createByteArray();
                    boolean result = this.injectBocomRemoteKey(keyId, dukptTMK, keyType, keyCfg, bocomEncKey, checkValue);
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                // The algorithm travels as a single byte, then an optional Bundle; the reply is
                // the int code as is. This class keeps no state between hmacInit, hmacUpdate,
                // hmacVerify and hmacFinal, so any link between those calls is held by the
                // implementation.
                case TRANSACTION_hmacInit: {
                    data.enforceInterface(DESCRIPTOR);
                    byte algoMode = data.readByte();
                    Bundle extraConfig;
                    if (data.readInt() != 0) {
                        extraConfig = Bundle.CREATOR.createFromParcel(data);
                    }else {
                        extraConfig = null;
                    }

                    int result = this.hmacInit(algoMode, extraConfig);
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }

                // One array in, int code out.
                case TRANSACTION_hmacUpdate: {
                    data.enforceInterface(DESCRIPTOR);
                    byte[] data_buf = data.createByteArray();
                    int result = this.hmacUpdate(data_buf);
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }

                // The expected value array is the only input. The BooleanValue is an out holder
                // created here and returned after the int code behind a flag of 1.
                case TRANSACTION_hmacVerify: {
                    data.enforceInterface(DESCRIPTOR);
                    byte[] hmacToBeVerified = data.createByteArray();

                    BooleanValue verifyResult = new BooleanValue();
                    int result = this.hmacVerify(hmacToBeVerified, verifyResult);
                    reply.writeNoException();
                    reply.writeInt(result);

                    reply.writeInt(1);
                    verifyResult.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);

                    return true;
                }

                // Reads byte mode, optional Bundle, data array and expected value array in the
                // proxy's order; the verification flag comes back in a BooleanValue after the int
                // code.
                case TRANSACTION_hmacVerifyOneshot: {
                    data.enforceInterface(DESCRIPTOR);
                    byte algoMode = data.readByte();
                    Bundle extraConfig;
                    if (data.readInt() != 0) {
                        extraConfig = Bundle.CREATOR.createFromParcel(data);
                    }else {
                        extraConfig = null;
                    }
                    byte[] data_buf = data.createByteArray();
                    byte[] hmacToBeVerified = data.createByteArray();
                    BooleanValue verifyResult = new BooleanValue();
                    int result = this.hmacVerifyOneshot(algoMode, extraConfig, data_buf, hmacToBeVerified, verifyResult);
                    reply.writeNoException();
                    reply.writeInt(result);

                    reply.writeInt(1);
                    verifyResult.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);

                    return true;
                }

                // No inputs beyond the token; the result bytes come back in a fresh BytesValue
                // after the int code.
                case TRANSACTION_hmacFinal: {
                    data.enforceInterface(DESCRIPTOR);

                    BytesValue hmac = new BytesValue();
                    int result = this.hmacFinal(hmac);
                    reply.writeNoException();
                    reply.writeInt(result);

                    reply.writeInt(1);
                    hmac.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }

                // The algorithm int precedes the handle, and the key source char follows it;
                // retKcv is an out holder sent back after the int code.
                case TRANSACTION_getHmacKcv: {
                    data.enforceInterface(DESCRIPTOR);

                    int keyType = data.readInt();
                    KeyHandle keyHandle;
                    if(data.readInt() != 0) {
                        keyHandle = KeyHandle.CREATOR.createFromParcel(data);
                    } else {
                        keyHandle = null;
                    }
                    char keySource = (char)data.readInt();
                    BytesValue retKcv = new BytesValue();
                    int result = this.getHmacKcv(keyType, keyHandle, keySource, retKcv);
                    reply.writeNoException();
                    reply.writeInt(result);

                    reply.writeInt(1);
                    retKcv.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }

                // Both argument and result are optional Bundles, each with its own presence flag;
                // a null return writes flag 0, which the proxy turns into null.
                case TRANSACTION_getKeyInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    Bundle tagInfo;
                    if (data.readInt() != 0) {
                        tagInfo = Bundle.CREATOR.createFromParcel(data);
                    } else {
                        tagInfo = null;
                    }
                    Bundle retDataInBundle = this.getKeyInfo(tagInfo);
                    reply.writeNoException();
                    if (retDataInBundle != null) {
                        reply.writeInt(1);
                        retDataInBundle.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }

                // Optional Bundle, then the listener binder. Only the exception header is written,
                // so results travel through the listener.
                case TRANSACTION_enumKeyInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    Bundle queryParamBundle;
                    if (data.readInt() != 0) {
                        queryParamBundle = Bundle.CREATOR.createFromParcel(data);
                    } else {
                        queryParamBundle = null;
                    }
                    OnEnumKeyInfoListener listener = OnEnumKeyInfoListener.Stub.asInterface(data.readStrongBinder());
                    this.enumKeyInfo(queryParamBundle, listener);
                    reply.writeNoException();
                    return true;
                }
                // Only an optional Bundle is read; boolean reply.
                case TRANSACTION_loadEncKeyWithBundle: {
                    data.enforceInterface(DESCRIPTOR);
                    Bundle paramsInBundle;
                    if (data.readInt() != 0) {
                        paramsInBundle = Bundle.CREATOR.createFromParcel(data);
                    } else {
                        paramsInBundle = null;
                    }
                    boolean result = this.loadEncKeyWithBundle(paramsInBundle);
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }

                // The key type char, then an optional Bundle. The int named output is the return
                // code, and retKCV follows it behind a flag of 1.
                case TRANSACTION_generateRandomKey: {
                    data.enforceInterface(DESCRIPTOR);
                    char keyType = (char)data.readInt();
                    Bundle paramsInBundle;
                    if (data.readInt() != 0) {
                        paramsInBundle = Bundle.CREATOR.createFromParcel(data);
                    } else {
                        paramsInBundle = null;
                    }
                    BytesValue retKCV = new BytesValue();
                    int output = this.generateRandomKey(keyType, paramsInBundle, retKCV);
                    reply.writeNoException();
                    reply.writeInt(output);

                    reply.writeInt(1);
                    retKCV.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }

                // Void call taking only an optional Bundle; the reply holds just the exception
                // header.
                case TRANSACTION_setSkinProperties: {
                    data.enforceInterface(DESCRIPTOR);
                    Bundle bundle;
                    if (data.readInt() != 0) {
                        bundle = Bundle.CREATOR.createFromParcel(data);
                    } else {
                        bundle = null;
                    }

                    this.setSkinProperties(bundle);
                    reply.writeNoException();
                    return true;
                }
                // An optional Bundle in; the int code, then flag 1 and the filled pinBlock holder,
                // out.
                case TRANSACTION_generateRandomPinBlock: {
                    data.enforceInterface(DESCRIPTOR);
                    Bundle bundle;
                    if (data.readInt() != 0) {
                        bundle = Bundle.CREATOR.createFromParcel(data);
                    } else {
                        bundle = null;
                    }
                    BytesValue pinBlock = new BytesValue();
                    int result = this.generateRandomPinBlock(bundle, pinBlock);
                    reply.writeNoException();
                    reply.writeInt(result);
                    reply.writeInt(1);
                    pinBlock.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }

                // Field order is optional Bundle, kcvIn array, key source char, then the flagged
                // handle. This differs from the one-shot MAC cases, where a data array sits
                // between the Bundle and the handle.
                case TRANSACTION_macInit: {
                    data.enforceInterface(DESCRIPTOR);

                    Bundle extraConfig;
                    if (data.readInt() != 0) {
                        extraConfig = Bundle.CREATOR.createFromParcel(data);
                    } else {
                        extraConfig = null;
                    }

                    byte[] kcvIn = data.createByteArray();
                    char keySource = (char)data.readInt();
                    KeyHandle keyHandle;
                    if(data.readInt() != 0) {
                        keyHandle = KeyHandle.CREATOR.createFromParcel(data);
                    } else {
                        keyHandle = null;
                    }
                    int result = this.macInit(extraConfig, kcvIn, keySource, keyHandle);
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                // One array in, int code out.
                case TRANSACTION_macLoadData: {
                    data.enforceInterface(DESCRIPTOR);
                    byte[] data_buf = data.createByteArray();
                    int result = this.macLoadData(data_buf);
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                // The expected MAC array is the only input; the int code, then the BooleanValue
                // holder behind a flag of 1, out.
                case TRANSACTION_macVerify: {
                    data.enforceInterface(DESCRIPTOR);
                    byte[] macToBeVerified = data.createByteArray();

                    BooleanValue verifyResult = new BooleanValue();
                    int result = this.macVerify(macToBeVerified, verifyResult);
                    reply.writeNoException();
                    reply.writeInt(result);

                    reply.writeInt(1);
                    verifyResult.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);

                    return true;
                }
                // Reads the optional Bundle, the data array, the flagged handle, kcvIn and the
                // expected value array, then returns the int code followed by the BooleanValue
                // holder.
                case TRANSACTION_macVerifyOneshot:{
                    data.enforceInterface(DESCRIPTOR);
                    Bundle extraConfig;
                    if (data.readInt() != 0) {
                        extraConfig = Bundle.CREATOR.createFromParcel(data);
                    }else {
                        extraConfig = null;
                    }
                    byte[] data_buf = data.createByteArray();
                    KeyHandle keyHandle;
                    if(data.readInt() != 0) {
                        keyHandle = KeyHandle.CREATOR.createFromParcel(data);
                    } else {
                        keyHandle = null;
                    }
                    byte[] kcvIn = data.createByteArray();
                    byte[] macToBeVerified = data.createByteArray();
                    BooleanValue verifyResult = new BooleanValue();
                    int result = this.macVerifyOneshot(extraConfig, data_buf, keyHandle, kcvIn, macToBeVerified, verifyResult);
                    reply.writeNoException();
                    reply.writeInt(result);
                    reply.writeInt(1);
                    verifyResult.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }

                // Same layout as the startPinEntryByKeyHandle case, but the binder is turned into
                // an OnTouchScreenPinEntryListener instead.
                case TRANSACTION_startTouchScreenPinEntry: {
                    data.enforceInterface(DESCRIPTOR);
                    KeyHandle keyHandle;
                    if(data.readInt() != 0) {
                        keyHandle = KeyHandle.CREATOR.createFromParcel(data);
                    } else {
                        keyHandle = null;
                    }
                    Bundle extraConfig;
                    if(data.readInt() != 0) {
                        extraConfig = Bundle.CREATOR.createFromParcel(data);
                    } else {
                        extraConfig = null;
                    }

                    final OnTouchScreenPinEntryListener listener = OnTouchScreenPinEntryListener.Stub.asInterface(data.readStrongBinder());
                    this.startTouchScreenPinEntry(keyHandle, extraConfig, listener);
                    reply.writeNoException();
                    return true;
                }

                // The first int is named keyId here and keyAlgo in the proxy and interface; only
                // its position is sent. Two optional handles, the optional KeyCfg and the array
                // follow, and the int result goes back unchanged.
                case TRANSACTION_loadTR31Key: {
                    data.enforceInterface(DESCRIPTOR);

                    int keyId = data.readInt();
                    KeyHandle keyHandle = null;
                    if(data.readInt() != 0) {
                        keyHandle = KeyHandle.CREATOR.createFromParcel(data);
                    }
                    KeyHandle wrappingKHnadle = null;
                    if(data.readInt() != 0) {
                        wrappingKHnadle = KeyHandle.CREATOR.createFromParcel(data);
                    }
                    KeyCfg keyCfg = null;
                    if(data.readInt() != 0) {
                        keyCfg = KeyCfg.CREATOR.createFromParcel(data);
                    }
                    byte[] tr31KeyData = data.createByteArray();
                    int result = this.loadTR31Key(keyId, keyHandle, wrappingKHnadle, keyCfg, tr31KeyData);
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }

                // Reads an int, the flagged handle and a second int, and passes them to the
                // implementation in that order. The proxy names its first argument
                // maxKeyUseCounter and its last keyAlgo, so the first int lands in keyId here and
                // the last in maxKeyUseCounter.
                case TRANSACTION_setMaxKeyUseCounter: {
                    data.enforceInterface(DESCRIPTOR);
                    int keyId = data.readInt();
                    KeyHandle keyHandle = null;
                    if(data.readInt() != 0) {
                        keyHandle = KeyHandle.CREATOR.createFromParcel(data);
                    }
                    int maxKeyUseCounter = data.readInt();
                    int result = this.setMaxKeyUseCounter(keyId, keyHandle, maxKeyUseCounter);
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }

                // An int, then a flagged handle, then a flagged Bundle; int reply.
                case TRANSACTION_checkKeyWeakness: {
                    data.enforceInterface(DESCRIPTOR);
                    int keyAlgorithmType = data.readInt();
                    KeyHandle keyHandle = null;
                    if(data.readInt() != 0) {
                        keyHandle = KeyHandle.CREATOR.createFromParcel(data);
                    }
                    Bundle extraData = null;
                    if (data.readInt() != 0) {
                        extraData = Bundle.CREATOR.createFromParcel(data);
                    }
                    int result = this.checkKeyWeakness(keyAlgorithmType, keyHandle, extraData);
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }

                // The KeyHandle is an in-out value: it is read from the request, possibly updated
                // by the implementation, and written back after the int code. When the caller sent
                // null, flag 0 is written and the proxy skips the read-back.
                case TRANSACTION_allocTmpKeySlot: {
                    data.enforceInterface(DESCRIPTOR);
                    KeyHandle freeKeyHandle = null;
                    if(data.readInt() != 0) {
                        freeKeyHandle = KeyHandle.CREATOR.createFromParcel(data);
                    }
                    int result = this.allocTmpKeySlot(freeKeyHandle);
                    reply.writeNoException();
                    reply.writeInt(result);
                    if (freeKeyHandle != null) {
                        reply.writeInt(1);
                        freeKeyHandle.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }

                // Flagged handle in, int code out; nothing is written back into the handle.
                case TRANSACTION_freeTmpKeySlot: {
                    data.enforceInterface(DESCRIPTOR);
                    KeyHandle allocatedKeyHandle = null;
                    if(data.readInt() != 0) {
                        allocatedKeyHandle = KeyHandle.CREATOR.createFromParcel(data);
                    }
                    int result = this.freeTmpKeySlot(allocatedKeyHandle);
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }

                // An int, a flagged handle and a flagged Bundle in; the int code, then a fresh
                // BytesValue behind flag 1, out.
                case TRANSACTION_initUkptKey: {
                    data.enforceInterface(DESCRIPTOR);
                    int ukptVault = data.readInt();
                    KeyHandle keyHandle = null;
                    if(data.readInt() != 0) {
                        keyHandle = KeyHandle.CREATOR.createFromParcel(data);
                    }
                    Bundle bundle = null;
                    if (data.readInt() != 0) {
                        bundle = Bundle.CREATOR.createFromParcel(data);
                    }
                    BytesValue buffer = new BytesValue();
                    int result = this.initUkptKey(ukptVault, keyHandle, bundle, buffer);
                    reply.writeNoException();
                    reply.writeInt(result);
                    reply.writeInt(1);
                    buffer.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }

                // A char, flagged handle, flagged Bundle, flagged KeyCfg and a second flagged
                // handle, in that order; the two KeyHandles are told apart only by position. The
                // BytesValue is created here and returned after the int code.
                case TRANSACTION_deriveUkptKey: {
                    data.enforceInterface(DESCRIPTOR);
                    char keyUsage = (char)data.readInt();
                    KeyHandle destKeyHandle = null;
                    if(data.readInt() != 0) {
                        destKeyHandle = KeyHandle.CREATOR.createFromParcel(data);
                    }
                    Bundle ukptParams = null;
                    if (data.readInt() != 0) {
                        ukptParams = Bundle.CREATOR.createFromParcel(data);
                    }
                    KeyCfg keyCfg = null;
                    if (data.readInt() != 0) {
                        keyCfg = KeyCfg.CREATOR.createFromParcel(data);
                    }
                    KeyHandle ksnKeyHandle = null;
                    if(data.readInt() != 0) {
                        ksnKeyHandle = KeyHandle.CREATOR.createFromParcel(data);
                    }
                    BytesValue buffer = new BytesValue();
                    int result = this.deriveUkptKey(keyUsage, destKeyHandle, ukptParams, keyCfg, ksnKeyHandle, buffer);
                    reply.writeNoException();
                    reply.writeInt(result);
                    reply.writeInt(1);
                    buffer.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }

                // Same input layout as the initUkptKey case; the counter holder is created empty
                // and returned after the int code.
                case TRANSACTION_getUkptTxnCounter: {
                    data.enforceInterface(DESCRIPTOR);
                    int ukptVault = data.readInt();
                    KeyHandle keyHandle = null;
                    if(data.readInt() != 0) {
                        keyHandle = KeyHandle.CREATOR.createFromParcel(data);
                    }
                    Bundle bundle = null;
                    if (data.readInt() != 0) {
                        bundle = Bundle.CREATOR.createFromParcel(data);
                    }
                    BytesValue uptkCounter = new BytesValue();
                    int result = this.getUkptTxnCounter(ukptVault, keyHandle, bundle, uptkCounter);
                    reply.writeNoException();
                    reply.writeInt(result);
                    reply.writeInt(1);
                    uptkCounter.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                // Identical wire layout to the previous case; only the transaction code and the
                // implementation method differ.
                case TRANSACTION_incUkptTxnCounter: {
                    data.enforceInterface(DESCRIPTOR);
                    int ukptVault = data.readInt();
                    KeyHandle keyHandle = null;
                    if(data.readInt() != 0) {
                        keyHandle = KeyHandle.CREATOR.createFromParcel(data);
                    }
                    Bundle bundle = null;
                    if (data.readInt() != 0) {
                        bundle = Bundle.CREATOR.createFromParcel(data);
                    }
                    BytesValue uptkCounter = new BytesValue();
                    int result = this.incUkptTxnCounter(ukptVault, keyHandle, bundle, uptkCounter);
                    reply.writeNoException();
                    reply.writeInt(result);
                    reply.writeInt(1);
                    uptkCounter.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }

                // An int, then a flagged handle, in; the int code out, with nothing written back
                // into the handle.
                case TRANSACTION_adjustKeyParity: {
                    data.enforceInterface(DESCRIPTOR);
                    int keyAlgorithmType = data.readInt();
                    KeyHandle keyHandle = null;
                    if(data.readInt() != 0) {
                        keyHandle = KeyHandle.CREATOR.createFromParcel(data);
                    }

                    int result = this.adjustKeyParity(keyAlgorithmType, keyHandle);
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }

                // This case and the next have no braces, so their locals bundle, macData,
                // keyHandle, ivData, buffer and result are scoped to the rest of the switch block.
                // A case added after them cannot declare any of those names again, even inside
                // braces, since an inner block may not redeclare a local still in scope.
                case TRANSACTION_macGenerateOneshot:
                    data.enforceInterface(DESCRIPTOR);
                    Bundle bundle = null;
                    if (data.readInt() != 0) {
                        bundle = Bundle.CREATOR.createFromParcel(data);
                    }
                    byte[] macData = data.createByteArray();
                    KeyHandle keyHandle = null;
                    if(data.readInt() != 0) {
                        keyHandle = KeyHandle.CREATOR.createFromParcel(data);
                    }
                    // Fourth field of the request: the proxy writes its kcvIn argument here, so
                    // ivData carries those bytes.
                    byte[] ivData = data.createByteArray();
                    // Unlike the other out holders, buffer comes from the request: the proxy sends
                    // its macOut contents behind a flag. A caller passing null makes buffer null,
                    // and the reply then carries flag 0 with no value.
                    BytesValue buffer = null;
                    if (data.readInt() != 0) {

                        buffer = BytesValue.CREATOR.createFromParcel(data);
                    }


                    int result = this.macGenerateOneshot(bundle, macData, keyHandle, ivData, buffer);
                    reply.writeNoException();
                    reply.writeInt(result);
                    if (buffer != null) {
                        reply.writeInt(1);
                        buffer.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                case TRANSACTION_getMaxMacDataSizePerCall:
                    data.enforceInterface(DESCRIPTOR);
                    int macAlgorithm = data.readInt();
                    byte[] mcuKcv = data.createByteArray();
                    IntValue maxDataSizePerCall = new IntValue();
                    // Assigns the int result declared in the macGenerateOneshot case above, which
                    // is still in scope because neither case has braces; writing int result here
                    // would not compile.
                    result = this.getMaxMacDataSizePerCall(macAlgorithm, mcuKcv, maxDataSizePerCall);
                    reply.writeNoException();
                    reply.writeInt(result);
                    reply.writeInt(1);
                    maxDataSizePerCall.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
            }

            // Codes with no case, including the unassigned offsets, go to Binder's default
            // handling, which serves the framework's own transaction codes and returns false for
            // others.
            return super.onTransact(code, data, reply, flags);

        }

        /**
         * Client-side UPinpad for a binder in another process. Its only state is mRemote, assigned
         * once in the constructor, and each method obtains its own pair of parcels, so concurrent
         * calls on one Proxy share nothing but the binder.
         */
        private static class Proxy implements UPinpad
        {
            /**
             * Remote end of the connection; every method sends exactly one transaction through it.
             */
            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            /**
             * Returns the remote binder rather than this, so passing a Proxy through another
             * parcel sends the service's binder itself.
             */
            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            /**
             * Not part of UPinpad; reports the same token every method writes at the start of its
             * request.
             */
            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            /**
             * Pattern all proxy methods follow: obtain two pooled parcels, write the token and
             * arguments, transact with flags 0 so the call blocks until the stub replies, call
             * readException to rethrow a remote exception, read the result, and recycle both
             * parcels in finally even when the transaction throws.
             */
            @Override
            public boolean open() throws RemoteException{
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean ret;
                try{
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_open, _data, _reply, 0);
                    // readException consumes the header the stub wrote with writeNoException and
                    // rethrows a remote exception here; it must come before readInt, or the header
                    // would be taken as the result.
                    _reply.readException();
                    ret = _reply.readInt() != 0;
                } finally {
                    // Recycling returns both parcels to the pool, so every value must be read out
                    // before this block runs; it also runs when transact or readException throws.
                    _reply.recycle();
                    _data.recycle();
                }
                return ret;
            }

            /**
             * Same sequence as open; Stub.TRANSACTION_close and the unqualified constant name the
             * same field from inside Proxy.
             */
            @Override
            public boolean close() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_close, data, reply, 0);
                    reply.readException();
                    result = reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            /**
             * The keyId int is the only argument; createTypedArrayList with KAPId.CREATOR rebuilds
             * the list and gives null if the stub wrote a null list.
             */
            @Override
            public List<KAPId> getAccessibleKapIds(int keyId) throws RemoteException {
                List<KAPId> result;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(keyId);
                    mRemote.transact(Stub.TRANSACTION_getAccessibleKapIds, data, reply, 0);
                    reply.readException();
                    result = reply.createTypedArrayList(KAPId.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            @Override
            public boolean getKapMode(IntValue kapMode) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getKapMode, data, reply, 0);
                    reply.readException();
                    result = reply.readInt() != 0;

                    // The stub here always writes flag 1 before the IntValue, so kapMode must not
                    // be null or readFromParcel throws; the read fills the caller's own object,
                    // which is how the value reaches the caller.
                    if (reply.readInt() != 0) {
                        kapMode.readFromParcel(reply);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            @Override
            public boolean initDukptIkKsn(int keyId, byte[] ksn) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean ret;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(keyId);
                    // writeByteArray accepts null and encodes it as length -1; the stub's
                    // createByteArray then hands null to the implementation.
                    _data.writeByteArray(ksn);
                    mRemote.transact(Stub.TRANSACTION_initDukptIkKsn, _data, _reply, 0);
                    _reply.readException();
                    ret = _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return ret;
            }

            /**
             * One int out, the boolean back as readInt() != 0.
             */
            @Override
            public boolean increaseDukptKsn(int keyId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean ret;
                try{
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(keyId);
                    mRemote.transact(Stub.TRANSACTION_increaseDukptKsn, _data, _reply, 0);
                    _reply.readException();
                    ret = _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return ret;
            }

            @Override
            public byte[] getDukptCurKsn(int keyId) throws RemoteException {
                byte[] ret;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(keyId);
                    mRemote.transact(Stub.TRANSACTION_getDukptCurKsn, data, reply, 0);
                    reply.readException();
                    // createByteArray returns null when the stub wrote a null array, so callers
                    // must handle a null result.
                    ret = reply.createByteArray();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return ret;
            }

            @Override
            public void setKeyAlgorithm(char cipherMode) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // writeInt widens the char without sign extension; for example 'D' goes out as
                    // 68, and the stub's (char) cast restores 'D'.
                    data.writeInt(cipherMode);
                    mRemote.transact(Stub.TRANSACTION_setKeyAlgorithm, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Void remote call: readException is the only read, so a remote failure still surfaces
             * here as an exception.
             */
            @Override
            public void setEncKeyFormat(int keyFormat) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(keyFormat);
                    mRemote.transact(Stub.TRANSACTION_setEncKeyFormat, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean isKeyExist(int keyId) throws RemoteException {
                boolean result;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(keyId);
                    mRemote.transact(Stub.TRANSACTION_isKeyExist, data, reply, 0);
                    reply.readException();
                    // Any nonzero reply counts as true, matching the stub's 1 or 0 encoding.
                    result = reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            @Override
            public boolean isKeyExistByKeyHandle(KeyHandle keyHandle) throws RemoteException {
                boolean result;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // A null handle is sent as a lone 0 flag and a non-null one as 1 plus its
                    // fields; the stub reads the flag first and decodes a KeyHandle only for
                    // nonzero.
                    if(null != keyHandle) {
                        data.writeInt(1);
                        // Flags 0 marks an ordinary argument write, as opposed to
                        // PARCELABLE_WRITE_RETURN_VALUE, which the stub uses for results.
                        keyHandle.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_isKeyExistByKeyHandle, data, reply, 0);
                    reply.readException();
                    result = reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            /**
             * Three ints then two arrays, the exact order the stub reads them.
             */
            @Override
            public boolean loadEncKey(int keyId, int keyType, int keyAlgo, byte[] encKey, byte[] checkValue) throws RemoteException {
                boolean result;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(keyId);
                    data.writeInt(keyType);
                    data.writeInt(keyAlgo);
                    data.writeByteArray(encKey);
                    data.writeByteArray(checkValue);
                    mRemote.transact(Stub.TRANSACTION_loadEncKey, data, reply, 0);
                    reply.readException();
                    result = reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            /**
             * Writes primary handle, second handle, keyAlgo, KeyCfg, keyData, kcvIn, with each
             * nullable object behind its own flag. Passing both handles as null, for example,
             * yields 0, 0, keyAlgo, then the KeyCfg flag.
             */
            @Override
            public boolean loadEncKeyByKeyHandleWithKeyCfg(KeyHandle primaryKeyHandle, KeyHandle secondKeyHandle, int keyAlgo, KeyCfg keyCfg, byte[] keyData, byte[] kcvIn) throws RemoteException {
                boolean result;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if(null != primaryKeyHandle) {
                        data.writeInt(1);
                        primaryKeyHandle.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    if(null != secondKeyHandle) {
                        data.writeInt(1);
                        secondKeyHandle.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeInt(keyAlgo);
                    if(null != keyCfg) {
                        data.writeInt(1);
                        keyCfg.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeByteArray(keyData);
                    data.writeByteArray(kcvIn);
                    mRemote.transact(Stub.TRANSACTION_loadEncKeyByKeyHandleWithKeyCfg, data, reply, 0);
                    reply.readException();
                    result = reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            /**
             * One int in, byte array back, with null preserved.
             */
            @Override
            public byte[] calcKCV(int keyId) throws RemoteException {
                byte[] ret;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(keyId);
                    mRemote.transact(Stub.TRANSACTION_calcKCV, data, reply, 0);
                    reply.readException();
                    ret = reply.createByteArray();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return ret;
            }

            /**
             * Only the flagged handle is sent; byte array back.
             */
            @Override
            public byte[] calcKCVByKeyHandle(KeyHandle keyHandle) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                byte[] ret;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if(null != keyHandle) {
                        data.writeInt(1);
                        keyHandle.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_calcKCVByKeyHandle, data, reply, 0);
                    reply.readException();
                    ret = reply.createByteArray();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return ret;
            }

            /**
             * Three ints, the data array and the iv array; either array may be null and then
             * arrives as null.
             */
            @Override
            public byte[] calcMAC(int keyId, int algoMode, int algoPadding, byte[] data_buf, byte[] iv) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                byte[] ret;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(keyId);
                    data.writeInt(algoMode);
                    data.writeInt(algoPadding);
                    data.writeByteArray(data_buf);
                    data.writeByteArray(iv);
                    mRemote.transact(Stub.TRANSACTION_calcMAC, data, reply, 0);
                    reply.readException();
                    ret = reply.createByteArray();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return ret;
            }

            /**
             * The handle flag and handle come before the mode and padding ints, the order the stub
             * reads.
             */
            @Override
            public byte[] calcMACByKeyHandle(KeyHandle keyHandle, int algoMode, int algoPadding, byte[] data_buf, byte[] iv) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                byte[] ret;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if(null != keyHandle) {
                        data.writeInt(1);
                        keyHandle.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeInt(algoMode);
                    data.writeInt(algoPadding);
                    data.writeByteArray(data_buf);
                    data.writeByteArray(iv);
                    mRemote.transact(Stub.TRANSACTION_calcMACByKeyHandle, data, reply, 0);
                    reply.readException();
                    ret = reply.createByteArray();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return ret;
            }

            /**
             * Two ints and the track array; byte array back.
             */
            @Override
            public byte[] encryptMagTrack(int keyId, int algoMode, byte[] magData) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                byte[] ret;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(keyId);
                    data.writeInt(algoMode);
                    data.writeByteArray(magData);
                    mRemote.transact(Stub.TRANSACTION_encryptMagTrack, data, reply, 0);
                    reply.readException();
                    ret = reply.createByteArray();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return ret;
            }

            /**
             * Mode int first, then the handle, the reverse of calcMACByKeyHandle.
             */
            @Override
            public byte[] encryptMagTrackByKeyHandle(int algoMode, KeyHandle keyHandle, byte[] magData) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                byte[] ret;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(algoMode);
                    if(null != keyHandle) {
                        data.writeInt(1);
                        keyHandle.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeByteArray(magData);
                    mRemote.transact(Stub.TRANSACTION_encryptMagTrackByKeyHandle, data, reply, 0);
                    reply.readException();
                    ret = reply.createByteArray();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return ret;
            }

            /**
             * Request for a null mode: token, keyId, 0, indata, iv; for a non-null mode the 0
             * becomes 1 followed by the DESMode fields.
             */
            @Override
            public byte[] calculateDes(int keyId, DESMode mode, byte[] indata, byte[] iv) throws RemoteException {
                byte[] ret;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(keyId);
                    if (mode != null) {
                        data.writeInt(1);
                        mode.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeByteArray(indata);
                    data.writeByteArray(iv);
                    mRemote.transact(Stub.TRANSACTION_calculateDes, data, reply, 0);
                    reply.readException();
                    ret = reply.createByteArray();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return ret;
            }

            /**
             * Handle and DESMode each get their own flag, handle first, then the two arrays.
             */
            @Override
            public byte[] calculateDesByKeyHandle(KeyHandle keyHandle, DESMode mode, byte[] indata, byte[] iv) throws RemoteException {
                byte[] ret;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if(null != keyHandle) {
                        data.writeInt(1);
                        keyHandle.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    if (mode != null) {
                        data.writeInt(1);
                        mode.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeByteArray(indata);
                    data.writeByteArray(iv);
                    mRemote.transact(Stub.TRANSACTION_calculateDesByKeyHandle, data, reply, 0);
                    reply.readException();
                    ret = reply.createByteArray();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return ret;
            }

            /**
             * The length is passed as is; the size of the returned array is whatever the stub
             * sent.
             */
            @Override
            public byte[] getRandom(int length) throws RemoteException {
                byte[] output;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(length);
                    mRemote.transact(Stub.TRANSACTION_getRandom, data, reply, 0);
                    reply.readException();
                    output = reply.createByteArray();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return output;
            }

            /**
             * The Bundle is written behind a presence flag, then the listener. Nothing is read
             * back except the exception header; outcomes come through the listener.
             */
            @Override
            public void startPinEntry(int keyId, Bundle extraConfig, OnPinEntryListener listener) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(keyId);
                    if (extraConfig != null) {
                        data.writeInt(1);
                        extraConfig.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // listener.asBinder() lets the stub call back into this process; the ternary
                    // avoids calling asBinder on a null listener and sends a null binder instead.
                    data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    mRemote.transact(Stub.TRANSACTION_startPinEntry, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Handle, Bundle, listener, each nullable object behind its own flag, matching the
             * stub's read order.
             */
            @Override
            public void startPinEntryByKeyHandle(KeyHandle keyHandle, Bundle extraConfig, OnPinEntryListener listener) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if(null != keyHandle) {
                        data.writeInt(1);
                        keyHandle.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    if (extraConfig != null) {
                        data.writeInt(1);
                        extraConfig.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    mRemote.transact(Stub.TRANSACTION_startPinEntryByKeyHandle, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Optional Bundle then the listener binder; no key int is sent.
             */
            @Override
            public void startOfflinePinEntry(Bundle extraConfig, OnPinEntryListener listener) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (extraConfig != null) {
                        data.writeInt(1);
                        extraConfig.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    mRemote.transact(Stub.TRANSACTION_startOfflinePinEntry, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean verifyOfflinePin(OfflinePinVerify pinVerify, PinPublicKey pinPublicKey, PinVerifyResult pinVerifyResult) throws RemoteException {
                boolean result;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (pinVerify != null) {
                        data.writeInt(1);
                        pinVerify.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    if (pinPublicKey != null) {
                        data.writeInt(1);
                        pinPublicKey.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }

                    mRemote.transact(Stub.TRANSACTION_verifyOfflinePin, data, reply, 0);
                    reply.readException();
                    result = reply.readInt() != 0;

                    // After the boolean, a flag and the PinVerifyResult are read into the caller's
                    // object; pinVerifyResult must be non-null because the stub here always writes
                    // flag 1.
                    if (reply.readInt() != 0) {
                        pinVerifyResult.readFromParcel(reply);
                    }

                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            /**
             * One int in, boolean back.
             */
            @Override
            public boolean cancelPinEntry(int incomingType) throws RemoteException {
                boolean result;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(incomingType);
                    mRemote.transact(Stub.TRANSACTION_cancelPinEntry, data, reply, 0);
                    reply.readException();
                    result = reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            /**
             * The line int precedes the text; writeString accepts null.
             */
            @Override
            public boolean display(int line, String msg) throws RemoteException
            {
                boolean result;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(line);
                    data.writeString(msg);
                    mRemote.transact(Stub.TRANSACTION_display, data, reply, 0);
                    reply.readException();
                    result = reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            /**
             * One int in, boolean back; the unqualified constant is Stub's field.
             */
            @Override
            public boolean beep(int msec) throws RemoteException{
                boolean result;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(msec);
                    mRemote.transact(TRANSACTION_beep, data, reply, 0);
                    reply.readException();
                    result = reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            /**
             * No arguments; boolean back.
             */
            @Override
            public boolean reset() throws RemoteException {
                boolean result;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_reset, data, reply, 0);
                    reply.readException();
                    result = reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            /**
             * The reply int is returned as is, without the 0/1 conversion used for booleans.
             */
            @Override
            public int getLastError() throws RemoteException {
                int error;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getLastError, data, reply, 0);
                    reply.readException();
                    error = reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return error;
            }

            @Override
            public Bundle getPinpadInfo() throws RemoteException {
                Bundle bundle = null;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getPinpadInfo, data, reply, 0);
                    reply.readException();
                    // bundle stays null unless the flag is nonzero, so a null return from the
                    // implementation arrives as null.
                    if (0 != reply.readInt()) {
                        bundle = Bundle.CREATOR.createFromParcel(reply);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return bundle;
            }

            /**
             * No arguments; list rebuilt with KAPId.CREATOR.
             */
            @Override
            public List<KAPId> getExistentKapIds() throws RemoteException {
                List<KAPId> result;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getExistentKapIds, data, reply, 0);
                    reply.readException();
                    result = reply.createTypedArrayList(KAPId.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            @Override
            public List<IntValue> getExistentKeyIdsInKeySystem(byte keysystem) throws RemoteException {
                List<IntValue> result;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // writeByte sends one byte, matching the stub's readByte; a different width
                    // would misalign the read.
                    data.writeByte(keysystem);
                    mRemote.transact(Stub.TRANSACTION_getExistentKeyIdsInKeySystem, data, reply, 0);
                    reply.readException();
                    result = reply.createTypedArrayList(IntValue.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            @Override
            public int initRemoteKeyLoadProc(int keyId, ReqInfo reqInfo) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int ret;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(keyId);
                    mRemote.transact(TRANSACTION_initRemoteKeyLoadProc, data, reply, 0);
                    reply.readException();
                    ret = reply.readInt();
                    // The stub always writes flag 1 here, so reqInfo must be non-null; its fields
                    // are overwritten from the reply.
                    if (reply.readInt() != 0) {
                        reqInfo.readFromParcel(reply);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return ret;
            }

            /**
             * Key int, then AuthInfo behind a flag; the returned int comes first, then authOut is
             * filled when its flag is nonzero.
             */
            @Override
            public int authKMSCrt(int keyId, AuthInfo authInfo, AuthOut authOut) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int ret;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(keyId);
                    if (authInfo != null) {
                        data.writeInt(1);
                        authInfo.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    mRemote.transact(TRANSACTION_authKMSCrt, data, reply, 0);
                    reply.readException();
                    ret = reply.readInt();
                    if (reply.readInt() != 0) {
                        authOut.readFromParcel(reply);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return ret;
            }

            /**
             * Key int and two arrays in; after the int result, signOut is filled from the reply
             * and must be non-null.
             */
            @Override
            public int checkCIDandSignData(int keyId, byte[] cid, byte[] signedData, SignOut signOut) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int ret;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(keyId);
                    data.writeByteArray(cid);
                    data.writeByteArray(signedData);
                    mRemote.transact(TRANSACTION_checkCIDandSignData, data, reply, 0);
                    reply.readException();
                    ret = reply.readInt();
                    if (reply.readInt() != 0) {
                        signOut.readFromParcel(reply);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return ret;
            }

            /**
             * Key int, format int, array; the returned int is passed through.
             */
            @Override
            public int loadRKISv2RemoteKey(int keyId, int fmtVer, byte[] remoteKey) throws RemoteException {
                int result;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(keyId);
                    data.writeInt(fmtVer);
                    data.writeByteArray(remoteKey);
                    mRemote.transact(Stub.TRANSACTION_loadRKISv2RemoteKey, data, reply, 0);
                    reply.readException();
                    result = reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            /**
             * fmtVer is written before the handle flag, the order the stub reads.
             */
            @Override
            public int loadRKISv2RemoteKeyByKeyHandle(int fmtVer, KeyHandle primaryKeyHandle, byte[] key) throws RemoteException {
                int result;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(fmtVer);
                    if(null != primaryKeyHandle) {
                        data.writeInt(1);
                        primaryKeyHandle.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeByteArray(key);
                    mRemote.transact(TRANSACTION_loadRKISv2RemoteKeyByKeyHandle, data, reply, 0);
                    reply.readException();
                    result = reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            /**
             * One int in, boolean back.
             */
            @Override
            public boolean sendKey(int keyId) throws RemoteException {
                boolean result;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(keyId);
                    mRemote.transact(Stub.TRANSACTION_sendKey, data, reply, 0);
                    reply.readException();
                    result = reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            /**
             * Nothing but the token is sent; the three holders are out values read in the order
             * rsaPK, rsaSK, rsaCrt, and all three must be non-null since each flag comes back as
             * 1.
             */
            @Override
            public boolean generatePineLabsRsa(BytesValue rsaPK, BytesValue rsaSK, BytesValue rsaCrt) throws RemoteException {
                boolean result;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_generatePineLabsRsa, data, reply, 0);
                    reply.readException();
                    result = reply.readInt() != 0;

                    if (reply.readInt() != 0) {
                        rsaPK.readFromParcel(reply);
                    }
                    if (reply.readInt() != 0) {
                        rsaSK.readFromParcel(reply);
                    }
                    if (reply.readInt() != 0) {
                        rsaCrt.readFromParcel(reply);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            /**
             * One array in, boolean back.
             */
            @Override
            public boolean loadPineLabsRootPK(byte[] rootPK) throws RemoteException {
                boolean result;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeByteArray(rootPK);
                    mRemote.transact(TRANSACTION_loadPineLabsRootPK, data, reply, 0);
                    reply.readException();
                    result = reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            /**
             * One array in, boolean back, same layout as the call above.
             */
            @Override
            public boolean updatePineLabsPKCertifacate(byte[] pkCrt) throws RemoteException {
                boolean result;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeByteArray(pkCrt);
                    mRemote.transact(TRANSACTION_updatePineLabsPKCertifacate, data, reply, 0);
                    reply.readException();
                    result = reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            /**
             * Key int then two arrays in, boolean back.
             */
            @Override
            public boolean loadPineLabsSignedKey(int keyId, byte[] encKey, byte[] signedData) throws RemoteException {
                boolean result;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(keyId);
                    data.writeByteArray(encKey);
                    data.writeByteArray(signedData);
                    mRemote.transact(TRANSACTION_loadPineLabsSignedKey, data, reply, 0);
                    reply.readException();
                    result = reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            /**
             * keyType is widened to an int first, then keyId, keyAlgo, the flagged KeyCfg and
             * kcvIn; kcvOut is filled after the boolean and must be non-null.
             */
            @Override
            public boolean generateKey(char keyType, int keyId, int keyAlgo, KeyCfg keyCfg, byte[] kcvIn, BytesValue kcvOut) throws RemoteException {
                boolean result;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(keyType);
                    data.writeInt(keyId);
                    data.writeInt(keyAlgo);
                    if (keyCfg != null) {
                        data.writeInt(1);
                        keyCfg.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeByteArray(kcvIn);
                    mRemote.transact(Stub.TRANSACTION_generateKey, data, reply, 0);
                    reply.readException();
                    result = reply.readInt() != 0;

                    if (reply.readInt() != 0) {
                        kcvOut.readFromParcel(reply);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            /**
             * keyType, two flagged handles, flagged KeyCfg and kcvIn; kcvOut is filled from the
             * reply after the boolean.
             */
            @Override
            public boolean generateKeyByKeyHandle(char keyType, KeyHandle keyHandle, KeyHandle wrapKeyHandle,  KeyCfg keyCfg, byte[] kcvIn, BytesValue kcvOut) throws RemoteException {
                boolean result;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(keyType);
                    if(null != keyHandle) {
                        data.writeInt(1);
                        keyHandle.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    if(null != wrapKeyHandle) {
                        data.writeInt(1);
                        wrapKeyHandle.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    if (keyCfg != null) {
                        data.writeInt(1);
                        keyCfg.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeByteArray(kcvIn);
                    mRemote.transact(Stub.TRANSACTION_generateKeyByKeyHandle, data, reply, 0);
                    reply.readException();
                    result = reply.readInt() != 0;

                    if (reply.readInt() != 0) {
                        kcvOut.readFromParcel(reply);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            /**
             * The first argument is written first and lands in the stub's keyId local; the third
             * is written last and lands in the stub's maxKeyUseCounter local. Only position is
             * carried.
             */
            @Override
            public int setMaxKeyUseCounter(int maxKeyUseCounter, KeyHandle keyHandle, int keyAlgo) throws RemoteException {
                int result;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(maxKeyUseCounter);
                    if(null != keyHandle) {
                        data.writeInt(1);
                        keyHandle.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeInt(keyAlgo);
                    mRemote.transact(Stub.TRANSACTION_setMaxKeyUseCounter, data, reply, 0);
                    reply.readException();
                    result = reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            /**
             * Two ints and the input array; byte array back.
             */
            @Override
            public byte[] signData(int keySrc, int algoMode, byte[] indata) throws RemoteException {
                byte[] ret;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(keySrc);
                    data.writeInt(algoMode);
                    data.writeByteArray(indata);
                    mRemote.transact(Stub.TRANSACTION_signData, data, reply, 0);
                    reply.readException();
                    ret = reply.createByteArray();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return ret;
            }

            /**
             * The mode int precedes the handle flag; byte array back.
             */
            @Override
            public byte[] signDataByKeyHandle(int algoMode, KeyHandle keyHandle, byte[] indata) throws RemoteException {
                byte[] ret;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(algoMode);
                    if(null != keyHandle) {
                        data.writeInt(1);
                        keyHandle.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeByteArray(indata);
                    mRemote.transact(Stub.TRANSACTION_signDataByKeyHandle, data, reply, 0);
                    reply.readException();
                    ret = reply.createByteArray();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return ret;
            }

            /**
             * Only the flagged Bundle is sent; boolean back.
             */
            @Override
            public boolean setPinEntryExtraConfig(Bundle config) throws RemoteException {
                boolean result;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (config != null) {
                        data.writeInt(1);
                        config.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_setPinEntryExtraConfig, data, reply, 0);
                    reply.readException();
                    result = reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            /**
             * Only the flagged PinpadCfg is sent; boolean back.
             */
            @Override
            public boolean setPinpadConfig(PinpadCfg pinpadCfg) throws RemoteException {
                boolean result;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (pinpadCfg != null) {
                        data.writeInt(1);
                        pinpadCfg.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_setPinpadConfig, data, reply, 0);
                    reply.readException();
                    result = reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            /**
             * Handle, then two chars widened to ints, then the message; byte array back.
             */
            @Override
            public byte[] calcHMAC(KeyHandle hmacKeyHandle, char hmacAlgorithm, char keySource, byte[] message) throws RemoteException {
                byte[] result;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if(null != hmacKeyHandle) {
                        data.writeInt(1);
                        hmacKeyHandle.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeInt(hmacAlgorithm);
                    data.writeInt(keySource);
                    data.writeByteArray(message);
                    mRemote.transact(Stub.TRANSACTION_calcHMAC, data, reply, 0);
                    reply.readException();
                    result = reply.createByteArray();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            /**
             * The char is widened to an int, then the section int; boolean back.
             */
            @Override
            public boolean setDukptWorkKey(char keyUsage, int dukptSection) throws RemoteException {
                boolean result;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(keyUsage);
                    data.writeInt(dukptSection);
                    mRemote.transact(Stub.TRANSACTION_setDukptWorkKey, data, reply, 0);
                    reply.readException();
                    result = reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            @Override
            public boolean initDukptIkKsnByKeyHandle(KeyHandle primaryKeyHandle, byte[] ksn, boolean initTmk) throws RemoteException {
                boolean result;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if(null != primaryKeyHandle) {
                        data.writeInt(1);
                        primaryKeyHandle.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeByteArray(ksn);
                    // The boolean goes as 1 or 0 after the array; the stub treats any nonzero as
                    // true.
                    data.writeInt(initTmk ? 1 : 0);
                    mRemote.transact(Stub.TRANSACTION_initDukptIkKsnByKeyHandle, data, reply, 0);
                    reply.readException();
                    result = reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            /**
             * Handle, then the boolean as 1 or 0; byte array back.
             */
            @Override
            public byte[] getDukptCurKsnByKeyHandle(KeyHandle primaryKeyHandle, boolean tmk) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                byte[] result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if(null != primaryKeyHandle) {
                        data.writeInt(1);
                        primaryKeyHandle.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeInt(tmk ? 1 : 0);
                    mRemote.transact(Stub.TRANSACTION_getDukptCurKsnByKeyHandle, data, reply, 0);
                    reply.readException();
                    result = reply.createByteArray();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            /**
             * Only the flagged handle is sent; byte array back.
             */
            @Override
            public byte[] getCmacKcv(KeyHandle keyHandle) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                byte[] result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if(null != keyHandle) {
                        data.writeInt(1);
                        keyHandle.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_getCmacKcv, data, reply, 0);
                    reply.readException();
                    result = reply.createByteArray();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            @Override
            public boolean getCertificate(int type, KeyHandle keyHandle, BytesValue cert, BytesValue keyCheckValue) throws RemoteException {
                boolean result;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(type);
                    if(null != keyHandle) {
                        data.writeInt(1);
                        keyHandle.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_getCertificate, data, reply, 0);
                    reply.readException();
                    // Two out holders follow the boolean in the order cert then keyCheckValue;
                    // both must be non-null since the stub writes flag 1 for each.
                    result = reply.readInt() != 0;

                    if (reply.readInt() != 0) {
                        cert.readFromParcel(reply);
                    }
                    if (reply.readInt() != 0) {
                        keyCheckValue.readFromParcel(reply);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            /**
             * Three ints, then the optional Bundle; byte array back.
             */
            @Override
            public byte[] getAuthInfo(int territory, int pkgIndex, int version, Bundle extra) throws RemoteException {
                byte[] result;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(territory);
                    data.writeInt(pkgIndex);
                    data.writeInt(version);
                    if (extra != null) {
                        data.writeInt(1);
                        extra.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_getAuthInfo, data, reply, 0);
                    reply.readException();
                    result = reply.createByteArray();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            /**
             * Two ints in, byte array back.
             */
            @Override
            public byte[] getDataForAUKAuth(int territory, int CAPKI) throws RemoteException {
                byte[] result;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(territory);
                    data.writeInt(CAPKI);
                    mRemote.transact(Stub.TRANSACTION_getDataForAUKAuth, data, reply, 0);
                    reply.readException();
                    result = reply.createByteArray();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            /**
             * Index int, three flagged parcelables and a boolean as 1 or 0, in the stub's read
             * order.
             */
            @Override
            public byte[] aukAuthenData(int TMKIndex, KeyHandle TAK, AUKAuthData aukVerifyData, AUKAuthDataIn aukAuthDataIn, boolean isReturnKAPIDList) throws RemoteException {
                byte[] result;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(TMKIndex);
                    if(null != TAK) {
                        data.writeInt(1);
                        TAK.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    if (aukVerifyData != null) {
                        data.writeInt(1);
                        aukVerifyData.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    if (aukAuthDataIn != null) {
                        data.writeInt(1);
                        aukAuthDataIn.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeInt(isReturnKAPIDList ? 1 : 0);
                    mRemote.transact(Stub.TRANSACTION_aukAuthenData, data, reply, 0);
                    reply.readException();
                    result = reply.createByteArray();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            /**
             * Key int and four flagged parcelables, each flag written right before its object.
             */
            @Override
            public boolean loadRemoteEncKey(int keyId, KeyHandle bdk, KeyHandle ksn, KeyCfg keyCfg, RemoteKeyData remoteKeyData) throws RemoteException {
                boolean result;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(keyId);
                    if(null != bdk) {
                        data.writeInt(1);
                        bdk.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    if(null != ksn) {
                        data.writeInt(1);
                        ksn.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    if (keyCfg != null) {
                        data.writeInt(1);
                        keyCfg.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    if (remoteKeyData != null) {
                        data.writeInt(1);
                        remoteKeyData.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_loadRemoteEncKey, data, reply, 0);
                    reply.readException();
                    result = reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            /**
             * One int in, byte array back.
             */
            @Override
            public byte[] getBocomRKLData(int pki) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                byte[] result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(pki);
                    mRemote.transact(Stub.TRANSACTION_getBocomRKLData, data, reply, 0);
                    reply.readException();
                    result = reply.createByteArray();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            /**
             * Int then two arrays; boolean back.
             */
            @Override
            public boolean checkAndSaveBocomPk(int pchKeyIndex, byte[] pk, byte[] crtData) throws RemoteException {
                boolean result;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(pchKeyIndex);
                    data.writeByteArray(pk);
                    data.writeByteArray(crtData);
                    mRemote.transact(Stub.TRANSACTION_checkAndSaveBocomPk, data, reply, 0);
                    reply.readException();
                    result = reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            /**
             * Key int, flagged handle, type int, flagged KeyCfg, two arrays; boolean back.
             */
            @Override
            public boolean injectBocomRemoteKey(int keyId, KeyHandle dukptTMK, int keyType, KeyCfg keyCfg, byte[] bocomEncKey, byte[] checkValue) throws RemoteException {
                boolean result;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(keyId);
                    if(null != dukptTMK) {
                        data.writeInt(1);
                        dukptTMK.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeInt(keyType);
                    if (keyCfg != null) {
                        data.writeInt(1);
                        keyCfg.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeByteArray(bocomEncKey);
                    data.writeByteArray(checkValue);
                    mRemote.transact(Stub.TRANSACTION_injectBocomRemoteKey, data, reply, 0);
                    reply.readException();
                    result = reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            /**
             * The mode goes as one byte, then the flagged Bundle; the int code is returned as is.
             */
            @Override
            public int hmacInit(byte algoMode, Bundle extraConfig) throws RemoteException {
                int result;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeByte(algoMode);
                    if (extraConfig != null) {
                        data.writeInt(1);
                        extraConfig.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_hmacInit, data, reply, 0);
                    reply.readException();
                    result = reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            /**
             * One array in, int code back.
             */
            @Override
            public int hmacUpdate(byte[] data_buf) throws RemoteException {
                int result;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeByteArray(data_buf);
                    mRemote.transact(Stub.TRANSACTION_hmacUpdate, data, reply, 0);
                    reply.readException();
                    result = reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            @Override
            public int hmacVerify(byte[] hmacToBeVerified, BooleanValue verifyResult) throws RemoteException {
                int result;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeByteArray(hmacToBeVerified);
                    mRemote.transact(Stub.TRANSACTION_hmacVerify, data, reply, 0);
                    reply.readException();
                    result = reply.readInt();

                    // After the int code, verifyResult is filled from the reply; it must be
                    // non-null since the stub always writes flag 1.
                    if (reply.readInt() != 0) {
                        verifyResult.readFromParcel(reply);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            /**
             * Byte mode, flagged Bundle, data and expected value arrays; the int code, then
             * verifyResult filled in place.
             */
            @Override
            public int hmacVerifyOneshot(byte algoMode, Bundle extraConfig, byte[] data_buf, byte[] hmacToBeVerified, BooleanValue verifyResult) throws RemoteException {
                int result;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeByte(algoMode);
                    if (extraConfig != null) {
                        data.writeInt(1);
                        extraConfig.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeByteArray(data_buf);
                    data.writeByteArray(hmacToBeVerified);
                    mRemote.transact(Stub.TRANSACTION_hmacVerifyOneshot, data, reply, 0);
                    reply.readException();
                    result = reply.readInt();

                    if (reply.readInt() != 0) {
                        verifyResult.readFromParcel(reply);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            /**
             * Nothing but the token is sent; the int code comes back first, then hmac is filled
             * and must be non-null.
             */
            @Override
            public int hmacFinal(BytesValue hmac) throws RemoteException {
                int result;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_hmacFinal, data, reply, 0);
                    reply.readException();
                    result = reply.readInt();

                    if (reply.readInt() != 0) {
                        hmac.readFromParcel(reply);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            /**
             * The algorithm int, flagged handle and key source char; kcv is filled after the int
             * code.
             */
            @Override
            public int getHmacKcv(int algo, KeyHandle keyHandle, char keySource, BytesValue kcv) throws RemoteException {
                int result;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(algo);
                    if(null != keyHandle) {
                        data.writeInt(1);
                        keyHandle.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeInt(keySource);
                    mRemote.transact(Stub.TRANSACTION_getHmacKcv, data, reply, 0);
                    reply.readException();
                    result = reply.readInt();

                    if (reply.readInt() != 0) {
                        kcv.readFromParcel(reply);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            /**
             * Both the argument and the result are optional Bundles; a 0 flag in the reply leaves
             * retDataInBundle null.
             */
            @Override
            public Bundle getKeyInfo(Bundle tagInfo) throws RemoteException {
                Bundle retDataInBundle = null;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (tagInfo != null) {
                        data.writeInt(1);
                        tagInfo.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_getKeyInfo, data, reply, 0);
                    reply.readException();
                    if (reply.readInt() != 0) {
                        retDataInBundle = Bundle.CREATOR.createFromParcel(reply);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return retDataInBundle;
            }

            /**
             * Flagged Bundle and listener binder; only the exception header comes back.
             */
            @Override
            public void enumKeyInfo(Bundle queryParamBundle, OnEnumKeyInfoListener listener) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (queryParamBundle != null) {
                        data.writeInt(1);
                        queryParamBundle.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    mRemote.transact(Stub.TRANSACTION_enumKeyInfo, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Flagged Bundle in, boolean back.
             */
            @Override
            public boolean loadEncKeyWithBundle(Bundle paramsInBundle) throws RemoteException {
                boolean ret;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (paramsInBundle != null) {
                        data.writeInt(1);
                        paramsInBundle.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_loadEncKeyWithBundle, data, reply, 0);
                    reply.readException();
                    ret = reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return ret;
            }

            /**
             * keyType widened to an int, then the flagged Bundle; buffer is filled after the int
             * code and must be non-null.
             */
            @Override
            public int generateRandomKey(char keyType, Bundle paramsInBundle, BytesValue buffer) throws RemoteException {
                int output;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(keyType);
                    if (paramsInBundle != null) {
                        data.writeInt(1);
                        paramsInBundle.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_generateRandomKey, data, reply, 0);
                    reply.readException();
                    output = reply.readInt();

                    if (reply.readInt() != 0) {
                        buffer.readFromParcel(reply);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return output;
            }

            /**
             * Flagged Bundle in; void, so only readException follows.
             */
            @Override
            public void setSkinProperties(Bundle bundle) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (bundle != null) {
                        data.writeInt(1);
                        bundle.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_setSkinProperties, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Flagged Bundle in; randomPinBlock is filled after the int code and must be non-null.
             */
            @Override
            public int generateRandomPinBlock(Bundle randomPinblockConfig, BytesValue randomPinBlock) throws RemoteException {
                int result;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (randomPinblockConfig != null) {
                        data.writeInt(1);
                        randomPinblockConfig.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_generateRandomPinBlock, data, reply, 0);
                    reply.readException();
                    result = reply.readInt();

                    if (reply.readInt() != 0) {
                        randomPinBlock.readFromParcel(reply);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            /**
             * Bundle, kcvIn, key source char, handle: the order the stub reads, which differs from
             * the one-shot MAC calls.
             */
            @Override
            public int macInit(Bundle extraConfig, byte[] kcvIn, char keySource, KeyHandle macKeyHandle) throws RemoteException {
                int result;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (extraConfig != null) {
                        data.writeInt(1);
                        extraConfig.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeByteArray(kcvIn);
                    data.writeInt(keySource);
                    if(null != macKeyHandle) {
                        data.writeInt(1);
                        macKeyHandle.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_macInit, data, reply, 0);
                    reply.readException();
                    result = reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            /**
             * One array in, int code back.
             */
            @Override
            public int macLoadData(byte[] data_buf) throws RemoteException {
                int result;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeByteArray(data_buf);
                    mRemote.transact(Stub.TRANSACTION_macLoadData, data, reply, 0);
                    reply.readException();
                    result = reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            /**
             * Expected value array in; verifyResult filled after the int code.
             */
            @Override
            public int macVerify(byte[] macToBeVerified, BooleanValue verifyResult) throws RemoteException {
                int result;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeByteArray(macToBeVerified);
                    mRemote.transact(Stub.TRANSACTION_macVerify, data, reply, 0);
                    reply.readException();
                    result = reply.readInt();

                    if (reply.readInt() != 0) {
                        verifyResult.readFromParcel(reply);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            /**
             * Handle, Bundle, then the touch-screen listener's binder; only the exception header
             * comes back.
             */
            @Override
            public void startTouchScreenPinEntry(KeyHandle keyHandle, Bundle extraConfig, OnTouchScreenPinEntryListener listener) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if(null != keyHandle) {
                        data.writeInt(1);
                        keyHandle.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    if (extraConfig != null) {
                        data.writeInt(1);
                        extraConfig.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    mRemote.transact(Stub.TRANSACTION_startTouchScreenPinEntry, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * The first int, named keyAlgo here, lands in the stub's keyId local; two flagged
             * handles, flagged KeyCfg and the array follow.
             */
            @Override
            public int loadTR31Key(int keyAlgo, KeyHandle keyHandle, KeyHandle mkSkHandle, KeyCfg keyCfg, byte[] mcuTr31Key) throws RemoteException {
                int result;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(keyAlgo);
                    if(null != keyHandle) {
                        data.writeInt(1);
                        keyHandle.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    if(null != mkSkHandle) {
                        data.writeInt(1);
                        mkSkHandle.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    if (keyCfg != null) {
                        data.writeInt(1);
                        keyCfg.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeByteArray(mcuTr31Key);
                    mRemote.transact(Stub.TRANSACTION_loadTR31Key, data, reply, 0);
                    reply.readException();
                    result = reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            @Override
            public int allocTmpKeySlot(KeyHandle keyHandle) throws RemoteException {
                int result;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if(null != keyHandle) {
                        data.writeInt(1);
                        keyHandle.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_allocTmpKeySlot, data, reply, 0);
                    reply.readException();
                    result = reply.readInt();

                    if (reply.readInt() != 0) {
                        // keyHandle is overwritten in place when the reply flag is nonzero; a null
                        // keyHandle makes the stub reply flag 0, so no read into null is
                        // attempted.
                        keyHandle.readFromParcel(reply);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            /**
             * Flagged handle in, int code back; the handle is not updated.
             */
            @Override
            public int freeTmpKeySlot(KeyHandle keyHandle) throws RemoteException {
                int result;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if(null != keyHandle) {
                        data.writeInt(1);
                        keyHandle.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_freeTmpKeySlot, data, reply, 0);
                    reply.readException();
                    result = reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            /**
             * Int, flagged handle, flagged Bundle; ksnPlusCtr is filled after the int code and
             * must be non-null.
             */
            @Override
            public int initUkptKey(int ukptKeyAlgo, KeyHandle ipekKeyHandle, Bundle ukptKeyInitParams, BytesValue ksnPlusCtr) throws RemoteException {
                int result;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(ukptKeyAlgo);
                    if(null != ipekKeyHandle) {
                        data.writeInt(1);
                        ipekKeyHandle.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    if (ukptKeyInitParams != null) {
                        data.writeInt(1);
                        ukptKeyInitParams.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_initUkptKey, data, reply, 0);
                    reply.readException();
                    result = reply.readInt();

                    if (reply.readInt() != 0) {
                        ksnPlusCtr.readFromParcel(reply);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            /**
             * Same layout as initUkptKey; ksnPlusCtr is filled from the reply.
             */
            @Override
            public int getUkptTxnCounter(int ukptKeyAlgo, KeyHandle ksnIrdKeyHandle, Bundle param, BytesValue ksnPlusCtr) throws RemoteException {
                int result;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(ukptKeyAlgo);
                    if(null != ksnIrdKeyHandle) {
                        data.writeInt(1);
                        ksnIrdKeyHandle.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    if (param != null) {
                        data.writeInt(1);
                        param.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_getUkptTxnCounter, data, reply, 0);
                    reply.readException();
                    result = reply.readInt();

                    if (reply.readInt() != 0) {
                        ksnPlusCtr.readFromParcel(reply);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            /**
             * The char, then four flagged objects in the order handle, Bundle, KeyCfg, handle; the
             * stub tells the two handles apart only by this position.
             */
            @Override
            public int deriveUkptKey(char keyUsage, KeyHandle ksnIrdKeyHandle, Bundle derivedKeyParams , KeyCfg keyCfg,KeyHandle ipekKeyHandle,  BytesValue ksnPlusCtr) throws RemoteException {
                int result;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(keyUsage);
                    if(null != ksnIrdKeyHandle) {
                        data.writeInt(1);
                        ksnIrdKeyHandle.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    if (derivedKeyParams != null) {
                        data.writeInt(1);
                        derivedKeyParams.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    if (keyCfg != null) {
                        data.writeInt(1);
                        keyCfg.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    if(null != ipekKeyHandle) {
                        data.writeInt(1);
                        ipekKeyHandle.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_deriveUkptKey, data, reply, 0);
                    reply.readException();
                    result = reply.readInt();

                    if (reply.readInt() != 0) {
                        ksnPlusCtr.readFromParcel(reply);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            /**
             * Same layout as getUkptTxnCounter; newupkt is filled after the int code.
             */
            @Override
            public int incUkptTxnCounter(int ukptKeyAlgo, KeyHandle ksnIrdKeyHandle, Bundle param, BytesValue newupkt) throws RemoteException {
                int result;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(ukptKeyAlgo);
                    if(null != ksnIrdKeyHandle) {
                        data.writeInt(1);
                        ksnIrdKeyHandle.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    if (param != null) {
                        data.writeInt(1);
                        param.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_incUkptTxnCounter, data, reply, 0);
                    reply.readException();
                    result = reply.readInt();

                    if (reply.readInt() != 0) {
                        newupkt.readFromParcel(reply);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            /**
             * Int, flagged handle, flagged Bundle; int code back.
             */
            @Override
            public int checkKeyWeakness(int keyAlgorithmType, KeyHandle keyForWeakCheckKeyHandle, Bundle extraData) throws RemoteException {
                int result;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(keyAlgorithmType);
                    if(null != keyForWeakCheckKeyHandle) {
                        data.writeInt(1);
                        keyForWeakCheckKeyHandle.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    if (extraData != null) {
                        data.writeInt(1);
                        extraData.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_checkKeyWeakness, data, reply, 0);
                    reply.readException();
                    result = reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            /**
             * Int and flagged handle; int code back with no read-back into the handle.
             */
            @Override
            public int adjustKeyParity(int keyAlgorithmType, KeyHandle keyForAdjustHandle) throws RemoteException {
                int result;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(keyAlgorithmType);
                    if(null != keyForAdjustHandle) {
                        data.writeInt(1);
                        keyForAdjustHandle.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_adjustKeyParity, data, reply, 0);
                    reply.readException();
                    result = reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }


            @Override
            public int macGenerateOneshot(Bundle extraConfig, byte[] data, KeyHandle macKeyHandle, byte[] kcvIn, BytesValue macOut) throws RemoteException {
                int result;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    // Stub.DESCRIPTOR is the same private constant, reachable because Proxy is
                    // nested in Stub.
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (null != extraConfig) {
                        _data.writeInt(1);
                        extraConfig.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    _data.writeByteArray(data);
                    if (null != macKeyHandle) {
                        _data.writeInt(1);
                        macKeyHandle.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    _data.writeByteArray(kcvIn);
                    // macOut is also sent as input: its current contents go behind a flag, and the
                    // stub passes them to the implementation. Passing null sends flag 0, the stub
                    // replies flag 0, and readFromParcel is skipped.
                    if (null != macOut) {
                        _data.writeInt(1);
                        macOut.writeToParcel(_data, 0);
                    }else {
                        _data.writeInt(0);
                    }


                    mRemote.transact(Stub.TRANSACTION_macGenerateOneshot, _data, _reply, 0);
                    _reply.readException();
                    result = _reply.readInt();
                    if (_reply.readInt() != 0) {
                        macOut.readFromParcel(_reply);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return result;
            }


            /**
             * Bundle, data, handle, kcvIn, expected value, in the stub's read order; verifyResult
             * is filled after the int code.
             */
            @Override
            public int macVerifyOneshot(Bundle extraConfig, byte[] data, KeyHandle macKeyHandle, byte[] kcvIn, byte[] macToBeVerified, BooleanValue verifyResult) throws RemoteException {
                int result;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (null != extraConfig) {
                        _data.writeInt(1);
                        extraConfig.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    _data.writeByteArray(data);
                    if (null != macKeyHandle) {
                        _data.writeInt(1);
                        macKeyHandle.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    _data.writeByteArray(kcvIn);
                    _data.writeByteArray(macToBeVerified);

                    mRemote.transact(Stub.TRANSACTION_macVerifyOneshot, _data, _reply, 0);
                    _reply.readException();
                    result = _reply.readInt();
                    if (_reply.readInt() != 0) {
                        verifyResult.readFromParcel(_reply);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return result;
            }

            /**
             * Int and kcv array in; maxDataSizePerCall is filled after the int code and must be
             * non-null.
             */
            @Override
            public int getMaxMacDataSizePerCall(int macAlgorithm, byte[] kcv, IntValue maxDataSizePerCall) throws RemoteException {
                int result;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(macAlgorithm);
                    _data.writeByteArray(kcv);
                    mRemote.transact(Stub.TRANSACTION_getMaxMacDataSizePerCall, _data, _reply, 0);
                    _reply.readException();
                    result = _reply.readInt();
                    if (_reply.readInt() != 0) {
                        maxDataSizePerCall.readFromParcel(_reply);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return result;
            }
        }
    }

    /**
     * Returns the boolean the stub encodes as 1 or 0.
     */
    boolean open() throws RemoteException;

    boolean close() throws RemoteException;

    /**
     * The argument is sent as the single int of the request; a null list can be returned.
     */
    List<KAPId> getAccessibleKapIds(int kapAlgorithm) throws RemoteException;

    /**
     * kapMode is an out holder; through Proxy it must be non-null.
     */
    boolean getKapMode(IntValue kapMode) throws RemoteException;

    /**
     * The int is sent first and the array second; a null array arrives as null.
     */
    boolean initDukptIkKsn(int groupIndex, byte[] tdKSN) throws RemoteException;

    boolean increaseDukptKsn(int groupIndex) throws RemoteException;

    /**
     * May return null when the implementation does.
     */
    byte[] getDukptCurKsn(int groupIndex) throws RemoteException;

    /**
     * The char crosses the boundary as an int and is cast back.
     */
    void setKeyAlgorithm(char cipherMode) throws RemoteException;

    void setEncKeyFormat(int keyFormat) throws RemoteException;

    boolean isKeyExist(int keyIndex) throws RemoteException;

    boolean isKeyExistByKeyHandle(KeyHandle keyHandle) throws RemoteException;

    /**
     * The three ints and two arrays are sent in declaration order.
     */
    boolean loadEncKey(int keyIndex, int keyMode, int keyLen, byte[] data, byte[] kcv) throws RemoteException;

    boolean loadEncKeyByKeyHandleWithKeyCfg(KeyHandle primaryKeyHandle, KeyHandle secondKeyHandle, int keyAlgo, KeyCfg keyCfg, byte[] keyData, byte[] kcvIn) throws RemoteException;

    byte[] calcKCV(int index) throws RemoteException;

    byte[] calcKCVByKeyHandle(KeyHandle keyHandle) throws RemoteException;

    byte[] calcMAC(int index, int mode, int type, byte[] data, byte[] cIv) throws RemoteException;

    byte[] calcMACByKeyHandle(KeyHandle keyHandle, int mode, int type, byte[] data, byte[] cIv) throws RemoteException;

    byte[] encryptMagTrack(int index, int mode, byte[] data) throws RemoteException;

    byte[] encryptMagTrackByKeyHandle(int mode, KeyHandle keyHandle, byte[] data) throws RemoteException;

    /**
     * A null mode is allowed and is sent as a 0 flag.
     */
    byte[] calculateDes(int index, DESMode mode, byte input[], byte iv[]) throws RemoteException;

    byte[] calculateDesByKeyHandle(KeyHandle keyHandle, DESMode mode, byte input[], byte iv[]) throws RemoteException;

    byte[] getRandom(int rand_length) throws RemoteException;

    /**
     * Results go through the listener; the call itself returns nothing.
     */
    void startPinEntry(int keyIndex, Bundle pinEntryConfig, OnPinEntryListener listener) throws RemoteException;

    void startPinEntryByKeyHandle(KeyHandle keyHandle, Bundle pinEntryConfig, OnPinEntryListener listener) throws RemoteException;

    void startOfflinePinEntry(Bundle pinEntryConfig, OnPinEntryListener listener) throws RemoteException;

    /**
     * pinVerifyResult is an out holder; through Proxy it must be non-null.
     */
    boolean verifyOfflinePin(OfflinePinVerify offlinePinVerify, PinPublicKey pinPublicKey, PinVerifyResult pinVerifyResult) throws RemoteException;

    boolean cancelPinEntry(int incomingKeyType) throws RemoteException;

    boolean display(int lineNumber, String text) throws RemoteException;

    boolean beep(int msec) throws RemoteException;

    boolean reset() throws RemoteException;

    /**
     * Returns the raw int without boolean conversion.
     */
    int getLastError() throws RemoteException;

    /**
     * May return null, carried as a 0 flag.
     */
    Bundle getPinpadInfo() throws RemoteException;

    List<KAPId> getExistentKapIds() throws RemoteException;

    List<IntValue> getExistentKeyIdsInKeySystem(byte keySystem) throws RemoteException;

    /**
     * Returns an int code; reqInfo is an out holder that must be non-null through Proxy.
     */
    int initRemoteKeyLoadProc(int keyIndex, ReqInfo reqInfo) throws RemoteException;

    int authKMSCrt(int keyIndex, AuthInfo authInfo, AuthOut authOut) throws RemoteException;

    int checkCIDandSignData(int keyIndex, byte[] CIDData, byte[] SignData, SignOut signOut) throws RemoteException;

    int loadRKISv2RemoteKey(int keyIndex, int formatVersion, byte[] encryptedKeyData) throws RemoteException;

    int loadRKISv2RemoteKeyByKeyHandle(int formatVersion, KeyHandle primaryKeyHandle, byte[] encryptedKeyData) throws RemoteException;

    boolean sendKey(int keyIndex) throws RemoteException;

    /**
     * All three holders are out values and must be non-null through Proxy.
     */
    boolean generatePineLabsRsa(BytesValue rsaPK, BytesValue rsaSK, BytesValue rsaCrt) throws RemoteException;

    boolean loadPineLabsRootPK(byte[] rootPK) throws RemoteException;

    boolean updatePineLabsPKCertifacate(byte[] pkCrt) throws RemoteException;

    boolean loadPineLabsSignedKey(int keyIndex, byte[] keyData, byte[] signedData) throws RemoteException;

    /**
     * kcvOut is an out holder filled after the boolean.
     */
    boolean generateKey(char keyType, int keyIndex, int keyLen, KeyCfg keyCfg, byte[] kcvIn, BytesValue kcvOut) throws RemoteException;

    boolean generateKeyByKeyHandle(char keyType, KeyHandle keyHandle, KeyHandle wrapKeyHandle, KeyCfg keyCfg, byte[] kcvIn, BytesValue kcvOut) throws RemoteException;

    /**
     * Only argument position is sent; the stub names the first int keyId and the last
     * maxKeyUseCounter.
     */
    int setMaxKeyUseCounter(int maxKeyUseCounter, KeyHandle keyHandle, int keyAlgo) throws RemoteException;

    byte[] signData(int index, int mode, byte[] data) throws RemoteException;

    byte[] signDataByKeyHandle(int algoMode, KeyHandle keyHandle, byte[] indata) throws RemoteException;

    boolean setPinEntryExtraConfig(Bundle config) throws RemoteException;

    boolean setPinpadConfig(PinpadCfg pinpadCfg) throws RemoteException;

    byte[] calcHMAC(KeyHandle hmacKeyHandle, char hmacAlgorithm, char keySource, byte[] message) throws RemoteException;

    boolean setDukptWorkKey(char keyUsage, int dukptSection) throws RemoteException;

    /**
     * The boolean is sent as 1 or 0 after the array.
     */
    boolean initDukptIkKsnByKeyHandle(KeyHandle primaryKeyHandle, byte[] ikKSN, boolean initTmk) throws RemoteException;

    byte[] getDukptCurKsnByKeyHandle(KeyHandle primaryKeyHandle, boolean tmk) throws RemoteException;

    byte[] getCmacKcv(KeyHandle keyHandle) throws RemoteException;

    /**
     * cert and keyCheckValue are out holders, filled in that order.
     */
    boolean getCertificate(int type, KeyHandle keyHandle, BytesValue cert, BytesValue keyCheckValue) throws RemoteException;

    byte[] getAuthInfo(int territory, int packageIndex, int version, Bundle extra) throws RemoteException;

    byte[] getDataForAUKAuth(int territory, int CAPKI) throws RemoteException;

    /**
     * The three parcelables may be null, each sent behind its own flag.
     */
    byte[] aukAuthenData(int TMKIndex, KeyHandle TAK, AUKAuthData aukVerifyData, AUKAuthDataIn aukAuthDataIn, boolean isReturnKAPIDList) throws RemoteException;

    boolean loadRemoteEncKey(int keyId, KeyHandle bdk, KeyHandle ksn, KeyCfg keyCfg, RemoteKeyData remoteKeyData) throws RemoteException;

    byte[] getBocomRKLData(int pki) throws RemoteException;

    boolean checkAndSaveBocomPk(int pkIndex, byte[] bocomPk, byte[] crtData) throws RemoteException;

    boolean injectBocomRemoteKey(int keyID, KeyHandle dukptTMK, int keyAlgo, KeyCfg keyCfg, byte[] enKey, byte[] kcvIn) throws RemoteException;

    /**
     * The mode is sent as one byte; the call returns an int code.
     */
    int hmacInit(byte algoMode, Bundle extraConfig) throws RemoteException;


    int hmacUpdate(byte[] data) throws RemoteException;


    int hmacVerify(byte[] hmacToBeVerified, BooleanValue verifyResult) throws RemoteException;


    int hmacVerifyOneshot(byte algoMode, Bundle extraConfig, byte[] data, byte[] hmacToBeVerified, BooleanValue verifyResult) throws RemoteException;


    /**
     * The holder is an out value filled after the int code.
     */
    int hmacFinal(BytesValue bytesValue) throws RemoteException;


    int getHmacKcv(int algo, KeyHandle keyHandle, char keySource, BytesValue kcv) throws RemoteException;


    Bundle getKeyInfo(Bundle tagInfo) throws RemoteException;


    /**
     * Results arrive through the listener, not the return.
     */
    void enumKeyInfo(Bundle queryParamBundle, OnEnumKeyInfoListener listener) throws RemoteException;

    boolean loadEncKeyWithBundle(Bundle paramsInBundle) throws RemoteException;


    /**
     * retKCV is an out holder; the int is a return code.
     */
    int generateRandomKey(char keyType, Bundle paramsInBundle, BytesValue retKCV) throws RemoteException;

    void setSkinProperties(Bundle bundle) throws RemoteException;


    int generateRandomPinBlock(Bundle randomPinBlockConfig, BytesValue randomPinBlock) throws RemoteException;


    /**
     * Field order on the wire is Bundle, kcvIn, char, handle.
     */
    int macInit(Bundle extraConfig, byte[] kcvIn, char keySource, KeyHandle macKeyHandle) throws RemoteException;


    int macLoadData(byte[] data) throws RemoteException;


    int macVerify(byte[] macToBeVerified, BooleanValue verifyResult) throws RemoteException;

    void startTouchScreenPinEntry(KeyHandle keyHandle, Bundle extraConfig, OnTouchScreenPinEntryListener listener) throws RemoteException;

    int loadTR31Key(int keyAlgo, KeyHandle keyHandle, KeyHandle mkSkHandle, KeyCfg keyCfg, byte[] mcuTr31Key) throws RemoteException;

    /**
     * The handle is in-out: sent, then overwritten from the reply when non-null.
     */
    int allocTmpKeySlot(KeyHandle freeKeyHandle) throws RemoteException;

    int freeTmpKeySlot(KeyHandle allocatedKeyHandle) throws RemoteException;

    int initUkptKey(int ukptKeyAlgo, KeyHandle ipekKeyHandle, Bundle ukptKeyInitParams, BytesValue ksnPlusCtr) throws RemoteException;

    int getUkptTxnCounter(int ukptKeyAlgo, KeyHandle ksnIrdKeyHandle, Bundle param, BytesValue ksnPlusCtr) throws RemoteException;

    /**
     * The two KeyHandles are distinguished only by position.
     */
    int deriveUkptKey(char keyUsage, KeyHandle ksnIrdKeyHandle, Bundle derivedKeyParams, KeyCfg keyCfg, KeyHandle ipekKeyHandle, BytesValue ksnPlusCtr) throws RemoteException;

    int incUkptTxnCounter(int ukptKeyAlgo, KeyHandle ksnIrdKeyHandle, Bundle param, BytesValue newupkt) throws RemoteException;

    int checkKeyWeakness(int keyAlgorithmType, KeyHandle keyForWeakCheckKeyHandle, Bundle extraData) throws RemoteException;

    int adjustKeyParity(int keyAlgorithmType, KeyHandle keyForAdjustHandle) throws RemoteException;

    /**
     * macOut is both sent and filled; null is allowed and skips the read-back.
     */
    int macGenerateOneshot(Bundle extraConfig, byte[] data, KeyHandle macKeyHandle, byte[] kcvIn, BytesValue macOut) throws RemoteException;

    int macVerifyOneshot(Bundle extraConfig, byte[] data, KeyHandle macKeyHandle, byte[] kcvIn, byte[] macToBeVerified, BooleanValue verifyResult) throws RemoteException;

    /**
     * maxDataSizePerCall is an out holder that must be non-null through Proxy.
     */
    int getMaxMacDataSizePerCall(int macAlgorithm, byte[] kcv, IntValue maxDataSizePerCall) throws RemoteException;

}
