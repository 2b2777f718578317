package com.brirara.apiservice.aidl.onguard;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Three ints written in the order regionId, kapNum, keyIndex; the field is named kapNum although
 * the constructor parameter is kapId.
 */
public class KeyId implements Parcelable {
    private int regionId;
    private int kapNum;
    private int keyIndex;

    public KeyId() {
    }

    /**
     * @param regionId the region to attach to encrypt the data
     * @param kapId    the kap ID to attach to encrypt the data
     * @param keyIndex the key index to attach to encrypt the data (must be opened with MKSK)
     */
    public KeyId(int regionId, int kapId, int keyIndex) {
        this.regionId = regionId;
        this.kapNum = kapId;
        this.keyIndex = keyIndex;
    }

    /**
     * Reads must follow the write order exactly, because every field is an int and an order mix-up
     * would not fail, only swap the values.
     */
    protected KeyId(Parcel in) {
        this.regionId = in.readInt();
        this.kapNum = in.readInt();
        this.keyIndex = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.regionId);
        dest.writeInt(this.kapNum);
        dest.writeInt(this.keyIndex);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /*----------------------- Getters & Setters -----------------------*/

    /**
     * The region's data encryption key
     */
    public int getRegionId() {
        return regionId;
    }

    public void setRegionId(int regionId) {
        this.regionId = regionId;
    }

    /**
     * The kap Id in the region's key
     */
    public int getKapNum() {
        return kapNum;
    }

    public void setKapNum(int kapId) {
        this.kapNum = kapId;
    }

    /**
     * The key index to use in the kap (must be opened with MKSK)
     */
    public int getKeyIndex() {
        return keyIndex;
    }

    public void setKeyIndex(int keyIndex) {
        this.keyIndex = keyIndex;
    }

    public static final Parcelable.Creator<KeyId> CREATOR = new Parcelable.Creator<KeyId>() {
        @Override
        public KeyId createFromParcel(Parcel source) {
            return new KeyId(source);
        }

        @Override
        public KeyId[] newArray(int size) {
            return new KeyId[size];
        }
    };
}
