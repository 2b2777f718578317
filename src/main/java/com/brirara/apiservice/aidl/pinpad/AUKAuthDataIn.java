/*
 * Carries a variant and the original data bytes across Binder as a Parcelable, and can reduce them
 * to a 16-byte summary. Parcel reading and writing both keep the order variant, then originalData.
 * getBytes encodes the length and hash code of each array as little-endian ints via the private
 * getBytes(int), and sysCopy concatenates them.
 */
package com.brirara.apiservice.aidl.pinpad;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class AUKAuthDataIn implements Parcelable
{

    public AUKAuthDataIn()
    {

    }

    public AUKAuthDataIn(byte[] variant, byte[] originalData)
    {
        this.variant = variant;
        this.originalData = originalData;
    }

    protected AUKAuthDataIn(Parcel in)
    {
        // Reads fields in the same order writeToParcel writes them, or they would be swapped.
        variant = in.createByteArray();
        originalData = in.createByteArray();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeByteArray(variant);
        dest.writeByteArray(originalData);
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public static final Creator<AUKAuthDataIn> CREATOR = new Creator<AUKAuthDataIn>()
    {
        @Override
        public AUKAuthDataIn createFromParcel(Parcel in)
        {
            return new AUKAuthDataIn(in);
        }

        @Override
        public AUKAuthDataIn[] newArray(int size)
        {
            return new AUKAuthDataIn[size];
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

    public byte[] getOriginalData()
    {
        return originalData;
    }

    public void setOriginalData(byte[] originalData)
    {
        this.originalData = originalData;
    }

    public byte[] getBytes()
    {
        //length of variant+size of length(int) + hashcode of variant+size of hashcode(int) + length of originalData+size of length(int)+hashcode of originalData+ size of haschcode(int)

        List<byte[]> lst = new ArrayList<byte[]>();

        // A null array is encoded as length 0 and hash code 0.
        int vLen = variant == null ? 0 : variant.length;
        // Array hashCode is the identity hash of this particular array object, so two arrays with
        // equal contents can give different values.
        int vHashCode = variant == null ? 0 : variant.hashCode();

        lst.add(getBytes(vLen));
        lst.add(getBytes(vHashCode));

        int eLen = originalData == null ? 0 : originalData.length;
        int eHashCode = originalData == null ? 0 : originalData.hashCode();

        lst.add(getBytes(eLen));
        lst.add(getBytes(eHashCode));

        // Always returns 16 bytes: variant length, variant hash, data length, data hash.
        return sysCopy(lst);
    }

    /**
     * Copies each array in list order into a single array whose size is the sum of their lengths.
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
     * Low byte first: for 258 (0x00000102) the result is {0x02, 0x01, 0x00, 0x00}.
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
    private byte[] originalData;
}
