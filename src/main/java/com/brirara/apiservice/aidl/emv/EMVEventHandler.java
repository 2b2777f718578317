/*
 * Defines the callback contract an EMV kernel uses to report transaction steps, plus the Binder
 * marshalling that carries each callback between processes. Stub receives incoming transactions
 * and dispatches them by code to the implementing methods. Proxy wraps a remote IBinder and turns
 * each call into a Parcel transaction with the matching code. Both ends must write and read
 * arguments in the same order, and each nullable parcelable is preceded by a 1/0 presence flag.
 * Proxies fall back to a static handler, set once through setDefaultImpl, when the binder reports
 * a transaction as unhandled; Default provides empty bodies for every callback.
 */
package com.brirara.apiservice.aidl.emv;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * EMV procedure callback in kernel level
 */
public interface EMVEventHandler extends android.os.IInterface {

    /**
     * onInitEMV
     */
    void onInitEMV() throws android.os.RemoteException;

    /**
     * onWaitCard
     *
     * @param event wait card event
     */
    void onWaitCard(int event) throws android.os.RemoteException;

    /**
     * onCardChecked
     *
     * @param event check card event
     */
    void onCardChecked(int event) throws android.os.RemoteException;

    /**
     * onAppSelect
     *
     * @param isContactless   is contact or contactless
     * @param listCandidateAID candidate AIDs
     */
    void onAppSelect(boolean isContactless, java.util.List<com.brirara.apiservice.aidl.emv.CandidateAID> listCandidateAID) throws android.os.RemoteException;

    /**
     * onFinalSelect
     *
     * @param finalData EMV final select data
     */
    void onFinalSelect(com.brirara.apiservice.aidl.emv.FinalData finalData) throws android.os.RemoteException;

    /**
     * onReadRecord
     *
     * @param cardRecord card record data
     */
    void onReadRecord(com.brirara.apiservice.aidl.emv.CardRecord cardRecord) throws android.os.RemoteException;

    /**
     * onCardHolderVerify
     *
     * @param cvmMethod Cardholder Verification Method
     */
    void onCardHolderVerify(com.brirara.apiservice.aidl.emv.CVMMethod cvmMethod) throws android.os.RemoteException;

    /**
     * onOnlineProcess
     *
     * @param transData transaction data
     */
    void onOnlineProcess(com.brirara.apiservice.aidl.emv.TransData transData) throws android.os.RemoteException;

    /**
     * onEndProcess
     *
     * @param result   result of the EMV transaction
     * @param transData transaction data
     */
    void onEndProcess(int result, com.brirara.apiservice.aidl.emv.TransData transData) throws android.os.RemoteException;

    /**
     * onVerifyOfflinePin
     *
     * @param tryCounterLeft    Try counter left
     * @param prompt            the prompt information of inputting pin
     * @param pubKey            the public key of the card
     * @param outData           output card response data
     */
    void onVerifyOfflinePin(int tryCounterLeft, byte[] prompt, com.brirara.apiservice.aidl.emv.CAPublicKey pubKey, com.brirara.apiservice.aidl.emv.OfflinePinVerifyResult outData) throws android.os.RemoteException;

    /**
     * onObtainData
     */
    void onObtainData(int command, byte[] outData) throws android.os.RemoteException;

    /**
     * onSendOut
     */
    void onSendOut(int type, byte[] inData) throws android.os.RemoteException;

