/*
 * Holds two byte arrays, a variant and the key data, and passes them between processes as a
 * Parcelable that writes and reads them in the same order. getBytes builds a separate 16-byte
 * summary from each array's length and hash code, using a little-endian int encoder and a
 * concatenation helper.
 */
package com.brirara.apiservice.aidl.pinpad;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class RemoteKeyData implements Parcelable {

    private byte[] variant;
    private byte[] keyData;

    public RemoteKeyData() {
    }

    public RemoteKeyData(byte[] variant, byte[] keyData) {
        this.variant = variant;
        this.keyData = keyData;
    }

    /**
     * Reads the arrays in the order writeToParcel writes them, variant first; a null array written
     * with writeByteArray comes back as null.
     */
    protected RemoteKeyData(Parcel in) {
        variant = in.createByteArray();
        keyData = in.createByteArray();
    }

    public static final Creator<RemoteKeyData> CREATOR = new Creator<RemoteKeyData>() {
        @Override
        public RemoteKeyData createFromParcel(Parcel in) {
            return new RemoteKeyData(in);
        }

        @Override
        public RemoteKeyData[] newArray(int size) {
            return new RemoteKeyData[size];
        }
    };

    public byte[] getVariant() {
        return variant;
    }

    public void setVariant(byte[] variant) {
        this.variant = variant;
    }

    public byte[] getKeyData() {
        return keyData;
    }

    public void setKeyData(byte[] keyData) {
        this.keyData = keyData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(variant);
        dest.writeByteArray(keyData);
    }

    /**
     * Emits four ints in order: variant length, variant hash, key length, key hash, for a fixed 16
     * bytes. A null array gives 0 for both its length and its hash. The hash is the array's
     * hashCode(), which for Java arrays depends on the array object and not on its contents.
     */
    public byte[] getBytes() {
        List<byte[]> list = new ArrayList<>();

        int varLenth = 0;
        int varHashCode = 0;
        if (variant != null) {
            varLenth = variant.length;
            varHashCode = variant.hashCode();
        }

        list.add(getBytes(varLenth));
        list.add(getBytes(varHashCode));

        int keyLenth = 0;
        int keyHashCode = 0;
        if (keyData != null) {
            keyLenth = keyData.length;
            keyHashCode = keyData.hashCode();
        }
        list.add(getBytes(keyLenth));
        list.add(getBytes(keyHashCode));

        return sysCopy(list);
    }


    /**
     * Little-endian: byte i takes bits i*8 to i*8+7, so 0x01020304 gives {04, 03, 02, 01} and 2048
     * gives {00, 08, 00, 00}.
     */
    private static byte[] getBytes(int s) {
        byte[] buf = new byte[4];
        for (int i = 0; i < buf.length; i++) {
            buf[i] = (byte) ((s & (0xff << i * 8)) >> i * 8);
        }
        return buf;
    }

    /**
     * Sizes the result by summing every length, then copies each array in list order at a running
     * offset.
     */
    private static byte[] sysCopy(List<byte[]> srcArrays) {
        int len = 0;
        for (byte[] srcArray : srcArrays) {
            len += srcArray.length;
        }
        byte[] destArray = new byte[len];
        int destLen = 0;
        for (byte[] srcArray : srcArrays) {
            System.arraycopy(srcArray, 0, destArray, destLen, srcArray.length);
            destLen += srcArray.length;
        }
        return destArray;
    }
}
