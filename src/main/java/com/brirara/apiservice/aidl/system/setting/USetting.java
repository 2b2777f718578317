/*
 * Declares a Binder remote interface for device settings, together with a Stub that unpacks
 * incoming calls and a Proxy that packs outgoing ones. The settings cover time zone and clock,
 * screen timeout and dimming, lock screen, input methods, language, boot animation, USB debugging,
 * the screen saver, and several password and auth values. A client gets a USetting from
 * asInterface, which returns the local object when the service is in the same process and
 * otherwise wraps the IBinder in a Proxy. Each Proxy method writes the interface token and its
 * arguments into a Parcel, calls transact with a code from the Stub's table, and reads back an int
 * result plus any filled object or list. On the service side, onTransact checks the token, reads
 * the arguments in the same order, calls the abstract method a subclass supplies, and writes the
 * reply. One static default implementation, set through setDefaultImpl, takes over for any Proxy
 * whose transact returns false.
 */
package com.brirara.apiservice.aidl.system.setting;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.brirara.apiservice.aidl.data.BooleanValue;
import com.brirara.apiservice.aidl.data.ComponentNameValue;
import com.brirara.apiservice.aidl.data.IntValue;
import com.brirara.apiservice.aidl.data.StringValue;

import java.util.ArrayList;
import java.util.List;

/**
 * Every method returns an int that Binder carries back to the caller unchanged, so its meaning is
 * set only by the implementation. In the get and is methods, the object or list argument is an
 * output holder that the service fills; it is not an input. RemoteException covers failures in the
 * Binder layer during a Proxy call.
 */
public interface USetting extends IInterface {
    /**
     * Takes no arguments, so the Proxy sends only the interface token and reads back only the int
     * result.
     */
    int clearScreenLock() throws RemoteException;

    /**
     * The Proxy replaces the contents of screenTimeouts with the IntValue entries the service
     * wrote, so entries already in the list are overwritten or removed. The list must be non-null.
     */
    int getAvailableScreenTimeouts(List<IntValue> screenTimeouts) throws RemoteException;

    /**
     * TimeZone is this package's own Parcelable, not java.util.TimeZone, which is not imported
     * here. It needs a CREATOR for lists and a readFromParcel method for single values.
     */
    int getAvailableTimeZones(List<TimeZone> timeZones) throws RemoteException;

    /**
     * The service's IMEInfo reaches the caller by copying its fields into imeInfo through
     * readFromParcel. The holder must therefore exist before the call.
     */
    int getCurrentIME(IMEInfo imeInfo) throws RemoteException;

    /**
     * The value arrives through an IntValue holder that the Proxy refills from the reply, not as
     * the method's return value. The return value is kept for the status int.
     */
    int getCurrentLockTimeout(IntValue value) throws RemoteException;

    /**
     * index is the only value sent to the service. The StringValue is filled from the reply, after
     * the int result.
     */
    int getEMVAuthInfo(int index, StringValue value) throws RemoteException;

    /**
     * Filled the same way as the other list getters: the received IMEInfo elements replace
     * whatever the list held.
     */
    int getInstalledIMEList(List<IMEInfo> imeList) throws RemoteException;

    /**
     * The Stub hands the implementation a fresh ArrayList of LanguageInfo, and its contents are
     * copied into this list on the way back.
     */
    int getLanguageList(List<LanguageInfo> languages) throws RemoteException;

    /**
     * Returns the choices as IntValue entries in a list, while getCurrentLockTimeout returns a
     * single IntValue.
     */
    int getLockTimeoutList(List<IntValue> lockTimeouts) throws RemoteException;

    /**
     * One ScreenDimDurationInfo is filled. setScreenDimDurationLocked takes two separate ints
     * rather than this object.
     */
    int getScreenDimDurationLocked(ScreenDimDurationInfo info) throws RemoteException;

    /**
     * The holder is refilled only when the reply carries a nonzero present-marker before the
     * object.
     */
    int getScreenSaverActiveDream(ScreenSaverInfo info) throws RemoteException;

    /**
     * The list is rebuilt from ScreenSaverInfo.CREATOR, so its elements after the call are new
     * objects and not the ones passed in.
     */
    int getScreenSaverDreamInfos(List<ScreenSaverInfo> dreamInfos) throws RemoteException;

    /**
     * Reads back the int that setScreenSaverWhenToDream sends, wrapped in an IntValue holder.
     */
    int getScreenSaverWhenToDreamSetting(IntValue value) throws RemoteException;

    /**
     * Paired with setScreenTimeout, which sends a plain int. The getter instead fills an IntValue
     * holder.
     */
    int getScreenTimeout(IntValue value) throws RemoteException;

    /**
     * The value comes back as a StringValue, while setSelfExamTime sends three separate ints.
     */
    int getSelfExamTime(StringValue value) throws RemoteException;

    /**
     * The caller's TimeZone object is refilled. setTimeZone takes a String instead.
     */
    int getTimeZone(TimeZone zone) throws RemoteException;

    /**
     * packageName travels as a Parcel string, so a null name reaches the service as null.
     */
    int grantAppScreenCapture(String packageName) throws RemoteException;

    /**
     * The answer comes back inside the BooleanValue holder. The returned int is the separate
     * result value.
     */
    int isUSBDebugEnabled(BooleanValue value) throws RemoteException;

    /**
     * Carries no arguments, like clearScreenLock and startScreenSaverDreaming.
     */
    int resetBootAnimation() throws RemoteException;

    /**
     * componentName may be null: it is sent as a 0 marker and the Stub passes null on. appOnly
     * follows it as a 1 or 0 int.
     */
    int setAccessibilityServiceEnabled(ComponentNameValue componentName, boolean appOnly)
            throws RemoteException;

    /**
     * The boolean crosses as an int, 1 for true and 0 for false.
     */
    int setAutoTimeZoneEnabled(boolean enabled) throws RemoteException;

    /**
     * Encoded the same way as setAutoTimeZoneEnabled but under its own transaction code.
     */
    int setAutomaticTimeEnabled(boolean enabled) throws RemoteException;

    /**
     * Order matters: imeId is written first and packageName second, and the Stub reads them back
     * in that order.
     */
    int setCurrentIME(String imeId, String packageName) throws RemoteException;

    /**
     * Only the path string is sent. Nothing here reads the file or checks the path.
     */
    int setCustomBootAnimation(String bootAnimationZipPath) throws RemoteException;

    /**
     * The string is sent as is over the Parcel. No check is made on this side.
     */
    int setGeneralPwd(String pwd) throws RemoteException;

    /**
     * Sent as int 1 or 0 and decoded on the service side with readInt() != 0.
     */
    int setLockScreenDisabled(boolean disabled) throws RemoteException;

    /**
     * The timeout is passed through as one int. No range is checked on either side of this code.
     */
    int setLockTimeout(int timeoutInMillis) throws RemoteException;

    /**
     * Sent as a single Parcel string. A null password arrives as null.
     */
    int setPinLockScreenPassword(String password) throws RemoteException;

