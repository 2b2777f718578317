/*
 * Job kind passed between processes by constant name, which Job writes with writeParcelable ahead
 * of its item list. On read, valueOf rejects unknown names with IllegalArgumentException.
 */
package com.brirara.apiservice.aidl.onguard;

import android.os.Parcel;
import android.os.Parcelable;

public enum JobType implements Parcelable {
    JOB_TYPE_STANDARD,
    JOB_TYPE_EMV;

    public static final Parcelable.Creator<JobType> CREATOR = new Parcelable.Creator<JobType>() {
        public JobType createFromParcel(Parcel source) {
            return JobType.valueOf(source.readString());
        }

        public JobType[] newArray(int size) {
            return new JobType[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
