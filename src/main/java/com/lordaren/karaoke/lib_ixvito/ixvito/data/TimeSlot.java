/*
 * Holds a time range in milliseconds plus an enabled flag, and carries it across Android Parcels.
 * writeToParcel and CREATOR must keep one field order: begin, then end, then enabled as a single
 * byte. A slot read back from a Parcel is a new object with the same three values.
 */
package com.lordaren.karaoke.lib_ixvito.ixvito.data;

import android.os.Parcel;
import android.os.Parcelable;

public class TimeSlot implements Parcelable {
    public long beginTimeMs;
    public long endTimeMs;
    public boolean enabled = false;

    /**
     * Subtracts without checks, so an unset slot gives 0 and an end before its begin gives a
     * negative length; for example, begin 5000 and end 3000 yield -2000.
     */
    public long getDurationMs() {
        return endTimeMs - beginTimeMs;
    }

    @Override
    public String toString() {
        return "TimeSlot{"
                + "mBeginTimeMs=" + beginTimeMs
                + ", mEndTimeMs=" + endTimeMs
                + ", mDurationMs=" + getDurationMs()
                + '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(beginTimeMs);
        dest.writeLong(endTimeMs);
        // Writes the flag as byte 1 or 0, and createFromParcel treats only 1 as true.
        dest.writeByte((byte) (enabled ? 1 : 0));
    }

    public TimeSlot() {

    }

    public static final Creator<TimeSlot> CREATOR = new Creator<TimeSlot>() {
        @Override
        public TimeSlot createFromParcel(Parcel in) {
            TimeSlot slot = new TimeSlot();
            slot.beginTimeMs = in.readLong();
            slot.endTimeMs = in.readLong();
            slot.enabled = in.readByte() == 1;
            return slot;
        }

        @Override
        public TimeSlot[] newArray(int size) {
            return new TimeSlot[size];
        }
    };
}
