/*
 * Account variant whose merge accepts only a strictly newer KaraokeAccount, judged by a
 * "timestamp" long kept in each account's extras. Its own CREATOR lets parcel reads rebuild this
 * subclass instead of a plain Account.
 */
package com.lordaren.town.login.account;

import android.os.Parcel;
import android.os.Parcelable;

public class KaraokeAccount extends Account {
    public static final Parcelable.Creator<KaraokeAccount> CREATOR = new Parcelable.Creator<KaraokeAccount>() {
        @Override
        public KaraokeAccount createFromParcel(Parcel in) {
            return new KaraokeAccount(in);
        }

        @Override
        public KaraokeAccount[] newArray(int size) {
            return new KaraokeAccount[size];
        }
    };
    private static final long serialVersionUID = 628581723917419900L;

    @Override
    public boolean mergeFrom(Account other) {
        // Example: own timestamp 100 and other 100 returns false; other 200 goes on to
        // Account.mergeFrom, which still requires equal ids. A missing timestamp reads as 0, and
        // getExtras creates an empty bag on either side that has none.
        if (!(other instanceof KaraokeAccount)) {
            return false;
        }
        long timestamp = getExtras().getLong("timestamp", 0L);
        long otherTimestamp = other.getExtras().getLong("timestamp", 0L);
        if (timestamp >= otherTimestamp) {
            return false;
        }
        return super.mergeFrom(other);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    /**
     * Inherits Account's empty id, which keeps the public no-arg constructor that Externalizable
     * needs.
     */
    public KaraokeAccount() {
    }

    public KaraokeAccount(String id, String type) {
        super(id, type);
    }

    public KaraokeAccount(KaraokeAccount other) {
        super(other);
    }

    public KaraokeAccount(Parcel in) {
        super(in);
    }
}
