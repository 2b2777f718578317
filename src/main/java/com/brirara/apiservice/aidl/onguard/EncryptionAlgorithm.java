/*
 * Encryption algorithm and key-length choices passed between processes as Parcelable constants.
 * Each is written as its name and read back by valueOf, so the wire form depends on the names, not
 * on ordinal order.
 */
package com.brirara.apiservice.aidl.onguard;

import android.os.Parcel;
import android.os.Parcelable;

public enum EncryptionAlgorithm implements Parcelable {
    /**
     * 128-bit key TDES (double key)
     */
    ALGO_TDES_16,
    /**
     * 192-bit key TDES (triple key)
     */
    ALGO_TDES_24,
    /**
     * 128-bit key AES
     */
    ALGO_AES_128,
    /**
     * 192-bit key AES
     */
    ALGO_AES_192,
    /**
     * 256-bit key AES
     */
    ALGO_AES_256;

    public static final Parcelable.Creator<EncryptionAlgorithm> CREATOR = new Parcelable.Creator<EncryptionAlgorithm>() {
        public EncryptionAlgorithm createFromParcel(Parcel source) {
            // An unknown name throws IllegalArgumentException and a null string throws
            // NullPointerException, instead of yielding a default.
            return EncryptionAlgorithm.valueOf(source.readString());
        }

        public EncryptionAlgorithm[] newArray(int size) {
            return new EncryptionAlgorithm[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
