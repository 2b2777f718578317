package com.brirara.apiservice.aidl.onguard;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel layout is six strings, one int, then two single-byte flags, read back in exactly the
 * order they are written.
 */
public class E2EEInput implements Parcelable {
    private String track1;
    private String track2;
    private String pan;
    private String expiryDate;
    private String cvv;
    private String chn;
    private int nbBin;
    private boolean extensiveFlag;
    private boolean encPanEnd;

    public E2EEInput() {
    }

    /**
     * @param track1Data track 1 in hex format
     * @param track2Data track 2 in hex format
     * @param panData    pan in hex format
     * @param expiryDate expiration date
     * @param cvv        cvv in hex format
     * @param chn        chn in hex format
     * @param nbBin      this method only use the x first digits of the PAN so that it can be used to detect the issue of cards. If this flag is set to 0, then the algorithm will take the full PAN.
     */
    public E2EEInput(String track1Data, String track2Data, String panData, String expiryDate, String cvv, String chn, int nbBin, boolean extensiveFlag, boolean encPanEnd) {
        this.track1 = track1Data;
        this.track2 = track2Data;
        this.pan = panData;
        this.expiryDate = expiryDate;
        this.cvv = cvv;
        this.chn = chn;
        this.nbBin = nbBin;
        this.extensiveFlag = extensiveFlag;
        this.encPanEnd = encPanEnd;
    }

    /**
     * Any change to field order here must be mirrored in writeToParcel, or later fields are read
     * from the wrong offsets.
     */
    protected E2EEInput(Parcel in) {
        this.track1 = in.readString();
        this.track2 = in.readString();
        this.pan = in.readString();
        this.expiryDate = in.readString();
        this.cvv = in.readString();
        this.chn = in.readString();
        this.nbBin = in.readInt();
        // Booleans travel as one byte each, and any nonzero byte reads back as true.
        this.extensiveFlag = in.readByte() != 0;
        this.encPanEnd = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null strings are allowed by writeString and come back as null, so unset fields survive
        // the round trip.
        dest.writeString(this.track1);
        dest.writeString(this.track2);
        dest.writeString(this.pan);
        dest.writeString(this.expiryDate);
        dest.writeString(this.cvv);
        dest.writeString(this.chn);
        // Zero means the full PAN is used, per the nbBin contract, rather than no digits at all.
        dest.writeInt(this.nbBin);
        dest.writeByte(this.extensiveFlag ? (byte) 1 : (byte) 0);
        dest.writeByte(this.encPanEnd ? (byte) 1 : (byte) 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /*----------------------- Getters & Setters -----------------------*/

    public String getTrack1() {
        return track1;
    }

    /**
     * @param hexTrack1Data track 1 in hex format
     */
    public void setTrack1(String hexTrack1Data) {
        this.track1 = hexTrack1Data;
    }

    public String getTrack2() {
        return track2;
    }

    /**
     * @param hexTrack2Data track 2 in hex format
     */
    public void setTrack2(String hexTrack2Data) {
        this.track2 = hexTrack2Data;
    }

    public String getPan() {
        return pan;
    }

    /**
     * @param hexPanData pan in hex format
     */
    public void setPan(String hexPanData) {
        this.pan = hexPanData;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    /**
     * @param hexExpDate expiration date
     */
    public void setExpiryDate(String hexExpDate) {
        this.expiryDate = hexExpDate;
    }

    public String getCvv() {
        return cvv;
    }

    /**
     * @param hexCvv cvv in hex format
     */
    public void setCvv(String hexCvv) {
        this.cvv = hexCvv;
    }

    public String getChn() {
        return chn;
    }

    /**
     * @param hexChn chn in hex format
     */
    public void setChn(String hexChn) {
        this.chn = hexChn;
    }

    public int getNbBin() {
        return nbBin;
    }

    /**
     * This method only use the x first digits of the PAN so that it can be used to detect the issue of cards.
     * If this flag is set to 0, then the algorithm will take the full PAN.
     *
     * @param nbBin the number of digits of the PAN relevant to the card only in PAN.
     */
    public void setNbBin(int nbBin) {
        this.nbBin = nbBin;
    }

    public boolean isExtensiveFlag() {
        return extensiveFlag;
    }

    public void setExtensiveFlag(boolean flag) {
        this.extensiveFlag = flag;
    }

    public boolean isEncPanEnd() {
        return encPanEnd;
    }

    /**
     * @param encPanEnd if this field is true, then ALL PAN will be cut except last 4 digits and the end of PAN will be added (function of model ex: 2009). If this field is false, no field is cut but be sure to
     *                  respect instruction max 100 digits and 48 for CHN.
     */
    public void setEncPanEnd(boolean encPanEnd) {
        this.encPanEnd = encPanEnd;
    }

    public static final Parcelable.Creator<E2EEInput> CREATOR = new Parcelable.Creator<E2EEInput>() {
        @Override
        public E2EEInput createFromParcel(Parcel source) {
            return new E2EEInput(source);
        }

        @Override
        public E2EEInput[] newArray(int size) {
            return new E2EEInput[size];
        }
    };
}
