/*
 * Padding schemes for block encryption, exchanged between processes as Parcelable constants
 * written by name.
 */
package com.brirara.apiservice.aidl.onguard;

import android.os.Parcel;
import android.os.Parcelable;

public enum PaddingMode implements Parcelable {
    PADDING_NONE,
    PADDING_X923,
    PADDING_PKCS7,
    PADDING_7816_4,
    PADDING_9797_1,
    PADDING_FF;

    public static final Parcelable.Creator<PaddingMode> CREATOR = new Parcelable.Creator<PaddingMode>() {
        public PaddingMode createFromParcel(Parcel source) {
            // A name not in this list, for example one added only on the sending side, throws
            // IllegalArgumentException rather than falling back to PADDING_NONE.
            return PaddingMode.valueOf(source.readString());
        }

        public PaddingMode[] newArray(int size) {
            return new PaddingMode[size];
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
