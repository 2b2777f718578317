/*
 * Key type choices carried across processes as their constant names. Because valueOf resolves
 * them, renaming a constant breaks compatibility, while adding or reordering constants on both
 * sides does not.
 */
package com.brirara.apiservice.aidl.onguard;

import android.os.Parcel;
import android.os.Parcelable;

public enum KeyType implements Parcelable {
    DATA_ENCRYPTION_BOTH_WAYS_KEY,
    DATA_ENCRYPTION_ENCRYPT_KEY;

    public static final Parcelable.Creator<KeyType> CREATOR = new Parcelable.Creator<KeyType>() {
        public KeyType createFromParcel(Parcel source) {
            return KeyType.valueOf(source.readString());
        }

        public KeyType[] newArray(int size) {
            return new KeyType[size];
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
