/*
 * Parcelable pair of a string uid and a long uin, with a toString for logging. createFromParcel
 * reads uid and then uin, the same order writeToParcel writes them.
 */
package com.tencent.wns.data;

import android.os.Parcel;
import android.os.Parcelable;

public class UserId implements Parcelable {
    public static final Creator<UserId> CREATOR = new Creator<UserId>() {
        public UserId createFromParcel(Parcel parcel) {
            UserId id = new UserId();
            // This must stay in step with writeToParcel: string first, then long.
            id.uid = parcel.readString();
            id.uin = parcel.readLong();
            return id;
        }

        public UserId[] newArray(int size) {
            return new UserId[size];
        }
    };
    public String uid;
    public long uin;

    /**
     * uid starts non-null here, and uin keeps its default of 0.
     */
    public UserId() {
        this.uid = "";
    }

    public UserId(String uid, long uin) {
        this.uid = uid;
        this.uin = uin;
    }

    public int describeContents() {
        return 0;
    }

    public String toString() {
        return "uid=" + this.uid + ", uin=" + this.uin;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.uid);
        parcel.writeLong(this.uin);
    }
}
