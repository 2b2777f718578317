/*
 * Carries a set of cipher settings across Binder as the config argument of UOnGuard.sdeCipher: six
 * nested Parcelable values plus a separator string. writeToParcel and the Parcel constructor form
 * a pair that must write and read the seven fields in the same order. CREATOR is how the receiving
 * side rebuilds an instance.
 */
package com.brirara.apiservice.aidl.onguard;

import android.os.Parcel;
import android.os.Parcelable;

public class SDEConfig implements Parcelable {
    private KeyId keyId;
    private EncryptionModel encryptionModel;
    private EncryptionAlgorithm encryptionAlgorithm;
    private PaddingMode paddingMode;
    private BlockMode blockMode;
    private KeyType keyType;
    private String separator;

    /**
     * Leaves every field null; the setters fill it in, and null fields still survive a parcel
     * round trip.
     */
    public SDEConfig(){}

    public SDEConfig(KeyId keyId, EncryptionModel encryptionModel, EncryptionAlgorithm encryptionAlgorithm, PaddingMode paddingMode, BlockMode blockMode, KeyType keyType, String separator) {
        this.keyId = keyId;
        this.encryptionModel = encryptionModel;
        this.encryptionAlgorithm = encryptionAlgorithm;
        this.paddingMode = paddingMode;
        this.blockMode = blockMode;
        this.keyType = keyType;
        this.separator = separator;
    }

    /**
     * Reads keyId, encryptionModel, encryptionAlgorithm, paddingMode, blockMode, keyType, then
     * separator, the order writeToParcel uses; swapping any two lines would hand each field the
     * other's bytes. Each readParcelable gets the class loader of its own field type so the nested
     * class can be found.
     */
    protected SDEConfig(Parcel in) {
        keyId = in.readParcelable(KeyId.class.getClassLoader());
        encryptionModel = in.readParcelable(EncryptionModel.class.getClassLoader());
        encryptionAlgorithm = in.readParcelable(EncryptionAlgorithm.class.getClassLoader());
        paddingMode = in.readParcelable(PaddingMode.class.getClassLoader());
        blockMode = in.readParcelable(BlockMode.class.getClassLoader());
        keyType = in.readParcelable(KeyType.class.getClassLoader());
        separator = in.readString();
    }


    /**
     * Stub.onTransact calls createFromParcel after it has read a nonzero presence flag; newArray
     * serves typed arrays.
     */
    public static final Creator<SDEConfig> CREATOR = new Creator<SDEConfig>() {
        @Override
        public SDEConfig createFromParcel(Parcel in) {
            return new SDEConfig(in);
        }

        @Override
        public SDEConfig[] newArray(int size) {
            return new SDEConfig[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero says the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records each value's class name before its data, or a null marker, so a
        // null field reads back as null.
        dest.writeParcelable(keyId,flags);
        dest.writeParcelable(encryptionModel,flags);
        dest.writeParcelable(encryptionAlgorithm,flags);
        dest.writeParcelable(paddingMode,flags);
        dest.writeParcelable(blockMode,flags);
        dest.writeParcelable(keyType,flags);
        dest.writeString(separator);
    }

    public KeyId getKeyId() {
        return keyId;
    }

    public void setKeyId(KeyId keyId) {
        this.keyId = keyId;
    }

    public EncryptionModel getEncryptionModel() {
        return encryptionModel;
    }

    public void setEncryptionModel(EncryptionModel encryptionModel) {
        this.encryptionModel = encryptionModel;
    }

    public EncryptionAlgorithm getEncryptionAlgorithm() {
        return encryptionAlgorithm;
    }

    public void setEncryptionAlgorithm(EncryptionAlgorithm encryptionAlgorithm) {
        this.encryptionAlgorithm = encryptionAlgorithm;
    }

    public PaddingMode getPaddingMode() {
        return paddingMode;
    }

    public void setPaddingMode(PaddingMode paddingMode) {
        this.paddingMode = paddingMode;
    }

    public BlockMode getBlockMode() {
        return blockMode;
    }

    public void setBlockMode(BlockMode blockMode) {
        this.blockMode = blockMode;
    }

    public KeyType getKeyType() {
        return keyType;
    }

    public void setKeyType(KeyType keyType) {
        this.keyType = keyType;
    }

    public String getSeparator() {
        return separator;
    }

    public void setSeparator(String separator) {
        this.separator = separator;
    }
}
