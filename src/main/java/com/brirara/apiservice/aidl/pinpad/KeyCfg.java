/*
 * Describes a key's attributes (usage, algorithm, mode of use, version number and exportability),
 * carries them over Binder as a Parcelable, and flattens them into bytes with getBytes. The
 * two-argument constructor fills in defaults for algorithm, version and exportability. The two
 * char fields go through the parcel as one-character strings while the others go as single bytes,
 * so reading and writing must keep the same five-field order.
 */
package com.brirara.apiservice.aidl.pinpad;

import android.os.Parcel;
import android.os.Parcelable;

import com.brirara.apiservice.aidl.util.ByteUtil;

public class KeyCfg implements Parcelable
{

    public KeyCfg()
    {
    }

    public KeyCfg(byte keyUsage, char keyAlgorithm, char modeOfUse, byte versionNumber, byte exportability)
    {
        this.keyUsage = keyUsage;
        this.keyAlgorithm = keyAlgorithm;
        this.modeOfUse = modeOfUse;
        this.versionNumber = versionNumber;
        this.exportability = exportability;
    }

    /**
     * Defaults to algorithm KA_TDEA, version 0 and exportability 'N', which is stored as the byte
     * 78.
     */
    public KeyCfg(byte keyUsage, char modeOfUse)
    {
        this.keyUsage = keyUsage;
        this.modeOfUse = modeOfUse;
        this.keyAlgorithm = KeyAlgorithm.KA_TDEA;
        this.versionNumber = 0x00;
        this.exportability = 'N';
    }

    /**
     * Reads fields in writeToParcel's order. Each char is restored as the first character of its
     * string, so the string read must be non-empty.
     */
    protected KeyCfg(Parcel in)
    {
        keyUsage = in.readByte();
        keyAlgorithm = in.readString().charAt(0);
        modeOfUse = in.readString().charAt(0);
        versionNumber = in.readByte();
        exportability = in.readByte();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeByte(keyUsage);
        // Chars are written as strings rather than raw values, and the Parcel constructor takes
        // charAt(0) to restore them.
        dest.writeString(String.valueOf(keyAlgorithm));
        dest.writeString(String.valueOf(modeOfUse));
        dest.writeByte(versionNumber);
        dest.writeByte(exportability);
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public static final Creator<KeyCfg> CREATOR = new Creator<KeyCfg>()
    {
        @Override
        public KeyCfg createFromParcel(Parcel in)
        {
            return new KeyCfg(in);
        }

        @Override
        public KeyCfg[] newArray(int size)
        {
            return new KeyCfg[size];
        }
    };

    public byte getKeyUsage()
    {
        return keyUsage;
    }

    public void setKeyUsage(byte keyUsage)
    {
        this.keyUsage = keyUsage;
    }

    public char getKeyAlgorithm()
    {
        return keyAlgorithm;
    }

    public void setKeyAlgorithm(char keyAlgorithm)
    {
        this.keyAlgorithm = keyAlgorithm;
    }

    public char getModeOfUse()
    {
        return modeOfUse;
    }

    public void setModeOfUse(char modeOfUse)
    {
        this.modeOfUse = modeOfUse;
    }

    public byte getVersionNumber()
    {
        return versionNumber;
    }

    public void setVersionNumber(byte versionNumber)
    {
        this.versionNumber = versionNumber;
    }

    public byte getExportability()
    {
        return exportability;
    }

    public void setExportability(byte exportability)
    {
        this.exportability = exportability;
    }

    public byte[] getBytes()
    {
//1 byte: key usage 
//1 byte: key algorithm 
//1 byte: mode of use 
//1 byte: key version number 
//1 byte: exportability 
//3 bytes: Reserved 
        return ByteUtil.merage(ByteUtil.getBytes(keyUsage), ByteUtil.getBytes(keyAlgorithm), ByteUtil.getBytes(modeOfUse), ByteUtil.getBytes(versionNumber), ByteUtil.getBytes(exportability), new byte[]{0x00, 0x00, 0x00});
    }

    private byte keyUsage;
    /**
     * Holds a KeyAlgorithm character when set by the two-argument constructor; the other
     * constructor and the setter accept any char.
     */
    private char keyAlgorithm;
    private char modeOfUse;
    private byte versionNumber;
    /**
     * Kept as a byte, although the two-argument constructor assigns the char 'N'.
     */
    private byte exportability;

}
