/*
 * Carries a DES operation setting across Binder as a Parcelable: one byte chooses encrypt or
 * decrypt and one byte chooses the operation mode. The no-argument constructor picks DM_ENC with
 * DM_OM_TECB. The Parcel constructor and readFromParcel both read the two bytes in the order
 * writeToParcel writes them, but readFromParcel refills an existing object instead of creating a
 * new one.
 */
package com.brirara.apiservice.aidl.pinpad;

import android.os.Parcel;
import android.os.Parcelable;

public class DESMode implements Parcelable
{

    public DESMode()
    {
        this(DM_ENC, DM_OM_TECB);
    }

    public DESMode(byte encOrDec, byte operateMode)
    {
        mEncOrDec = encOrDec;
        mOperateMode = operateMode;
    }

    protected DESMode(Parcel in)
    {
        mEncOrDec = in.readByte();
        mOperateMode = in.readByte();
    }

    /**
     * Updates this instance in place from a reply parcel. Its read order must stay in step with
     * writeToParcel.
     */
    public void readFromParcel(Parcel reply)
    {
        this.mEncOrDec = reply.readByte();
        this.mOperateMode = reply.readByte();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeByte(mEncOrDec);
        dest.writeByte(mOperateMode);
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public static final Creator<DESMode> CREATOR = new Creator<DESMode>()
    {
        @Override
        public DESMode createFromParcel(Parcel in)
        {
            return new DESMode(in);
        }

        @Override
        public DESMode[] newArray(int size)
        {
            return new DESMode[size];
        }
    };

    public byte getEncOrDec()
    {
        return mEncOrDec;
    }

    public void setEncOrDec(byte encOrDec)
    {
        this.mEncOrDec = encOrDec;
    }

    public byte getOperateMode()
    {
        return mOperateMode;
    }

    public void setOperateMode(byte operateMode)
    {
        this.mOperateMode = operateMode;
    }

    @Override
    public String toString()
    {
        // Prints both bytes as signed decimals, so DM_ENC_WITH_DUKPT_DATA_RSP_KEY (0x80) shows as
        // -128.
        return String.valueOf(mEncOrDec) + ", " + String.valueOf(mOperateMode);
    }

    //
    // Constant members
    //
    public static final byte DM_ENC = (byte) 0x00;
    public static final byte DM_DEC = (byte) 0x01;
    public static final byte DM_OM_TECB = (byte) 0x00;
    public static final byte DM_OM_TCBC = (byte) 0x01;
    public static final byte DM_OM_OFB = (byte) 0x02;
    /**
     * These values overlap with DM_ENC and DM_DEC: the BOTH_REQ_KEY values equal 0 and 1, and the
     * RSP_KEY values add the 0x80 bit. The stored byte therefore cannot tell DM_ENC apart from
     * DM_ENC_WITH_DUKPT_DATA_BOTH_REQ_KEY.
     */
    public static final byte DM_ENC_WITH_DUKPT_DATA_BOTH_REQ_KEY = (byte) 0x00;
    public static final byte DM_DEC_WITH_DUKPT_DATA_BOTH_REQ_KEY = (byte) 0x01;
    public static final byte DM_ENC_WITH_DUKPT_DATA_RSP_KEY = (byte) 0x80;
    public static final byte DM_DEC_WITH_DUKPT_DATA_RSP_KEY = (byte) 0x81;
    //
    // Private members
    //
    private byte mEncOrDec;
    private byte mOperateMode;
}