    /**
     * Uses the same single-string encoding as setGeneralPwd but its own transaction code.
     */
    int setRestrictedAppPwd(String pwd) throws RemoteException;

    /**
     * The two ints are written in parameter order, on-timeout first. The Stub's left-to-right
     * reads keep that order.
     */
    int setScreenDimDurationLocked(int screenOnTimeoutInMillis, int screenDimDurationInMillis)
            throws RemoteException;

    /**
     * Input, not output: the object is written into the request. A null value is sent as a 0
     * marker with no body.
     */
    int setScreenSaverActiveDream(ScreenSaverInfo screenSaverInfo) throws RemoteException;

    /**
     * A plain int. Its meaning is defined only by the implementation.
     */
    int setScreenSaverWhenToDream(int when) throws RemoteException;

    /**
     * One int in milliseconds by name. It is not checked against getAvailableScreenTimeouts.
     */
    int setScreenTimeout(int timeoutInMillis) throws RemoteException;

    /**
     * The three ints are written in this order and read back in the same order. None of them is
     * range-checked here.
     */
    int setSelfExamTime(int hours, int minutes, int seconds) throws RemoteException;

    /**
     * language is written before country, and the Stub reads them back in that order.
     */
    int setSystemLanguage(String language, String country) throws RemoteException;

    /**
     * Written with writeLong, so the full 64-bit value crosses without truncation.
     */
    int setSystemTime(long when) throws RemoteException;

    /**
     * The zone is sent as a String. getTimeZone returns a TimeZone object instead.
     */
    int setTimeZone(String timeZone) throws RemoteException;

    /**
     * Boolean sent as 1 or 0. isUSBDebugEnabled reads the state back.
     */
    int setUSBDebugEnabled(boolean enabled) throws RemoteException;

    /**
     * No arguments; only the int result returns.
     */
    int startScreenSaverDreaming() throws RemoteException;

    /**
     * Service-side base class. A subclass supplies the USetting methods, and this class turns each
     * incoming transaction into one of those calls. The constructor registers this object under
     * DESCRIPTOR so that same-process callers find it through queryLocalInterface.
     */
    public abstract class Stub extends Binder implements USetting {
        /**
         * The Proxy writes this token first in every call, and every Stub case checks it with
         * enforceInterface. Both ends must hold the identical string, or each call is rejected
         * before it reaches the implementation.
         */
        private static final String DESCRIPTOR = "com.brirara.apiservice.aidl.system.setting.USetting";
        /**
         * Transaction codes: each Proxy method sends one, and onTransact switches on it. Each
         * number must be unique and the same at both ends. They run from 1 to 39 with none
         * skipped, and they are declared here in alphabetical order, not numeric order.
         */
        static final int TRANSACTION_clearScreenLock = 18;
        static final int TRANSACTION_getAvailableScreenTimeouts = 9;
        /**
         * Its value is 1. Besides naming this call, the constant is also used in this file as the
         * literal 1 for present-markers, for true booleans and for the writeToParcel flag.
         */
        static final int TRANSACTION_getAvailableTimeZones = 1;
        static final int TRANSACTION_getCurrentIME = 12;
        static final int TRANSACTION_getCurrentLockTimeout = 21;
        static final int TRANSACTION_getEMVAuthInfo = 27;
        static final int TRANSACTION_getInstalledIMEList = 14;
        static final int TRANSACTION_getLanguageList = 11;
        static final int TRANSACTION_getLockTimeoutList = 23;
        static final int TRANSACTION_getScreenDimDurationLocked = 37;
        static final int TRANSACTION_getScreenSaverActiveDream = 30;
        static final int TRANSACTION_getScreenSaverDreamInfos = 32;
        static final int TRANSACTION_getScreenSaverWhenToDreamSetting = 34;
        static final int TRANSACTION_getScreenTimeout = 8;
        static final int TRANSACTION_getSelfExamTime = 6;
        static final int TRANSACTION_getTimeZone = 2;
        static final int TRANSACTION_grantAppScreenCapture = 39;
        static final int TRANSACTION_isUSBDebugEnabled = 25;
        static final int TRANSACTION_resetBootAnimation = 17;
        static final int TRANSACTION_setAccessibilityServiceEnabled = 38;
        static final int TRANSACTION_setAutoTimeZoneEnabled = 4;
        static final int TRANSACTION_setAutomaticTimeEnabled = 15;
        static final int TRANSACTION_setCurrentIME = 13;
        static final int TRANSACTION_setCustomBootAnimation = 16;
        static final int TRANSACTION_setGeneralPwd = 28;
        static final int TRANSACTION_setLockScreenDisabled = 19;
        static final int TRANSACTION_setLockTimeout = 22;
        static final int TRANSACTION_setPinLockScreenPassword = 20;
        static final int TRANSACTION_setRestrictedAppPwd = 29;
        static final int TRANSACTION_setScreenDimDurationLocked = 36;
        static final int TRANSACTION_setScreenSaverActiveDream = 31;
        static final int TRANSACTION_setScreenSaverWhenToDream = 35;
        static final int TRANSACTION_setScreenTimeout = 7;
        static final int TRANSACTION_setSelfExamTime = 5;
        static final int TRANSACTION_setSystemLanguage = 10;
        static final int TRANSACTION_setSystemTime = 26;
        static final int TRANSACTION_setTimeZone = 3;
        static final int TRANSACTION_setUSBDebugEnabled = 24;
        static final int TRANSACTION_startScreenSaverDreaming = 33;