    /**
     * Server-side base class: a subclass supplies the callback bodies, and this Binder unpacks
     * each incoming Parcel and calls them on the binder thread that received the transaction.
     */
    public abstract static class Stub extends android.os.Binder implements com.brirara.apiservice.aidl.emv.EMVEventHandler {
        /**
         * Interface token: Proxy writes it first in every request, enforceInterface checks it on
         * arrival, and queryLocalInterface uses it as the lookup key, so all three must see the
         * same string.
         */
        private static final String DESCRIPTOR = "com.brirara.apiservice.aidl.emv.EMVEventHandler";
        /**
         * Each code identifies one method on the wire, and both ends switch on the same constants.
         * A peer whose numbering differs would run the wrong callback on a well-formed parcel, for
         * example an onWaitCard request landing in onCardChecked.
         */
        static final int TRANSACTION_onInitEMV = 1;
        static final int TRANSACTION_onWaitCard = 2;
        static final int TRANSACTION_onCardChecked = 3;
        static final int TRANSACTION_onAppSelect = 4;
        static final int TRANSACTION_onFinalSelect = 5;
        static final int TRANSACTION_onReadRecord = 6;
        static final int TRANSACTION_onCardHolderVerify = 7;
        static final int TRANSACTION_onOnlineProcess = 8;
        static final int TRANSACTION_onEndProcess = 9;
        static final int TRANSACTION_onVerifyOfflinePin = 10;
        static final int TRANSACTION_onObtainData = 11;
        static final int TRANSACTION_onSendOut = 12;

