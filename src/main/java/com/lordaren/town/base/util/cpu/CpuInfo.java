/*
 * Holds one immutable sample of a timestamp, a CPU usage figure and a thread count, and carries it
 * through an Android Parcel by writing and reading the three fields in one fixed order.
 */
package com.lordaren.town.base.util.cpu;

import android.os.Parcel;
import android.os.Parcelable;

public class CpuInfo implements Parcelable {

    public final long timeMillis;
    public final float cpuUsagePercent;
    public final int threadCount;

    public CpuInfo(long timeMillis, float cpuUsagePercent, int threadCount) {

        this.timeMillis = timeMillis;
        this.cpuUsagePercent = cpuUsagePercent;
        this.threadCount = threadCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(timeMillis);
        dest.writeFloat(cpuUsagePercent);
        dest.writeInt(threadCount);
    }

    public static final Creator<CpuInfo> CREATOR = new Creator<CpuInfo>() {
        @Override
        public CpuInfo createFromParcel(Parcel source) {
            return new CpuInfo(source);
        }

        @Override
        public CpuInfo[] newArray(int size) {
            return new CpuInfo[size];
        }
    };

    /**
     * Reads the fields in exactly the order writeToParcel writes them (long, float, int); changing
     * one side without the other would misread every later field.
     */
    public CpuInfo(Parcel in) {
        timeMillis = in.readLong();
        cpuUsagePercent = in.readFloat();
        threadCount = in.readInt();
    }

    @Override
    public String toString() {
        return "CpuInfo{" +
                "timeMillis=" + timeMillis +
                ", cpuUsagePercent=" + cpuUsagePercent +
                ", threadCount=" + threadCount +
                '}';
    }
}
