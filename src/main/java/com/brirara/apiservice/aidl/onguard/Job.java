package com.brirara.apiservice.aidl.onguard;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The job type is written as a nested parcelable, followed by the item list as a generic list.
 */
public class Job implements Parcelable {
    private JobType type;
    private List<TagValue> items;

    public Job() {
    }

    /**
     * @param items if the job type is JOB_TYPE_EMV, then user needs to ensure that the buffer has contiguous TLV without giving the TLV implicitly. Duplicate TAGS are not taken into command.
     */
    public Job(JobType type, List<TagValue> items) {
        this.type = type;
        this.items = items;
    }

    protected Job(Parcel in) {
        this.type = in.readParcelable(JobType.class.getClassLoader());
        // readArrayList returns an ArrayList whatever list type was written, and it resolves the
        // TagValue elements through this class loader.
        this.items = in.readArrayList(TagValue.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.type, flags);
        // writeList writes each element by its runtime type, so every item must be something
        // Parcel can write, as a Parcelable TagValue is.
        dest.writeList(this.items);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /*----------------------- Getters & Setters -----------------------*/

    public JobType getType() {
        return type;
    }

    public void setType(JobType type) {
        this.type = type;
    }

    /**
     * @return the items; if the job type is JOB_TYPE_EMV, then user needs to ensure that the buffer has contiguous TLV without giving the TLV implicitly. Duplicate TAGS are not taken into command.
     */
    public List<TagValue> getItems() {
        return items;
    }

    public void setItems(List<TagValue> items) {
        this.items = items;
    }

    public static final Parcelable.Creator<Job> CREATOR = new Parcelable.Creator<Job>() {
        @Override
        public Job createFromParcel(Parcel source) {
            return new Job(source);
        }

        @Override
        public Job[] newArray(int size) {
            return new Job[size];
        }
    };
}
