package com.brirara.apiservice.aidl.onguard;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Written as two nested parcelables, encryption model first and key id second; the read
 * constructor must keep that order.
 */
public class E2EEConfig implements Parcelable {
    private EncryptionModel encryptionModel;
    private KeyId keyId;

    public E2EEConfig() {
    }

    /**
     * @param encryptionModel the encryption model
     * @param keyId           the key Id which is used to encrypte data
     */
    public E2EEConfig(EncryptionModel encryptionModel, KeyId keyId) {
        this.encryptionModel = encryptionModel;
        this.keyId = keyId;
    }

    protected E2EEConfig(Parcel in) {
        // Either field may be null here, since writeParcelable accepts null and the no-arg
        // constructor leaves both unset.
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

    /**
     * Every field travels through writeToParcel, so a new field needs a matching read in the
     * Parcel constructor at the same position.
     */
    public static final Parcelable.Creator<E2EEConfig> CREATOR = new Parcelable.Creator<E2EEConfig>() {
        @Override
        public E2EEConfig createFromParcel(Parcel source) {
            return new E2EEConfig(source);
        }

        @Override
        public E2EEConfig[] newArray(int size) {
            return new E2EEConfig[size];
        }
    };
}
