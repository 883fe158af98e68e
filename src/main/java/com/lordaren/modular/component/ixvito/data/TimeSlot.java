/*
 * Holds one time window in milliseconds with an on/off flag, and can cross process boundaries as a
 * Parcelable: writeToParcel writes begin, end, then the flag as one byte, and CREATOR reads them
 * back in that same order, turning the flag true only when the byte is exactly 1.
 */
package com.lordaren.modular.component.ixvito.data;

import android.os.Parcel;
import android.os.Parcelable;

public class TimeSlot implements Parcelable {
    public long beginTimeMs;

    public long endTimeMs;

    public boolean enabled = false;

    @Override
    public String toString() {
        return "TimeSlot{" +
                "mBeginTimeMs=" + beginTimeMs +
                ", mEndTimeMs=" + endTimeMs +
                ", mDurationMs=" + getDurationMs() +
                '}';
    }

    public TimeSlot() {

    }

    /**
     * Computed on each call, not stored: begin 1000 and end 4500 give 3500, and an end earlier
     * than the begin gives a negative value.
     */
    public long getDurationMs() {
        return endTimeMs - beginTimeMs;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(beginTimeMs);
        dest.writeLong(endTimeMs);
        dest.writeByte((byte) (enabled ? 1 : 0));
    }

    public static final Creator<TimeSlot> CREATOR = new Creator<TimeSlot>() {
        @Override
        public TimeSlot createFromParcel(Parcel in) {
            final TimeSlot result = new TimeSlot();
            result.beginTimeMs = in.readLong();
            result.endTimeMs = in.readLong();
            result.enabled = in.readByte() == 1;
            return result;
        }

        @Override
        public TimeSlot[] newArray(int size) {
            return new TimeSlot[size];
        }
    };
}
