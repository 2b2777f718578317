/*
 * Carries two byte arrays, a variant and encrypted data, across Binder as a Parcelable, and can
 * also summarise them into a fixed 16-byte record. Parcel reading and writing both handle variant
 * first. getBytes turns each array's length and hash code into little-endian ints through the
 * private getBytes(int), and then joins the four results with sysCopy.
 */
package com.brirara.apiservice.aidl.pinpad;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class AUKAuthData implements Parcelable
{

    public AUKAuthData()
    {

    }

    public AUKAuthData(byte[] variant, byte[] encryptedData)
    {
        this.variant = variant;
        this.encryptedData = encryptedData;
    }

    protected AUKAuthData(Parcel in)
    {
        // Must read in the order writeToParcel writes: variant, then encryptedData.
        variant = in.createByteArray();
        encryptedData = in.createByteArray();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeByteArray(variant);
        dest.writeByteArray(encryptedData);
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public static final Creator<AUKAuthData> CREATOR = new Creator<AUKAuthData>()
    {
        @Override
        public AUKAuthData createFromParcel(Parcel in)
        {
            return new AUKAuthData(in);
        }

        @Override
        public AUKAuthData[] newArray(int size)
        {
            return new AUKAuthData[size];
        }
    };

    public byte[] getVariant()
    {
        return variant;
    }

    public void setVariant(byte[] variant)
    {
        this.variant = variant;
    }

    public byte[] getEncryptedData()
    {
        return encryptedData;
    }

    public void setEncryptedData(byte[] encryptedData)
    {
        this.encryptedData = encryptedData;
    }

    public byte[] getBytes()
    {
        //length of variant+size of length(int) + hashcode of variant+size of hashcode(int) + length of encryptedData+size of length(int)+hashcode of encryptedData+ size of haschcode(int)

        List<byte[]> lst = new ArrayList<byte[]>();

        // A null array contributes 0 for both its length and its hash code.
        int vLen = variant == null ? 0 : variant.length;
        // On an array, hashCode is Object's identity hash, so it depends on the array instance and
        // not on its bytes.
        int vHashCode = variant == null ? 0 : variant.hashCode();

        lst.add(getBytes(vLen));
        lst.add(getBytes(vHashCode));

        int eLen = encryptedData == null ? 0 : encryptedData.length;
        int eHashCode = encryptedData == null ? 0 : encryptedData.hashCode();

        lst.add(getBytes(eLen));
        lst.add(getBytes(eHashCode));

        // The result is always 16 bytes: vLen, vHashCode, eLen, eHashCode, 4 bytes each.
        return sysCopy(lst);
    }

    /**
     * Concatenates the arrays in list order into one new array sized to their total length; an
     * empty list yields an empty array.
     */
    private static byte[] sysCopy(List<byte[]> lst)
    {
        int byteLength = 0;
        for (byte[] bs : lst)
        {
            byteLength += bs.length;
        }
        byte[] newbyte = new byte[byteLength];
        int index = 0;
        for (byte[] ins : lst)
        {
            System.arraycopy(ins, 0, newbyte, index, ins.length);
            index += ins.length;
        }
        return newbyte;
    }

    /**
     * Little-endian: 0x12345678 becomes {0x78, 0x56, 0x34, 0x12}. The sign-extending shift on the
     * top byte has no effect, because the cast keeps only the low 8 bits.
     */
    private static byte[] getBytes(int data)
    {
        byte[] bytes = new byte[4];
        bytes[0] = (byte) (data & 0xff);
        bytes[1] = (byte) ((data & 0xff00) >> 8);
        bytes[2] = (byte) ((data & 0xff0000) >> 16);
        bytes[3] = (byte) ((data & 0xff000000) >> 24);

        return bytes;
    }

    //
    // Private members
    //
    private byte[] variant;
    private byte[] encryptedData;
}