        /**
         * Registering this object under DESCRIPTOR lets asInterface in the same process find it
         * through queryLocalInterface and call it directly, without any parceling.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder yields null rather than a Proxy, so callers must handle a null result.
         */
        public static com.brirara.apiservice.aidl.emv.EMVEventHandler asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                // A non-null result means the binder lives in this process, so the implementation
                // is returned as is. Otherwise the binder is remote and is wrapped in a Proxy that
                // marshals every call.
                IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
                return (iin != null && iin instanceof EMVEventHandler) ? (com.brirara.apiservice.aidl.emv.EMVEventHandler) iin : new com.brirara.apiservice.aidl.emv.EMVEventHandler.Stub.Proxy(obj);
            }
        }

        public IBinder asBinder() {
            return this;
        }

        /**
         * Returns true once a known code has been handled. Each case reads arguments in exactly
         * the order the matching Proxy method wrote them, and a mismatch would misread every later
         * field in the parcel.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws android.os.RemoteException {
            switch (code) {
                // Answers the framework's descriptor query without calling any callback.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_onInitEMV:
                    // Rejects a parcel whose leading token is not DESCRIPTOR, before any argument
                    // is read.
                    data.enforceInterface(DESCRIPTOR);
                    this.onInitEMV();
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onWaitCard:
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    this.onWaitCard(_arg0);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onCardChecked:
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0_1 = data.readInt();
                    this.onCardChecked(_arg0_1);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onAppSelect:
                    data.enforceInterface(DESCRIPTOR);
                    // Booleans travel as ints: Proxy writes 1 for true and 0 for false, and any
                    // non-zero value is read back as true.
                    boolean _arg0_2 = 0 != data.readInt();
                    // Rebuilds the list element by element with CandidateAID.CREATOR. A null list
                    // written by writeTypedList arrives as null, not as an empty list.
                    List<com.brirara.apiservice.aidl.emv.CandidateAID> _arg1 = data.createTypedArrayList(CandidateAID.CREATOR);
                    this.onAppSelect(_arg0_2, _arg1);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onFinalSelect:
                    data.enforceInterface(DESCRIPTOR);
                    com.brirara.apiservice.aidl.emv.FinalData _arg0_3;
                    // Presence flag: 0 means the caller passed null and nothing more was written,
                    // so the handler receives null. Any other value means a FinalData body
                    // follows.
                    if (0 != data.readInt()) {
                        _arg0_3 = com.brirara.apiservice.aidl.emv.FinalData.CREATOR.createFromParcel(data);
                    } else {
                        _arg0_3 = null;
                    }
                    this.onFinalSelect(_arg0_3);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onReadRecord:
                    data.enforceInterface(DESCRIPTOR);
                    com.brirara.apiservice.aidl.emv.CardRecord _arg0_4;
                    if (0 != data.readInt()) {
                        _arg0_4 = com.brirara.apiservice.aidl.emv.CardRecord.CREATOR.createFromParcel(data);
                    } else {
                        _arg0_4 = null;
                    }
                    this.onReadRecord(_arg0_4);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onCardHolderVerify:
                    data.enforceInterface(DESCRIPTOR);
                    com.brirara.apiservice.aidl.emv.CVMMethod _arg0_5;
                    if (0 != data.readInt()) {
                        _arg0_5 = com.brirara.apiservice.aidl.emv.CVMMethod.CREATOR.createFromParcel(data);
                    } else {
                        _arg0_5 = null;
                    }
                    this.onCardHolderVerify(_arg0_5);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onOnlineProcess:
                    data.enforceInterface(DESCRIPTOR);
                    com.brirara.apiservice.aidl.emv.TransData _arg0_6;
                    if (0 != data.readInt()) {
                        _arg0_6 = com.brirara.apiservice.aidl.emv.TransData.CREATOR.createFromParcel(data);
                    } else {
                        _arg0_6 = null;
                    }
                    this.onOnlineProcess(_arg0_6);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onEndProcess:
                    data.enforceInterface(DESCRIPTOR);
                    // The int result comes before TransData's presence flag. For example,
                    // onEndProcess(3, null) arrives as token, 3, 0, and the handler is called with
                    // 3 and null.
                    int _arg0_7 = data.readInt();
                    com.brirara.apiservice.aidl.emv.TransData _arg1_1;
                    if (0 != data.readInt()) {
                        _arg1_1 = com.brirara.apiservice.aidl.emv.TransData.CREATOR.createFromParcel(data);
                    } else {
                        _arg1_1 = null;
                    }
                    this.onEndProcess(_arg0_7, _arg1_1);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onVerifyOfflinePin:
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0_8 = data.readInt();
                    // createByteArray reads the length-prefixed array written by writeByteArray,
                    // and a null array on the sending side arrives here as null.
                    byte[] _arg1_2 = data.createByteArray();
                    com.brirara.apiservice.aidl.emv.CAPublicKey _arg2;
                    if (0 != data.readInt()) {
                        _arg2 = com.brirara.apiservice.aidl.emv.CAPublicKey.CREATOR.createFromParcel(data);
                    } else {
                        _arg2 = null;
                    }
                    // The result object is created fresh on the receiving side and is never read
                    // from the request, so the handler fills an empty instance and the caller's
                    // previous contents play no part.
                    OfflinePinVerifyResult _arg3_1 = new OfflinePinVerifyResult();
                    this.onVerifyOfflinePin(_arg0_8, _arg1_2, _arg2, _arg3_1);
                    reply.writeNoException();
                    // The flag is always 1 because the result object is never null here. Proxy
                    // reads this flag before deciding whether to read the body.
                    reply.writeInt(1);
                    // PARCELABLE_WRITE_RETURN_VALUE marks the object as a return value, after the
                    // no-exception header, so the caller can copy its fields into its own
                    // instance.
                    _arg3_1.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                case TRANSACTION_onObtainData:
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0_9 = data.readInt();
                    // The array travels one way only: nothing is written to the reply after the
                    // exception header, so any change the handler makes to it is not sent back to
                    // the caller.
                    byte[] _arg1_3 = data.createByteArray();
                    this.onObtainData(_arg0_9, _arg1_3);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onSendOut:
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0_10 = data.readInt();
                    byte[] _arg1_4 = data.createByteArray();
                    this.onSendOut(_arg0_10, _arg1_4);
                    reply.writeNoException();
                    return true;
                default:
                    // Codes not listed here, including framework-defined ones, go to Binder's own
                    // handling.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements com.brirara.apiservice.aidl.emv.EMVEventHandler {
            /**
             * Process-wide fallback shared by every Proxy and written only through setDefaultImpl.
             */
            public static com.brirara.apiservice.aidl.emv.EMVEventHandler sDefaultImpl;
            /**
             * The remote binder every call is sent through; asBinder returns it so the proxy can
             * be passed on or compared.
             */
            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            public IBinder asBinder() {
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            /**
             * Every method follows the same steps: obtain the request and reply parcels, write the
             * token and arguments, call transact, then read the exception header. The finally
             * block releases both parcels on every path, including the fallback return and a
             * thrown exception.
             */
            public void onInitEMV() throws android.os.RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // transact returning false means the remote side did not handle the code. In
                    // that case, if a fallback is registered, the call runs on it locally and the
                    // reply parcel is not read.
                    if (!this.mRemote.transact(Stub.TRANSACTION_onInitEMV, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onInitEMV();
                        return;
                    }
                    // Rethrows an exception the remote handler reported. Without this call, remote
                    // failures would be silently lost.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void onWaitCard(int event) throws android.os.RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(event);
                    if (!this.mRemote.transact(Stub.TRANSACTION_onWaitCard, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onWaitCard(event);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * The argument is an int code passed through unchanged; onTransact hands it to
             * onCardChecked as is.
             */
            public void onCardChecked(int checkCardMode) throws android.os.RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(checkCardMode);
                    if (!this.mRemote.transact(Stub.TRANSACTION_onCardChecked, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onCardChecked(checkCardMode);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void onAppSelect(boolean isContactless, List<com.brirara.apiservice.aidl.emv.CandidateAID> candList) throws android.os.RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Encoded as 1 or 0 to match the non-zero test in onTransact.
                    _data.writeInt((isContactless ? 1 : 0));
                    // The list is written element by element so that onTransact can rebuild it
                    // with CandidateAID.CREATOR.
                    _data.writeTypedList(candList);
                    if (!this.mRemote.transact(Stub.TRANSACTION_onAppSelect, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onAppSelect(isContactless, candList);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void onFinalSelect(FinalData finalData) throws android.os.RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Writes 1 followed by the object, or only 0 for null. onTransact branches on
                    // the same flag, so a null argument reaches the handler as null.
                    if (finalData != null) {
                        _data.writeInt(1);
                        finalData.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    if (!this.mRemote.transact(Stub.TRANSACTION_onFinalSelect, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onFinalSelect(finalData);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void onReadRecord(com.brirara.apiservice.aidl.emv.CardRecord cardRecord) throws android.os.RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (cardRecord != null) {
                        _data.writeInt(1);
                        cardRecord.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    if (!this.mRemote.transact(Stub.TRANSACTION_onReadRecord, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onReadRecord(cardRecord);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void onCardHolderVerify(CVMMethod cvm) throws android.os.RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (cvm != null) {
                        _data.writeInt(1);
                        cvm.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    if (!this.mRemote.transact(Stub.TRANSACTION_onCardHolderVerify, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onCardHolderVerify(cvm);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void onOnlineProcess(TransData transData) throws android.os.RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (transData != null) {
                        _data.writeInt(1);
                        transData.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    if (!this.mRemote.transact(Stub.TRANSACTION_onOnlineProcess, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onOnlineProcess(transData);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void onEndProcess(int result, TransData transData) throws android.os.RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Order must match onTransact: the result int first, then the TransData
                    // presence flag and body.
                    _data.writeInt(result);
                    if (transData != null) {
                        _data.writeInt(1);
                        transData.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    if (!this.mRemote.transact(Stub.TRANSACTION_onEndProcess, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onEndProcess(result, transData);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void onVerifyOfflinePin(int tryCounterLeft, byte[] prompt, com.brirara.apiservice.aidl.emv.CAPublicKey pubKey, OfflinePinVerifyResult outData) throws android.os.RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(tryCounterLeft);
                    // The prompt is written before the key's presence flag, matching the read
                    // order in onTransact.
                    _data.writeByteArray(prompt);
                    if (pubKey != null) {
                        _data.writeInt(1);
                        pubKey.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    if (!this.mRemote.transact(Stub.TRANSACTION_onVerifyOfflinePin, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        // On the fallback path the caller's outData object goes straight to the
                        // local handler, which fills it directly with no parceling.
                        Stub.getDefaultImpl().onVerifyOfflinePin(tryCounterLeft, prompt, pubKey, outData);
                        return;
                    }
                    _reply.readException();
                    // Reads the 1 written by onTransact and then copies the returned fields into
                    // the caller's own outData instance, which is how a result comes back through
                    // an argument that is otherwise input-only.
                    if (0 != _reply.readInt()) {
                        outData.readFromParcel(_reply);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void onObtainData(int requiredKeyIndex, byte[] outData) throws android.os.RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(requiredKeyIndex);
                    // Sent as input only: after the exception header, no reply data is read into
                    // this array.
                    _data.writeByteArray(outData);
                    if (!this.mRemote.transact(Stub.TRANSACTION_onObtainData, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onObtainData(requiredKeyIndex, outData);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void onSendOut(int type, byte[] inData) throws android.os.RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(type);
                    _data.writeByteArray(inData);
                    if (!this.mRemote.transact(Stub.TRANSACTION_onSendOut, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onSendOut(type, inData);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        /**
         * Accepts only the first non-null handler and returns true. Later calls, or a null
         * argument, leave the current handler unchanged and return false, so a fallback cannot be
         * replaced once set.
         */
        public static boolean setDefaultImpl(com.brirara.apiservice.aidl.emv.EMVEventHandler impl) {
            if (Stub.Proxy.sDefaultImpl == null && impl != null) {
                Stub.Proxy.sDefaultImpl = impl;
                return true;
            } else {
                return false;
            }
        }

        /**
         * May return null, in which case proxies ignore an unhandled transaction instead of
         * redirecting it.
         */
        public static com.brirara.apiservice.aidl.emv.EMVEventHandler getDefaultImpl() {
            return Stub.Proxy.sDefaultImpl;
        }
    }

    /**
     * Default implementation that does nothing.
     */
    class Default implements com.brirara.apiservice.aidl.emv.EMVEventHandler {
        /**
         * Returns null because this object is never attached to a binder. It can be used locally,
         * for example as the fallback passed to setDefaultImpl, but it cannot be sent across
         * processes.
         */
        @Override
        public IBinder asBinder() {
            return null;
        }

        /**
         * Every callback in Default has an empty body, so calls are accepted and ignored.
         * onVerifyOfflinePin, for example, leaves its outData unchanged.
         */
        @Override
        public void onAppSelect(boolean isContactless, List<com.brirara.apiservice.aidl.emv.CandidateAID> listCandidateAID) throws android.os.RemoteException {
        }

        @Override
        public void onCardChecked(int event) throws android.os.RemoteException {
        }

        @Override
        public void onCardHolderVerify(com.brirara.apiservice.aidl.emv.CVMMethod cvmMethod) throws android.os.RemoteException {
        }

        @Override
        public void onEndProcess(int result, com.brirara.apiservice.aidl.emv.TransData transData) throws android.os.RemoteException {
        }

        @Override
        public void onFinalSelect(com.brirara.apiservice.aidl.emv.FinalData finalData) throws android.os.RemoteException {
        }

        @Override
        public void onInitEMV() throws android.os.RemoteException {
        }

        @Override
        public void onObtainData(int command, byte[] outData) throws android.os.RemoteException {
        }

        @Override
        public void onOnlineProcess(com.brirara.apiservice.aidl.emv.TransData transData) throws android.os.RemoteException {
        }

        @Override
        public void onReadRecord(com.brirara.apiservice.aidl.emv.CardRecord cardRecord) throws android.os.RemoteException {
        }

        @Override
        public void onSendOut(int type, byte[] inData) throws android.os.RemoteException {
        }

        @Override
        public void onVerifyOfflinePin(int tryCounterLeft, byte[] prompt, com.brirara.apiservice.aidl.emv.CAPublicKey pubKey, com.brirara.apiservice.aidl.emv.OfflinePinVerifyResult outData) throws android.os.RemoteException {
        }

        @Override
        public void onWaitCard(int event) throws android.os.RemoteException {
        }
    }
}
