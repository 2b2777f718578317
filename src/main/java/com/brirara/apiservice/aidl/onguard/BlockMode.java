/*
 * Block-cipher chaining modes sent between processes as their constant names. valueOf rebuilds
 * them, so renaming a constant breaks peers still using the old name, while reordering constants
 * does not.
 */
package com.brirara.apiservice.aidl.onguard;

import android.os.Parcel;
import android.os.Parcelable;

public enum BlockMode implements Parcelable {
    ECB,
    CBC,
    OFB;

    public static final Parcelable.Creator<BlockMode> CREATOR = new Parcelable.Creator<BlockMode>() {
        public BlockMode createFromParcel(Parcel source) {
            return BlockMode.valueOf(source.readString());
        }

        public BlockMode[] newArray(int size) {
            return new BlockMode[size];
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
