/*
 * Identifies a KAP by region id and KAP number. It is passed over Binder as a Parcelable and
 * flattened into four bytes by getBytes. The fields are public but deprecated, and getters and
 * setters sit alongside them.
 */
package com.brirara.apiservice.aidl.pinpad;

import android.os.Parcel;
import android.os.Parcelable;

import com.brirara.apiservice.aidl.util.ByteUtil;

public class KAPId implements Parcelable
{

    public KAPId(int regionId, int kapNum)
    {
        this.regionId = regionId;
        this.kapNum = kapNum;
    }

    public KAPId()
    {

    }

    /**
     * Reads regionId before kapNum, matching writeToParcel.
     */
    protected KAPId(Parcel in)
    {
        regionId = in.readInt();
        kapNum = in.readInt();
    }

    @Deprecated
    public int regionId;

    public int getRegionId()
    {
        return regionId;
    }

    public void setRegionId(int regionId)
    {
        this.regionId = regionId;
    }

    @Deprecated
    public int kapNum;

    public int getKapNum()
    {
        return kapNum;
    }

    public void setKapNum(int kapNum)
    {
        this.kapNum = kapNum;
    }

    public static final Creator<KAPId> CREATOR = new Creator<KAPId>()
    {
        @Override
        public KAPId createFromParcel(Parcel in)
        {
            return new KAPId(in);
        }

        @Override
        public KAPId[] newArray(int size)
        {
            return new KAPId[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeInt(regionId);
        dest.writeInt(kapNum);
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public byte[] getBytes()
    {
        // Each int is narrowed to short before conversion, so only its low 16 bits survive; for
        // example, a regionId of 70000 becomes 4464. Region comes first, then the KAP number.
        return ByteUtil.merage(ByteUtil.getBytes((short) regionId), ByteUtil.getBytes((short) kapNum));
    }
}
