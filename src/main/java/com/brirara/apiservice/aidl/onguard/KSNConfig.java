package com.brirara.apiservice.aidl.onguard;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Same fields and same parcel layout as E2EEConfig, but it is a distinct type, so the two cannot
 * be passed for each other over the interface.
 */
public class KSNConfig implements Parcelable {
    private EncryptionModel encryptionModel;
    private KeyId keyId;

    public KSNConfig() {
    }

    /**
     * @param encryptionModel the encryption model
     * @param keyId           the key Id which is used to encrypte data
     */
    public KSNConfig(EncryptionModel encryptionModel, KeyId keyId) {
        this.encryptionModel = encryptionModel;
        this.keyId = keyId;
    }

    protected KSNConfig(Parcel in) {
        // Read order must match writeToParcel: encryption model first, then key id.
        this.encryptionModel = in.readParcelable(EncryptionModel.class.getClassLoader());
        this.keyId = in.readParcelable(KeyId.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.encryptionModel, flags);
        dest.writeParcelable(this.keyId, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /*----------------------- Getters & Setters -----------------------*/

    /**
     * The data encryption model
     *
     * @return the encryption model
     */
    public EncryptionModel getEncryptionModel() {
        return encryptionModel;
    }

    /**
     * @param encryptionModel the data encryption to set
     */
    public void setEncryptionModel(EncryptionModel encryptionModel) {
        this.encryptionModel = encryptionModel;
    }

    /**
     * The key used to encrypt the datas
     *
     * @return the key id
     */
    public KeyId getKeyId() {
        return keyId;
    }

    /**
     * @param keyId the key id to attach to encrypt the data
     */
    public void setKeyId(KeyId keyId) {
        this.keyId = keyId;
    }

    public static final Parcelable.Creator<KSNConfig> CREATOR = new Parcelable.Creator<KSNConfig>() {
        @Override
        public KSNConfig createFromParcel(Parcel source) {
            return new KSNConfig(source);
        }

        @Override
        public KSNConfig[] newArray(int size) {
            return new KSNConfig[size];
        }
    };
}
