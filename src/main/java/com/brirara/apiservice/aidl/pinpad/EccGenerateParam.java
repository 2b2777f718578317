/*
 * Bundles a key handle, a key configuration and an ECC group id, sends them over Binder as a
 * Parcelable, and flattens them with getBytes. Parcel writing and reading keep the order handle,
 * configuration, group id.
 */
package com.brirara.apiservice.aidl.pinpad;

import android.os.Parcel;
import android.os.Parcelable;

import com.brirara.apiservice.aidl.util.ByteUtil;

public class EccGenerateParam implements Parcelable
{

    public EccGenerateParam(KeyHandle keyHandle, KeyCfg keyCfg, int groupId)
    {
        this.keyHandle = keyHandle;
        this.keyCfg = keyCfg;
        this.groupId = groupId;
    }

    protected EccGenerateParam(Parcel in)
    {
        // Each nested Parcelable is read with its own class's loader, in the order writeToParcel
        // writes them.
        keyHandle = in.readParcelable(KeyHandle.class.getClassLoader());
        keyCfg = in.readParcelable(KeyCfg.class.getClassLoader());
        groupId = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeParcelable(keyHandle, flags);
        dest.writeParcelable(keyCfg, flags);
        dest.writeInt(groupId);
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public static final Creator<EccGenerateParam> CREATOR = new Creator<EccGenerateParam>()
    {
        @Override
        public EccGenerateParam createFromParcel(Parcel in)
        {
            return new EccGenerateParam(in);
        }

        @Override
        public EccGenerateParam[] newArray(int size)
        {
            return new EccGenerateParam[size];
        }
    };

    public KeyCfg getKeyCfg()
    {
        return keyCfg;
    }

    public void setKeyCfg(KeyCfg keyCfg)
    {
        this.keyCfg = keyCfg;
    }

    public KeyHandle getKeyHandle()
    {
        return keyHandle;
    }

    public void setKeyHandle(KeyHandle keyHandle)
    {
        this.keyHandle = keyHandle;
    }

    public int getGroupId()
    {
        return groupId;
    }

    public void setGroupId(int groupId)
    {
        this.groupId = groupId;
    }

    public byte[] getBytes()
    {
        // Joins the handle's bytes, the configuration's bytes and the group id's bytes, in that
        // order, through ByteUtil. keyHandle and keyCfg must be non-null, otherwise calling
        // getBytes on them throws NullPointerException.
        return ByteUtil.merage(keyHandle.getBytes(), keyCfg.getBytes(), ByteUtil.getBytes(groupId));
    }


    private KeyHandle keyHandle;
    private KeyCfg keyCfg;
    private int groupId;

}
