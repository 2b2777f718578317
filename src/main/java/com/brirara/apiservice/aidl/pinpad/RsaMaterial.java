/*
 * Carries the parameters for generating an RSA key between processes as a Parcelable: modulus
 * size, public exponent, a key configuration, a key handle and a timeout in seconds. The parcel
 * constructor reads the fields in the order writeToParcel writes them. getBytes passes the same
 * five values, in that order, to ByteUtil.merage to get a single byte form.
 */
package com.brirara.apiservice.aidl.pinpad;

import android.os.Parcel;
import android.os.Parcelable;

import com.brirara.apiservice.aidl.util.ByteUtil;

/**
 * 生成密钥的参数
 */
public class RsaMaterial implements Parcelable {

    /**
     * 密钥长度
     */
    private int modulusBits = 2048;


    /**
     * 必须为奇数, 多数情况下根据情况配置
     */
    private int exponent = 0x10001;

    /**
     * 旧密钥配置
     */
    private KeyCfg keyCfg;

    /**
     * 旧密钥句柄
     */
    private KeyHandle keyHandle;

    /**
     * 超时时间， 单位秒
     */
    private int timeout = 30;

    /**
     * Sets every field, so the initial values of 2048, 0x10001 and 30 apply only when callers pass
     * them here.
     */
    public RsaMaterial(int modulusBits, int exponent, KeyCfg keyCfg,
                       KeyHandle keyHandle, int timeout) {
        this.modulusBits = modulusBits;
        this.exponent = exponent;
        this.keyCfg = keyCfg;
        this.keyHandle = keyHandle;
        this.timeout = timeout;
    }

    /**
     * Must keep the order modulusBits, exponent, keyCfg, keyHandle, timeout that writeToParcel
     * uses. Each nested Parcelable is read with its own class's loader.
     */
    protected RsaMaterial(Parcel in) {
        modulusBits = in.readInt();
        exponent = in.readInt();
        keyCfg = in.readParcelable(KeyCfg.class.getClassLoader());
        keyHandle = in.readParcelable(KeyHandle.class.getClassLoader());
        timeout = in.readInt();
    }

    public static final Creator<RsaMaterial> CREATOR = new Creator<RsaMaterial>() {
        @Override
        public RsaMaterial createFromParcel(Parcel in) {
            return new RsaMaterial(in);
        }

        @Override
        public RsaMaterial[] newArray(int size) {
            return new RsaMaterial[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(modulusBits);
        dest.writeInt(exponent);
        dest.writeParcelable(keyCfg, flags);
        dest.writeParcelable(keyHandle, flags);
        dest.writeInt(timeout);
    }

    public int getModulusBits() {
        return modulusBits;
    }

    public void setModulusBits(int modulusBits) {
        this.modulusBits = modulusBits;
    }

    public int getExponent() {
        return exponent;
    }

    public void setExponent(int exponent) {
        this.exponent = exponent;
    }

    public KeyCfg getKeyCfg() {
        return keyCfg;
    }

    public void setKeyCfg(KeyCfg keyCfg) {
        this.keyCfg = keyCfg;
    }

    public KeyHandle getKeyHandle() {
        return keyHandle;
    }

    public void setKeyHandle(KeyHandle keyHandle) {
        this.keyHandle = keyHandle;
    }

    public int getTimeout() {
        return timeout;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    /**
     * Calls getBytes on keyCfg and keyHandle, so this throws NullPointerException if either is
     * null. Both can still be parcelled when null.
     */
    public byte[] getBytes() {
        return ByteUtil.merage(
                ByteUtil.getBytes(modulusBits),
                ByteUtil.getBytes(exponent),
                keyCfg.getBytes(),
                keyHandle.getBytes(),
                ByteUtil.getBytes(timeout));
    }
}
