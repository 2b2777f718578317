/*
 * Pairs an integer tag with a string value so the pair can be sent across Binder; the parcel holds
 * the int first and then the string.
 */
package com.brirara.apiservice.aidl.onguard;

import android.os.Parcel;
import android.os.Parcelable;

public class TagValue implements Parcelable {
    private int tag;
    private String value;

    /**
     * Leaves tag at 0 and value null.
     */
    public TagValue(){}

    public TagValue(int tag, String value) {
        this.tag = tag;
        this.value = value;
    }

    /**
     * Must read in the order writeToParcel writes: the int tag, then the string value, which may
     * be null.
     */
    protected TagValue(Parcel in) {
        tag = in.readInt();
        value = in.readString();
    }

    public static final Creator<TagValue> CREATOR = new Creator<TagValue>() {
        @Override
        public TagValue createFromParcel(Parcel in) {
            return new TagValue(in);
        }

        @Override
        public TagValue[] newArray(int size) {
            return new TagValue[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(tag);
        dest.writeString(value);
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