        /**
         * attachInterface stores this object and DESCRIPTOR in the Binder, which is what lets
         * queryLocalInterface return it later.
         */
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder. queryLocalInterface yields the Stub itself when the
         * binder lives in this process, so calls skip parceling. Otherwise, or if the found object
         * is not a USetting, the binder is wrapped in a new Proxy on every call.
         */
        public static USetting asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin == null || !(iin instanceof USetting)) {
                return new Proxy(obj);
            }
            return (USetting) iin;
        }

        /**
         * The Stub is itself the Binder, so it returns itself.
         */
        public IBinder asBinder() {
            return this;
        }

        /**
         * Each case follows the same order. It checks the token, reads the arguments in the order
         * the Proxy wrote them, and calls the implementation. It then writes the no-exception
         * header and the int result, followed by any output. Returning true tells Binder the code
         * was handled.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Binder sends INTERFACE_TRANSACTION to ask for the
            // descriptor, and the reply is just the descriptor string written at the bottom of
            // this method.
            if (code != INTERFACE_TRANSACTION) {
                // Locals declared before the switch. Each is assigned inside the one case that
                // uses it before it is read.
                StringValue _arg03;
                ScreenSaverInfo _arg06;
                ScreenDimDurationInfo _arg08;
                ComponentNameValue _arg09;
                boolean _arg1;
                switch (code) {
                    case TRANSACTION_getAvailableTimeZones:
                        // Reads the token the Proxy wrote first and throws SecurityException if it
                        // is not DESCRIPTOR, so no arguments are read from a parcel meant for
                        // another interface.
                        data.enforceInterface(DESCRIPTOR);
                        // A fresh empty list is handed to the implementation to fill. The caller's
                        // own list never crosses the wire.
                        List<TimeZone> _arg010 = new ArrayList();
                        int _result = getAvailableTimeZones(_arg010);
                        // This header must come before the result, because the Proxy calls
                        // readException before readInt.
                        reply.writeNoException();
                        reply.writeInt(_result);
                        // writeTypedList writes the element count followed by each element. The
                        // Proxy's readTypedList consumes exactly that layout.
                        reply.writeTypedList(_arg010);
                        return true;
                    case TRANSACTION_getTimeZone:
                        data.enforceInterface(DESCRIPTOR);
                        // A new holder is created here because only the Proxy side holds the
                        // caller's object. After the call, its fields are copied back into that
                        // object.
                        TimeZone _arg011 = new TimeZone();
                        int _result2 = getTimeZone(_arg011);
                        reply.writeNoException();
                        reply.writeInt(_result2);
                        // A marker of 1 says an object follows, and the Proxy reads this int
                        // before calling readFromParcel. The flag 1 passed to writeToParcel equals
                        // Parcelable.PARCELABLE_WRITE_RETURN_VALUE.
                        reply.writeInt(TRANSACTION_getAvailableTimeZones);
                        _arg011.writeToParcel(reply, TRANSACTION_getAvailableTimeZones);
                        return true;
                    case TRANSACTION_setTimeZone:
                        data.enforceInterface(DESCRIPTOR);
                        // readString returns null when the Proxy wrote null, so the implementation
                        // must accept a null zone.
                        int _result3 = setTimeZone(data.readString());
                        reply.writeNoException();
                        reply.writeInt(_result3);
                        return true;
                    case TRANSACTION_setAutoTimeZoneEnabled:
                        data.enforceInterface(DESCRIPTOR);
                        // Any nonzero int counts as true, though the Proxy writes only 0 or 1.
                        boolean _arg012 = data.readInt() != 0;
                        int _result4 = setAutoTimeZoneEnabled(_arg012);
                        reply.writeNoException();
                        reply.writeInt(_result4);
                        return true;
                    case TRANSACTION_setSelfExamTime:
                        data.enforceInterface(DESCRIPTOR);
                        // Java evaluates arguments left to right, so the three readInt calls bind
                        // to hours, minutes and seconds in the order the Proxy wrote them. For
                        // example, a call of (8, 30, 0) is read back as 8, 30, 0.
                        int _result5 = setSelfExamTime(data.readInt(), data.readInt(), data.readInt());
                        reply.writeNoException();
                        reply.writeInt(_result5);
                        return true;
                    case TRANSACTION_getSelfExamTime:
                        data.enforceInterface(DESCRIPTOR);
                        // Same output pattern as getTimeZone: a new StringValue is filled by the
                        // implementation, then written after a marker of 1.
                        StringValue _arg013 = new StringValue();
                        int _result6 = getSelfExamTime(_arg013);
                        reply.writeNoException();
                        reply.writeInt(_result6);
                        reply.writeInt(TRANSACTION_getAvailableTimeZones);
                        _arg013.writeToParcel(reply, TRANSACTION_getAvailableTimeZones);
                        return true;
                    case TRANSACTION_setScreenTimeout:
                        data.enforceInterface(DESCRIPTOR);
                        // The timeout int is read straight into the call. Any value, including
                        // zero or a negative one, reaches the implementation.
                        int _result7 = setScreenTimeout(data.readInt());
                        reply.writeNoException();
                        reply.writeInt(_result7);
                        return true;
                    case TRANSACTION_getScreenTimeout:
                        data.enforceInterface(DESCRIPTOR);
                        // IntValue holder created here and written back after the result and its
                        // marker.
                        IntValue _arg014 = new IntValue();
                        int _result8 = getScreenTimeout(_arg014);
                        reply.writeNoException();
                        reply.writeInt(_result8);
                        reply.writeInt(TRANSACTION_getAvailableTimeZones);
                        _arg014.writeToParcel(reply, TRANSACTION_getAvailableTimeZones);
                        return true;
                    case TRANSACTION_getAvailableScreenTimeouts:
                        data.enforceInterface(DESCRIPTOR);
                        List<IntValue> _arg015 = new ArrayList();
                        int _result9 = getAvailableScreenTimeouts(_arg015);
                        reply.writeNoException();
                        reply.writeInt(_result9);
                        reply.writeTypedList(_arg015);
                        return true;
                    case TRANSACTION_setSystemLanguage:
                        data.enforceInterface(DESCRIPTOR);
                        // The two strings are read left to right, so language comes before
                        // country.
                        int _result10 = setSystemLanguage(data.readString(), data.readString());
                        reply.writeNoException();
                        reply.writeInt(_result10);
                        return true;
                    case TRANSACTION_getLanguageList:
                        data.enforceInterface(DESCRIPTOR);
                        List<LanguageInfo> _arg016 = new ArrayList();
                        int _result11 = getLanguageList(_arg016);
                        reply.writeNoException();
                        reply.writeInt(_result11);
                        reply.writeTypedList(_arg016);
                        return true;
                    case TRANSACTION_getCurrentIME:
                        data.enforceInterface(DESCRIPTOR);
                        // The implementation fills this IMEInfo. It is written back after the
                        // result and a marker of 1.
                        IMEInfo _arg017 = new IMEInfo();
                        int _result12 = getCurrentIME(_arg017);
                        reply.writeNoException();
                        reply.writeInt(_result12);
                        reply.writeInt(TRANSACTION_getAvailableTimeZones);
                        _arg017.writeToParcel(reply, TRANSACTION_getAvailableTimeZones);
                        return true;
                    case TRANSACTION_setCurrentIME:
                        data.enforceInterface(DESCRIPTOR);
                        // imeId is read before the package name, matching the Proxy's write order.
                        int _result13 = setCurrentIME(data.readString(), data.readString());
                        reply.writeNoException();
                        reply.writeInt(_result13);
                        return true;
                    case TRANSACTION_getInstalledIMEList:
                        data.enforceInterface(DESCRIPTOR);
                        List<IMEInfo> _arg018 = new ArrayList();
                        int _result14 = getInstalledIMEList(_arg018);
                        reply.writeNoException();
                        reply.writeInt(_result14);
                        reply.writeTypedList(_arg018);
                        return true;
                    case TRANSACTION_setAutomaticTimeEnabled:
                        data.enforceInterface(DESCRIPTOR);
                        // Decoded the same way as the other boolean setters: a nonzero int becomes
                        // true.
                        boolean _arg019 = data.readInt() != 0;
                        int _result15 = setAutomaticTimeEnabled(_arg019);
                        reply.writeNoException();
                        reply.writeInt(_result15);
                        return true;
                    case TRANSACTION_setCustomBootAnimation:
                        data.enforceInterface(DESCRIPTOR);
                        // The path string goes to the implementation unchanged.
                        int _result16 = setCustomBootAnimation(data.readString());
                        reply.writeNoException();
                        reply.writeInt(_result16);
                        return true;
                    case TRANSACTION_resetBootAnimation:
                        data.enforceInterface(DESCRIPTOR);
                        int _result17 = resetBootAnimation();
                        reply.writeNoException();
                        reply.writeInt(_result17);
                        return true;
                    case TRANSACTION_clearScreenLock:
                        data.enforceInterface(DESCRIPTOR);
                        int _result18 = clearScreenLock();
                        reply.writeNoException();
                        reply.writeInt(_result18);
                        return true;
                    case TRANSACTION_setLockScreenDisabled:
                        data.enforceInterface(DESCRIPTOR);
                        // true means the lock screen is to be disabled, as the parameter name
                        // says. Only 0 decodes to false.
                        boolean _arg020 = data.readInt() != 0;
                        int _result19 = setLockScreenDisabled(_arg020);
                        reply.writeNoException();
                        reply.writeInt(_result19);
                        return true;
                    case TRANSACTION_setPinLockScreenPassword:
                        data.enforceInterface(DESCRIPTOR);
                        int _result20 = setPinLockScreenPassword(data.readString());
                        reply.writeNoException();
                        reply.writeInt(_result20);
                        return true;
                    case TRANSACTION_getCurrentLockTimeout:
                        data.enforceInterface(DESCRIPTOR);
                        // Output holder for the current lock timeout, written back after the
                        // marker.
                        IntValue _arg021 = new IntValue();
                        int _result21 = getCurrentLockTimeout(_arg021);
                        reply.writeNoException();
                        reply.writeInt(_result21);
                        reply.writeInt(TRANSACTION_getAvailableTimeZones);
                        _arg021.writeToParcel(reply, TRANSACTION_getAvailableTimeZones);
                        return true;
                    case TRANSACTION_setLockTimeout:
                        data.enforceInterface(DESCRIPTOR);
                        int _result22 = setLockTimeout(data.readInt());
                        reply.writeNoException();
                        reply.writeInt(_result22);
                        return true;
                    case TRANSACTION_getLockTimeoutList:
                        data.enforceInterface(DESCRIPTOR);
                        // List filled by the implementation, then sent as a typed list.
                        List<IntValue> _arg022 = new ArrayList();
                        int _result23 = getLockTimeoutList(_arg022);
                        reply.writeNoException();
                        reply.writeInt(_result23);
                        reply.writeTypedList(_arg022);
                        return true;
                    case TRANSACTION_setUSBDebugEnabled:
                        data.enforceInterface(DESCRIPTOR);
                        boolean _arg023 = data.readInt() != 0;
                        int _result24 = setUSBDebugEnabled(_arg023);
                        reply.writeNoException();
                        reply.writeInt(_result24);
                        return true;
                    case TRANSACTION_isUSBDebugEnabled:
                        data.enforceInterface(DESCRIPTOR);
                        // A fresh BooleanValue is filled. The caller's holder is updated from it
                        // on the Proxy side.
                        BooleanValue _arg025 = new BooleanValue();
                        int _result25 = isUSBDebugEnabled(_arg025);
                        reply.writeNoException();
                        reply.writeInt(_result25);
                        reply.writeInt(TRANSACTION_getAvailableTimeZones);
                        _arg025.writeToParcel(reply, TRANSACTION_getAvailableTimeZones);
                        return true;
                    case TRANSACTION_setSystemTime:
                        data.enforceInterface(DESCRIPTOR);
                        // readLong matches the Proxy's writeLong, so the 64-bit value arrives
                        // whole.
                        int _result26 = setSystemTime(data.readLong());
                        reply.writeNoException();
                        reply.writeInt(_result26);
                        return true;
                    case TRANSACTION_getEMVAuthInfo:
                        data.enforceInterface(DESCRIPTOR);
                        // The int index is read before the output holder is made, matching the
                        // single int the Proxy wrote.
                        int _arg026 = data.readInt();
                        _arg03 = new StringValue();
                        int _result27 = getEMVAuthInfo(_arg026, _arg03);
                        reply.writeNoException();
                        reply.writeInt(_result27);
                        reply.writeInt(TRANSACTION_getAvailableTimeZones);
                        _arg03.writeToParcel(reply, TRANSACTION_getAvailableTimeZones);
                        return true;
                    case TRANSACTION_setGeneralPwd:
                        data.enforceInterface(DESCRIPTOR);
                        int _result28 = setGeneralPwd(data.readString());
                        reply.writeNoException();
                        reply.writeInt(_result28);
                        return true;
                    case TRANSACTION_setRestrictedAppPwd:
                        data.enforceInterface(DESCRIPTOR);
                        int _result29 = setRestrictedAppPwd(data.readString());
                        reply.writeNoException();
                        reply.writeInt(_result29);
                        return true;
                    case TRANSACTION_getScreenSaverActiveDream:
                        data.enforceInterface(DESCRIPTOR);
                        ScreenSaverInfo _arg027 = new ScreenSaverInfo();
                        int _result30 = getScreenSaverActiveDream(_arg027);
                        reply.writeNoException();
                        reply.writeInt(_result30);
                        reply.writeInt(TRANSACTION_getAvailableTimeZones);
                        _arg027.writeToParcel(reply, TRANSACTION_getAvailableTimeZones);
                        return true;
                    case TRANSACTION_setScreenSaverActiveDream:
                        data.enforceInterface(DESCRIPTOR);
                        // A 0 marker means the caller passed null, and null is handed to the
                        // implementation. A nonzero marker is followed by the object's fields,
                        // which CREATOR rebuilds.
                        if (data.readInt() != 0) {
                            _arg06 = ScreenSaverInfo.CREATOR.createFromParcel(data);
                        } else {
                            _arg06 = null;
                        }
                        int _result31 = setScreenSaverActiveDream(_arg06);
                        reply.writeNoException();
                        reply.writeInt(_result31);
                        return true;
                    case TRANSACTION_getScreenSaverDreamInfos:
                        data.enforceInterface(DESCRIPTOR);
                        // Empty list for the implementation to fill with ScreenSaverInfo entries.
                        List<ScreenSaverInfo> _arg028 = new ArrayList();
                        int _result32 = getScreenSaverDreamInfos(_arg028);
                        reply.writeNoException();
                        reply.writeInt(_result32);
                        reply.writeTypedList(_arg028);
                        return true;
                    case TRANSACTION_startScreenSaverDreaming:
                        data.enforceInterface(DESCRIPTOR);
                        int _result33 = startScreenSaverDreaming();
                        reply.writeNoException();
                        reply.writeInt(_result33);
                        return true;
                    case TRANSACTION_getScreenSaverWhenToDreamSetting:
                        data.enforceInterface(DESCRIPTOR);
                        IntValue _arg029 = new IntValue();
                        int _result34 = getScreenSaverWhenToDreamSetting(_arg029);
                        reply.writeNoException();
                        reply.writeInt(_result34);
                        reply.writeInt(TRANSACTION_getAvailableTimeZones);
                        _arg029.writeToParcel(reply, TRANSACTION_getAvailableTimeZones);
                        return true;
                    case TRANSACTION_setScreenSaverWhenToDream:
                        data.enforceInterface(DESCRIPTOR);
                        // The int is passed through unchanged.
                        int _result35 = setScreenSaverWhenToDream(data.readInt());
                        reply.writeNoException();
                        reply.writeInt(_result35);
                        return true;
                    case TRANSACTION_setScreenDimDurationLocked:
                        data.enforceInterface(DESCRIPTOR);
                        // The first readInt becomes screenOnTimeoutInMillis and the second becomes
                        // screenDimDurationInMillis, by left-to-right evaluation.
                        int _result36 = setScreenDimDurationLocked(data.readInt(), data.readInt());
                        reply.writeNoException();
                        reply.writeInt(_result36);
                        return true;
                    case TRANSACTION_getScreenDimDurationLocked:
                        data.enforceInterface(DESCRIPTOR);
                        // Uses the shared local declared above the switch. It is assigned before
                        // use, like the other output holders.
                        _arg08 = new ScreenDimDurationInfo();
                        int _result37 = getScreenDimDurationLocked(_arg08);
                        reply.writeNoException();
                        reply.writeInt(_result37);
                        reply.writeInt(TRANSACTION_getAvailableTimeZones);
                        _arg08.writeToParcel(reply, TRANSACTION_getAvailableTimeZones);
                        return true;
                    case TRANSACTION_setAccessibilityServiceEnabled:
                        data.enforceInterface(DESCRIPTOR);
                        // The component's presence marker comes first. A 0 gives null, so the
                        // implementation must handle a null component.
                        if (data.readInt() != 0) {
                            _arg09 = ComponentNameValue.CREATOR.createFromParcel(data);
                        } else {
                            _arg09 = null;
                        }
                        // The appOnly int is read only after the component's marker and body, in
                        // the order the Proxy wrote them.
                        if (data.readInt() != 0) {
                            _arg1 = true;
                        } else {
                            _arg1 = false;
                        }
                        int _result38 = setAccessibilityServiceEnabled(_arg09, _arg1);
                        reply.writeNoException();
                        reply.writeInt(_result38);
                        return true;
                    case TRANSACTION_grantAppScreenCapture:
                        data.enforceInterface(DESCRIPTOR);
                        int _result39 = grantAppScreenCapture(data.readString());
                        reply.writeNoException();
                        reply.writeInt(_result39);
                        return true;
                    // Codes outside the table go to Binder.onTransact. That method answers
                    // Binder's own system codes and returns false for unknown ones, which makes
                    // the caller's transact return false.
                    default:
                        return super.onTransact(code, data, reply, flags);
                }
            }
            // Reached only for INTERFACE_TRANSACTION. No token is checked for this code.
            reply.writeString(DESCRIPTOR);
            return true;
        }

        private static class Proxy implements USetting {
            /**
             * Process-wide fallback shared by every Proxy. Only Stub.setDefaultImpl assigns it,
             * and Stub.getDefaultImpl reads it.
             */
            public static USetting sDefaultImpl;
            /**
             * The remote binder given to asInterface. Every call is sent through it.
             */
            private IBinder mRemote;

            /**
             * Keeps the binder as given and does not check it. asInterface already returns null
             * for a null binder before it would build a Proxy.
             */
            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            /**
             * Returns the remote binder, not this object, so passing the result to asInterface
             * again yields a Proxy around the same binder.
             */
            public IBinder asBinder() {
                return this.mRemote;
            }

            /**
             * Returns the same token that each call writes with writeInterfaceToken.
             */
            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            /**
             * Parcels come from a pool through obtain and must go back through recycle. The
             * finally block does this on every exit, including the fallback return and thrown
             * exceptions.
             */
            public int getAvailableTimeZones(List<TimeZone> timeZones) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The reply is read when transact succeeds, or when it fails and no fallback
                    // is set. Only when transact returns false and a default implementation exists
                    // is the call forwarded to that implementation with the caller's own
                    // arguments.
                    if (this.mRemote.transact(TRANSACTION_getAvailableTimeZones, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        // Rethrows any exception the service side wrote into the reply. Otherwise
                        // it consumes the no-exception header so that the next readInt gets the
                        // result.
                        _reply.readException();
                        int _result = _reply.readInt();
                        // Replaces the list's contents with the received elements, each built by
                        // TimeZone.CREATOR. The list must be non-null.
                        _reply.readTypedList(timeZones, TimeZone.CREATOR);
                        return _result;
                    }
                    // The fallback receives the same list object, so whatever it does to the list
                    // is what the caller sees.
                    return Stub.getDefaultImpl().getAvailableTimeZones(timeZones);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int getTimeZone(TimeZone timeZone) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (this.mRemote.transact(TRANSACTION_getTimeZone, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        int _result = _reply.readInt();
                        // The Stub writes 1 here for this call. A 0 would leave the caller's
                        // TimeZone unchanged.
                        if (_reply.readInt() != 0) {
                            timeZone.readFromParcel(_reply);
                        }
                        return _result;
                    }
                    return Stub.getDefaultImpl().getTimeZone(timeZone);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int setTimeZone(String timeZone) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // writeString accepts null, and the Stub reads it back as null.
                    _data.writeString(timeZone);
                    if (this.mRemote.transact(Stub.TRANSACTION_setTimeZone, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        int _result = _reply.readInt();
                        return _result;
                    }
                    return Stub.getDefaultImpl().setTimeZone(timeZone);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int setAutoTimeZoneEnabled(boolean enabled) throws RemoteException {
                // The boolean is sent as int 1 or 0, to match the Stub's readInt() != 0.
                int i = 0;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                if (enabled) {
                    i = 1;
                }
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(i);
                    // The same rule as the other methods, written with the test reversed: delegate
                    // only when transact returned false and a fallback exists, and read the reply
                    // in every other case.
                    if (!this.mRemote.transact(Stub.TRANSACTION_setAutoTimeZoneEnabled, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().setAutoTimeZoneEnabled(enabled);
                    }
                    _reply.readException();
                    int _result = _reply.readInt();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int setSelfExamTime(int hours, int minutes, int seconds) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Written in the order hours, minutes, seconds. Reordering these writes
                    // without changing the Stub would swap the values on the service side.
                    _data.writeInt(hours);
                    _data.writeInt(minutes);
                    _data.writeInt(seconds);
                    if (this.mRemote.transact(Stub.TRANSACTION_setSelfExamTime, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        int _result = _reply.readInt();
                        return _result;
                    }
                    return Stub.getDefaultImpl().setSelfExamTime(hours, minutes, seconds);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int getSelfExamTime(StringValue time) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (this.mRemote.transact(Stub.TRANSACTION_getSelfExamTime, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        int _result = _reply.readInt();
                        // Copies into the caller's StringValue only when the marker is nonzero.
                        if (_reply.readInt() != 0) {
                            time.readFromParcel(_reply);
                        }
                        return _result;
                    }
                    return Stub.getDefaultImpl().getSelfExamTime(time);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int setScreenTimeout(int timeoutInMillis) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A single int follows the token. This is the whole request.
                    _data.writeInt(timeoutInMillis);
                    if (this.mRemote.transact(Stub.TRANSACTION_setScreenTimeout, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        int _result = _reply.readInt();
                        return _result;
                    }
                    return Stub.getDefaultImpl().setScreenTimeout(timeoutInMillis);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int getScreenTimeout(IntValue timeoutInMillis) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (this.mRemote.transact(Stub.TRANSACTION_getScreenTimeout, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        int _result = _reply.readInt();
                        // The caller's IntValue receives the timeout through readFromParcel.
                        if (_reply.readInt() != 0) {
                            timeoutInMillis.readFromParcel(_reply);
                        }
                        return _result;
                    }
                    return Stub.getDefaultImpl().getScreenTimeout(timeoutInMillis);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int getAvailableScreenTimeouts(List<IntValue> timeoutsList) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (this.mRemote.transact(Stub.TRANSACTION_getAvailableScreenTimeouts, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        int _result = _reply.readInt();
                        // IntValue.CREATOR builds each entry, and the list must be non-null.
                        _reply.readTypedList(timeoutsList, IntValue.CREATOR);
                        return _result;
                    }
                    return Stub.getDefaultImpl().getAvailableScreenTimeouts(timeoutsList);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int setSystemLanguage(String language, String country) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // language is written first. The Stub's first readString becomes language.
                    _data.writeString(language);
                    _data.writeString(country);
                    if (this.mRemote.transact(Stub.TRANSACTION_setSystemLanguage, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        int _result = _reply.readInt();
                        return _result;
                    }
                    return Stub.getDefaultImpl().setSystemLanguage(language, country);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int getLanguageList(List<LanguageInfo> languages) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (this.mRemote.transact(Stub.TRANSACTION_getLanguageList, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        int _result = _reply.readInt();
                        // The LanguageInfo elements from the reply replace the list's previous
                        // contents.
                        _reply.readTypedList(languages, LanguageInfo.CREATOR);
                        return _result;
                    }
                    return Stub.getDefaultImpl().getLanguageList(languages);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int getCurrentIME(IMEInfo ime) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (this.mRemote.transact(Stub.TRANSACTION_getCurrentIME, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        int _result = _reply.readInt();
                        // The marker read here is the one the Stub wrote just after the result
                        // int.
                        if (_reply.readInt() != 0) {
                            ime.readFromParcel(_reply);
                        }
                        return _result;
                    }
                    return Stub.getDefaultImpl().getCurrentIME(ime);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int setCurrentIME(String imeId, String imePkgName) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // imeId first and package name second, the order the Stub reads them back.
                    _data.writeString(imeId);
                    _data.writeString(imePkgName);
                    if (this.mRemote.transact(Stub.TRANSACTION_setCurrentIME, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        int _result = _reply.readInt();
                        return _result;
                    }
                    return Stub.getDefaultImpl().setCurrentIME(imeId, imePkgName);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int getInstalledIMEList(List<IMEInfo> imeList) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (this.mRemote.transact(Stub.TRANSACTION_getInstalledIMEList, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        int _result = _reply.readInt();
                        // Rebuilt through IMEInfo.CREATOR; the caller's list must exist.
                        _reply.readTypedList(imeList, IMEInfo.CREATOR);
                        return _result;
                    }
                    return Stub.getDefaultImpl().getInstalledIMEList(imeList);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int setAutomaticTimeEnabled(boolean enabled) throws RemoteException {
                // Same 0-or-1 encoding as setAutoTimeZoneEnabled, built before the try block.
                int i = 0;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                if (enabled) {
                    i = 1;
                }
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(i);
                    // Delegates to the fallback only on a false transact with a fallback set.
                    // Otherwise it reads the reply.
                    if (!this.mRemote.transact(Stub.TRANSACTION_setAutomaticTimeEnabled, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().setAutomaticTimeEnabled(enabled);
                    }
                    _reply.readException();
                    int _result = _reply.readInt();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int setCustomBootAnimation(String bootAnimationZipPath) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The path is sent as a plain string, with no check on this side.
                    _data.writeString(bootAnimationZipPath);
                    if (this.mRemote.transact(Stub.TRANSACTION_setCustomBootAnimation, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        int _result = _reply.readInt();
                        return _result;
                    }
                    return Stub.getDefaultImpl().setCustomBootAnimation(bootAnimationZipPath);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int resetBootAnimation() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Token only. The reply holds the exception header and one int.
                    if (this.mRemote.transact(Stub.TRANSACTION_resetBootAnimation, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        int _result = _reply.readInt();
                        return _result;
                    }
                    return Stub.getDefaultImpl().resetBootAnimation();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int clearScreenLock() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Same bare request as resetBootAnimation, under its own code.
                    if (this.mRemote.transact(Stub.TRANSACTION_clearScreenLock, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        int _result = _reply.readInt();
                        return _result;
                    }
                    return Stub.getDefaultImpl().clearScreenLock();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int setLockScreenDisabled(boolean disabled) throws RemoteException {
                // disabled becomes 1 and enabled becomes 0.
                int i = 0;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                if (disabled) {
                    i = 1;
                }
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(i);
                    // Reversed form of the usual delegate test. It behaves the same as the other
                    // methods.
                    if (!this.mRemote.transact(Stub.TRANSACTION_setLockScreenDisabled, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().setLockScreenDisabled(disabled);
                    }
                    _reply.readException();
                    int _result = _reply.readInt();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int setPinLockScreenPassword(String password) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The password is written as one string after the token.
                    _data.writeString(password);
                    if (this.mRemote.transact(Stub.TRANSACTION_setPinLockScreenPassword, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        int _result = _reply.readInt();
                        return _result;
                    }
                    return Stub.getDefaultImpl().setPinLockScreenPassword(password);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int getCurrentLockTimeout(IntValue timeoutInMillis) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (this.mRemote.transact(Stub.TRANSACTION_getCurrentLockTimeout, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        int _result = _reply.readInt();
                        // The caller's IntValue holder is refilled only when the reply's marker is
                        // nonzero.
                        if (_reply.readInt() != 0) {
                            timeoutInMillis.readFromParcel(_reply);
                        }
                        return _result;
                    }
                    return Stub.getDefaultImpl().getCurrentLockTimeout(timeoutInMillis);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int setLockTimeout(int timeoutInMillis) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // One int in milliseconds by name. No validation here.
                    _data.writeInt(timeoutInMillis);
                    if (this.mRemote.transact(Stub.TRANSACTION_setLockTimeout, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        int _result = _reply.readInt();
                        return _result;
                    }
                    return Stub.getDefaultImpl().setLockTimeout(timeoutInMillis);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int getLockTimeoutList(List<IntValue> lockTimeoutsList) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (this.mRemote.transact(Stub.TRANSACTION_getLockTimeoutList, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        int _result = _reply.readInt();
                        // The received IntValue entries replace the caller's list contents.
                        _reply.readTypedList(lockTimeoutsList, IntValue.CREATOR);
                        return _result;
                    }
                    return Stub.getDefaultImpl().getLockTimeoutList(lockTimeoutsList);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int setUSBDebugEnabled(boolean enabled) throws RemoteException {
                // Encodes the flag as 1 or 0 before any parcel is written.
                int i = 0;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                if (enabled) {
                    i = 1;
                }
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(i);
                    // Delegates only when transact failed and a fallback exists.
                    if (!this.mRemote.transact(Stub.TRANSACTION_setUSBDebugEnabled, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().setUSBDebugEnabled(enabled);
                    }
                    _reply.readException();
                    int _result = _reply.readInt();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int isUSBDebugEnabled(BooleanValue enabled) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (this.mRemote.transact(Stub.TRANSACTION_isUSBDebugEnabled, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        int _result = _reply.readInt();
                        // The BooleanValue is filled from the reply only when the marker is
                        // nonzero.
                        if (_reply.readInt() != 0) {
                            enabled.readFromParcel(_reply);
                        }
                        return _result;
                    }
                    return Stub.getDefaultImpl().isUSBDebugEnabled(enabled);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int setSystemTime(long when) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // writeLong keeps all 64 bits of the value.
                    _data.writeLong(when);
                    if (this.mRemote.transact(Stub.TRANSACTION_setSystemTime, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        int _result = _reply.readInt();
                        return _result;
                    }
                    return Stub.getDefaultImpl().setSystemTime(when);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int getEMVAuthInfo(int authStatus, StringValue status) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // authStatus is the only input written. It arrives in the Stub as the index
                    // argument of getEMVAuthInfo.
                    _data.writeInt(authStatus);
                    if (this.mRemote.transact(Stub.TRANSACTION_getEMVAuthInfo, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        int _result = _reply.readInt();
                        // The StringValue named status is the output holder. It is refilled only
                        // when the marker is nonzero.
                        if (_reply.readInt() != 0) {
                            status.readFromParcel(_reply);
                        }
                        return _result;
                    }
                    return Stub.getDefaultImpl().getEMVAuthInfo(authStatus, status);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int setGeneralPwd(String pwd) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The string is written as given, so a null value crosses as null.
                    _data.writeString(pwd);
                    if (this.mRemote.transact(Stub.TRANSACTION_setGeneralPwd, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        int _result = _reply.readInt();
                        return _result;
                    }
                    return Stub.getDefaultImpl().setGeneralPwd(pwd);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int setRestrictedAppPwd(String pwd) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Same one-string request as setGeneralPwd but with its own code.
                    _data.writeString(pwd);
                    if (this.mRemote.transact(Stub.TRANSACTION_setRestrictedAppPwd, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        int _result = _reply.readInt();
                        return _result;
                    }
                    return Stub.getDefaultImpl().setRestrictedAppPwd(pwd);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int getScreenSaverActiveDream(ScreenSaverInfo screenSaverInfo) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (this.mRemote.transact(Stub.TRANSACTION_getScreenSaverActiveDream, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        int _result = _reply.readInt();
                        // The caller's ScreenSaverInfo gets the service's fields when the marker
                        // is nonzero.
                        if (_reply.readInt() != 0) {
                            screenSaverInfo.readFromParcel(_reply);
                        }
                        return _result;
                    }
                    return Stub.getDefaultImpl().getScreenSaverActiveDream(screenSaverInfo);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int setScreenSaverActiveDream(ScreenSaverInfo screenSaverInfo) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A null argument is allowed: only a 0 marker is sent, and the Stub passes
                    // null to the implementation.
                    if (screenSaverInfo != null) {
                        // Writes 1 as the present-marker. The flag 0 given to writeToParcel marks
                        // a plain argument, not a return value.
                        _data.writeInt(Stub.TRANSACTION_getAvailableTimeZones);
                        screenSaverInfo.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    if (this.mRemote.transact(Stub.TRANSACTION_setScreenSaverActiveDream, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        int _result = _reply.readInt();
                        return _result;
                    }
                    return Stub.getDefaultImpl().setScreenSaverActiveDream(screenSaverInfo);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int getScreenSaverDreamInfos(List<ScreenSaverInfo> dreamInfosList) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (this.mRemote.transact(Stub.TRANSACTION_getScreenSaverDreamInfos, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        int _result = _reply.readInt();
                        // Each entry is rebuilt with ScreenSaverInfo.CREATOR, and the caller's
                        // list must be non-null.
                        _reply.readTypedList(dreamInfosList, ScreenSaverInfo.CREATOR);
                        return _result;
                    }
                    return Stub.getDefaultImpl().getScreenSaverDreamInfos(dreamInfosList);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int startScreenSaverDreaming() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    // Token only. This call sends no data.
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (this.mRemote.transact(Stub.TRANSACTION_startScreenSaverDreaming, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        int _result = _reply.readInt();
                        return _result;
                    }
                    return Stub.getDefaultImpl().startScreenSaverDreaming();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int getScreenSaverWhenToDreamSetting(IntValue when) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (this.mRemote.transact(Stub.TRANSACTION_getScreenSaverWhenToDreamSetting, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        int _result = _reply.readInt();
                        // The when holder is refilled from the reply when the marker is set.
                        if (_reply.readInt() != 0) {
                            when.readFromParcel(_reply);
                        }
                        return _result;
                    }
                    return Stub.getDefaultImpl().getScreenSaverWhenToDreamSetting(when);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int setScreenSaverWhenToDream(int when) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The int is written as is, with no mapping on this side.
                    _data.writeInt(when);
                    if (this.mRemote.transact(Stub.TRANSACTION_setScreenSaverWhenToDream, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        int _result = _reply.readInt();
                        return _result;
                    }
                    return Stub.getDefaultImpl().setScreenSaverWhenToDream(when);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int setScreenDimDurationLocked(int screenOnTimeoutInMillis, int screenDimDurationInMillis) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // On-timeout is written first and dim duration second. The Stub reads them
                    // back in this order.
                    _data.writeInt(screenOnTimeoutInMillis);
                    _data.writeInt(screenDimDurationInMillis);
                    if (this.mRemote.transact(Stub.TRANSACTION_setScreenDimDurationLocked, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        int _result = _reply.readInt();
                        return _result;
                    }
                    return Stub.getDefaultImpl().setScreenDimDurationLocked(screenOnTimeoutInMillis, screenDimDurationInMillis);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int getScreenDimDurationLocked(ScreenDimDurationInfo screenDimDurationInfo) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (this.mRemote.transact(Stub.TRANSACTION_getScreenDimDurationLocked, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        int _result = _reply.readInt();
                        if (_reply.readInt() != 0) {
                            // Fills the caller's ScreenDimDurationInfo when the marker is nonzero.
                            screenDimDurationInfo.readFromParcel(_reply);
                        }
                        return _result;
                    }
                    return Stub.getDefaultImpl().getScreenDimDurationLocked(screenDimDurationInfo);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int setAccessibilityServiceEnabled(ComponentNameValue componentName, boolean appOnly) throws RemoteException {
                // Starts at 0, so false is sent as 0. It becomes 1 only for appOnly.
                int i = 0;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A non-null component is sent as a marker of 1 followed by its fields. A null
                    // one is sent as a lone 0.
                    if (componentName != null) {
                        _data.writeInt(Stub.TRANSACTION_getAvailableTimeZones);
                        componentName.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // appOnly is written after the component, as 1 through the constant whose
                    // value is 1, or as 0. The Stub reads the two in that order.
                    if (appOnly) {
                        i = Stub.TRANSACTION_getAvailableTimeZones;
                    }
                    _data.writeInt(i);
                    if (this.mRemote.transact(Stub.TRANSACTION_setAccessibilityServiceEnabled, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        int _result = _reply.readInt();
                        return _result;
                    }
                    return Stub.getDefaultImpl().setAccessibilityServiceEnabled(componentName, appOnly);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int grantAppScreenCapture(String pkgName) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The package name is the only argument. A null name crosses as null.
                    _data.writeString(pkgName);
                    if (this.mRemote.transact(Stub.TRANSACTION_grantAppScreenCapture, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        int _result = _reply.readInt();
                        return _result;
                    }
                    return Stub.getDefaultImpl().grantAppScreenCapture(pkgName);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        /**
         * The first non-null call wins. The method returns false and changes nothing if a fallback
         * is already set or impl is null, so the fallback cannot be replaced or cleared through
         * this method.
         */
        public static boolean setDefaultImpl(USetting impl) {
            if (Proxy.sDefaultImpl != null || impl == null) {
                return false;
            }
            Proxy.sDefaultImpl = impl;
            return true;
        }

        /**
         * Returns null until setDefaultImpl succeeds. The Proxy reads the reply itself in that
         * case.
         */
        public static USetting getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }
    }

    /**
     * Implementation that does nothing: every method returns 0, leaves output holders and lists as
     * they were, and asBinder returns null. Being a USetting, it can be passed to setDefaultImpl.
     */
    class Default implements USetting {
        /**
         * No binder backs this object, so passing the result to asInterface yields null.
         */
        public IBinder asBinder() {
            return null;
        }

        /**
         * The caller's list stays as it was and the result is 0.
         */
        public int getAvailableTimeZones(List<TimeZone> timeZones) throws RemoteException {
            return 0;
        }

        /**
         * The TimeZone holder is not touched, so the caller keeps its earlier fields.
         */
        public int getTimeZone(TimeZone timeZone) throws RemoteException {
            return 0;
        }

        public int setTimeZone(String timeZone) throws RemoteException {
            return 0;
        }

        public int setAutoTimeZoneEnabled(boolean enabled) throws RemoteException {
            return 0;
        }

        public int setSelfExamTime(int hours, int minutes, int seconds) throws RemoteException {
            return 0;
        }

        public int getSelfExamTime(StringValue time) throws RemoteException {
            return 0;
        }

        public int setScreenTimeout(int timeoutInMillis) throws RemoteException {
            return 0;
        }

        /**
         * The IntValue holder is left unchanged and the method returns 0.
         */
        public int getScreenTimeout(IntValue timeoutInMillis) throws RemoteException {
            return 0;
        }

        public int getAvailableScreenTimeouts(List<IntValue> timeoutsList) throws RemoteException {
            return 0;
        }

        public int setSystemLanguage(String language, String country) throws RemoteException {
            return 0;
        }

        public int getLanguageList(List<LanguageInfo> languages) throws RemoteException {
            return 0;
        }

        public int getCurrentIME(IMEInfo ime) throws RemoteException {
            return 0;
        }

        public int setCurrentIME(String imeId, String imePkgName) throws RemoteException {
            return 0;
        }

        public int getInstalledIMEList(List<IMEInfo> imeList) throws RemoteException {
            return 0;
        }

        public int setAutomaticTimeEnabled(boolean enabled) throws RemoteException {
            return 0;
        }

        public int setCustomBootAnimation(String bootAnimationZipPath) throws RemoteException {
            return 0;
        }

        public int resetBootAnimation() throws RemoteException {
            return 0;
        }

        public int clearScreenLock() throws RemoteException {
            return 0;
        }

        public int setLockScreenDisabled(boolean disabled) throws RemoteException {
            return 0;
        }

        public int setPinLockScreenPassword(String password) throws RemoteException {
            return 0;
        }

        /**
         * Returns 0 without writing to the holder.
         */
        public int getCurrentLockTimeout(IntValue timeoutInMillis) throws RemoteException {
            return 0;
        }

        public int setLockTimeout(int timeoutInMillis) throws RemoteException {
            return 0;
        }

        public int getLockTimeoutList(List<IntValue> lockTimeoutsList) throws RemoteException {
            return 0;
        }

        public int setUSBDebugEnabled(boolean enabled) throws RemoteException {
            return 0;
        }

        /**
         * The BooleanValue is not filled, so the caller sees whatever value it already held.
         */
        public int isUSBDebugEnabled(BooleanValue enabled) throws RemoteException {
            return 0;
        }

        public int setSystemTime(long when) throws RemoteException {
            return 0;
        }

        /**
         * Ignores the int argument and leaves the StringValue unchanged.
         */
        public int getEMVAuthInfo(int authStatus, StringValue status) throws RemoteException {
            return 0;
        }

        public int setGeneralPwd(String pwd) throws RemoteException {
            return 0;
        }

        public int setRestrictedAppPwd(String pwd) throws RemoteException {
            return 0;
        }

        public int getScreenSaverActiveDream(ScreenSaverInfo screenSaverInfo) throws RemoteException {
            return 0;
        }

        public int setScreenSaverActiveDream(ScreenSaverInfo screenSaverInfo) throws RemoteException {
            return 0;
        }

        /**
         * The list is not modified and the method returns 0.
         */
        public int getScreenSaverDreamInfos(List<ScreenSaverInfo> dreamInfosList) throws RemoteException {
            return 0;
        }

        public int startScreenSaverDreaming() throws RemoteException {
            return 0;
        }

        public int getScreenSaverWhenToDreamSetting(IntValue when) throws RemoteException {
            return 0;
        }

        public int setScreenSaverWhenToDream(int when) throws RemoteException {
            return 0;
        }

        public int setScreenDimDurationLocked(int screenOnTimeoutInMillis, int screenDimDurationInMillis) throws RemoteException {
            return 0;
        }

        public int getScreenDimDurationLocked(ScreenDimDurationInfo screenDimDurationInfo) throws RemoteException {
            return 0;
        }

        /**
         * Accepts a null component without touching it and returns 0.
         */
        public int setAccessibilityServiceEnabled(ComponentNameValue componentName, boolean appOnly) throws RemoteException {
            return 0;
        }

        /**
         * Ignores the package name and returns 0.
         */
        public int grantAppScreenCapture(String pkgName) throws RemoteException {
            return 0;
        }
    }
}
