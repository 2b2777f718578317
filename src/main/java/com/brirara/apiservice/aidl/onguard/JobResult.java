/*
 * Carries a result between processes: an int error code from OnGuardError, a cryptogram string and
 * an error position. They are flattened in the fixed order int, String, int.
 */
package com.brirara.apiservice.aidl.onguard;

import android.os.Parcel;
import android.os.Parcelable;

public class JobResult implements Parcelable {
    /**
     * The error code.
     * error code could be
     * <ul>
     * <li>{@link OnGuardError#ERR_NONE}</li>
     * <li>{@link OnGuardError#ERR_PAN_CVV}</li>
     * <li>{@link OnGuardError#ERR_PAN_CHN}</li>
     * <li>{@link OnGuardError#ERR_PAN_ED}</li>
     * <li>{@link OnGuardError#ERR_TRACK1_PARSING}</li>
     * <li>{@link OnGuardError#ERR_TRACK2_PARSING}</li>
     * <li>{@link OnGuardError#ERR_JOB_TYPE}</li>
     * <li>{@link OnGuardError#ERR_PAN}</li>
     * <li>{@link OnGuardError#ERR_BLOCK_MODE}</li>
     * <li>{@link OnGuardError#ERR_ENCRYPT_ALGO}</li>
     * <li>{@link OnGuardError#ERR_ENCRYPT_MODEL}</li>
     * <li>{@link OnGuardError#ERR_PADDING_MODE}</li>
     * <li>{@link OnGuardError#ERR_DATA_IN_CLEAR}</li>
     * </ul>
     */
    private int errorCode;
    private String cryptogram;
    private int errorPosition;

    /**
     * Leaves errorCode at 0, which equals OnGuardError.ERR_NONE, and cryptogram null until it is
     * set or filled from a parcel.
     */
    public JobResult() {
    }

    public JobResult(int errorCode, String cryptogram, int errorPosition) {
        this.errorCode = errorCode;
        this.cryptogram = cryptogram;
        this.errorPosition = errorPosition;
    }

    /**
     * Reads fields in the same order writeToParcel writes them. Adding a field means changing this
     * constructor, writeToParcel and readFromParcel together, or every later value is misread.
     */
    protected JobResult(Parcel in) {
        this.errorCode = in.readInt();
        this.cryptogram = in.readString();
        this.errorPosition = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.errorCode);
        // writeString accepts null, so a result can carry no cryptogram and the reader gets null
        // back.
        dest.writeString(this.cryptogram);
        dest.writeInt(this.errorPosition);
    }

    /**
     * Refills an existing instance in place, as AIDL-generated stubs do for out and inout
     * parameters, so the caller's own object receives the reply instead of a new one from CREATOR.
     */
    public void readFromParcel(Parcel source){
        this.errorCode = source.readInt();
        this.cryptogram = source.readString();
        this.errorPosition = source.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /*----------------------- Getters & Setters -----------------------*/

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getCryptogram() {
        return cryptogram;
    }

    public void setCryptogram(String cryptogram) {
        this.cryptogram = cryptogram;
    }

    public int getErrorPosition() {
        return errorPosition;
    }

    public void setErrorPosition(int errorPosition) {
        this.errorPosition = errorPosition;
    }

    public static final Parcelable.Creator<JobResult> CREATOR = new Parcelable.Creator<JobResult>() {
        @Override
        public JobResult createFromParcel(Parcel source) {
            return new JobResult(source);
        }

        @Override
        public JobResult[] newArray(int size) {
            return new JobResult[size];
        }
    };
}
