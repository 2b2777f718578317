/*
 * Encryption model choice carried between processes. E2EEConfig and KSNConfig write it with
 * writeParcelable, so it is serialized here as its constant name.
 */
package com.brirara.apiservice.aidl.onguard;

import android.os.Parcel;
import android.os.Parcelable;

public enum EncryptionModel implements Parcelable {
    /**
     * 2009 encryption model
     */
    MODEL_2009,
    /**
     * The 2017 model compatible encryption model
     */
    MODEL_2017_COMPATIBLE,
    /**
     * The 2017 encryption model
     */
    MODEL_2017;

    public static final Parcelable.Creator<EncryptionModel> CREATOR = new Parcelable.Creator<EncryptionModel>() {
        public EncryptionModel createFromParcel(Parcel source) {
            // Both sides must share the same constant names, because a constant added on one side
            // only makes valueOf throw on the other.
            return EncryptionModel.valueOf(source.readString());
        }

        public EncryptionModel[] newArray(int size) {
            return new EncryptionModel[size];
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
